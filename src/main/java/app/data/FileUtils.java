package app.data;

import static app.data.TrustScoreLogger.logException;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * File utility methods.
 */
public final class FileUtils {

  /**
   * Zips up file and encrypts it.
   *
   * @param context Current context.
   * @param parentDir Where temp file will be created.
   * @param file      File to be zipped and encrypted.
   * @return The full path of encrypted file.
   */
  public static synchronized String zipAndEncrypt(Context context, File parentDir, File file) {
    // The file must be non-null; getName is called before any check.
    String filename = file.getName();
    if (filename.contains(".")) {
      // Only the last extension is removed: "log.v2.txt" becomes "log.v2", giving
      // "temp_log.v2.zip" and then "log.v2.zip".
      filename = filename.substring(0, filename.lastIndexOf("."));
    }

    String tempName = "temp_" + filename + ".zip";
    File tempFile = new File(parentDir, tempName);
    // Leaves no temp file when the source is missing or empty, or when zipping fails.
    zipFile(tempFile, file);

    String zipped = null;

    // only copy if file is zipped
    if (tempFile.exists() && tempFile.length() > 0) {
      // The encrypted copy is written beside the temp file, that is, into parentDir.
      zipped = EncryptionUtils.writeEncryptedCopy(context, tempFile, (filename + ".zip"));

      // remove temp file, and the original only once an encrypted copy exists
      if (zipped != null) {
        file.delete();
      }
      tempFile.delete();
    }
    return zipped;
  }

  /**
   * Zips up a file into the given zip file.
   *
   * @param zipName The zip file to be written.
   * @param file the file to be zipped up
   */
  private static synchronized void zipFile(File zipName, File file) {
    // Missing or empty sources are skipped, so no zip entry is ever written for an empty file.
    if (null != file && file.exists() && file.length() > 0) {
      if (zipName.exists()) {
        // Any earlier zip of the same name is removed first so a failure cannot leave stale
        // content that passes the size check.
        zipName.delete();
      }

      FileOutputStream fos = null;
      ZipOutputStream zos = null;
      FileInputStream fis = null;

      try {
        fos = new FileOutputStream(zipName);
        zos = new ZipOutputStream(fos);

        byte[] buffer = new byte[8192];
        fis = new FileInputStream(file);

        zos.putNextEntry(new ZipEntry(file.getName()));
        int len;
        while (-1 != (len = fis.read(buffer, 0, buffer.length))) {
          zos.write(buffer, 0, len);
        }
      } catch (Exception ex) {
        // Deleting the partial zip makes zipAndEncrypt see no file and return null.
        zipName.delete();
        logException(ex);
      } finally {
        closeQuietly(fis);
        // The zip stream must be closed before the file stream so the zip's closing records are
        // written.
        closeQuietly(zos);
        closeQuietly(fos);
      }
    }
  }

  /**
   * Read asset file as string.
   *
   * @param context Context to be called from
   * @param filename Name of asset file
   * @return Content of asset file
   * @throws Throwable if file could not be read
   */
  public static String readAsset(Context context, String filename) throws Throwable {
    InputStream inputStream = context.getAssets().open(filename);
    // Sizes the buffer from available() and reads once.
    byte[] buffer = new byte[inputStream.available()];
    inputStream.read(buffer);
    inputStream.close();
    // Asset content is decoded as UTF-8.
    return new String(buffer, "UTF-8");
  }

  /**
   * Check if file exists and has content.
   *
   * @param filePath Path of file
   * @return True if has content, else false
   */
  static boolean isNonEmptyFile(String filePath) {
    // A null path throws from the File constructor.
    File file = new File(filePath);
    return file.exists() && file.length() > 0;
  }

  /**
   * Close input stream silently.
   *
   * @param is Input stream to be closed
   */
  public static synchronized void closeQuietly(InputStream is) {
    if (null != is) {
      try {
        is.close();
      } catch (Exception ex) {
        logException(ex);
      }
    }
  }

  /**
   * Close output stream silently.
   *
   * @param os Output stream to be closed
   */
  public static synchronized void closeQuietly(OutputStream os) {
    if (null != os) {
      try {
        // Flushes before closing so buffered bytes reach the stream; a failure in either step is
        // logged, not thrown.
        os.flush();
        os.close();
      } catch (Exception ex) {
        logException(ex);
      }
    }
  }
}

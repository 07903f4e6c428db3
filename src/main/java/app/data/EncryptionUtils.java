package app.data;

import static app.data.FileUtils.closeQuietly;
import static app.data.TrustScoreLogger.logException;

import android.content.Context;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.Charset;

/**
 * Useful helpers for token generation, encryption and decryption.
 */
public final class EncryptionUtils {

  /**
   * Every string-to-byte conversion in this class uses UTF-8, so encrypt and decrypt round-trip
   * the same text.
   */
  private static final Charset charset;
  private static final EncryptionStrategy cipher;
  private static final DecryptionStrategy decryptor;

  static {
    charset = Charset.forName("UTF-8");
    cipher = new AesEncryptionStrategy();
    decryptor = new AesDecryptionStrategy();
  }

  /**
   * Derive a token from a string using the encryption strategy.
   *
   * @param text The text to process
   * @return A token derived from the text.
   * @throws Exception If there's an encryption error
   */
  public static String encryptText(String text) throws Exception {
    // Delegates to the strategy's hash, so the result is a derived token, not reversible
    // ciphertext.
    return cipher.hash(text);
  }

  /**
   * Encrypt data using the stored userId and otp.
   *
   * @param context The application context
   * @param data the data
   * @return data encrypted into bytes
   * @throws Throwable if encryption failed.
   */
  public static synchronized byte[] encrypt(Context context, byte[] data) throws Throwable {
    // The key material comes from stored preferences; a missing entry is passed on as null.
    String userId = TrustScorePreferences.getString(context, "userId", null);
    String otp = TrustScorePreferences.getString(context, "otp", null);
    return encryptBytes(userId, otp, data);
  }

  /**
   * Encrypt data using userId and otp.
   *
   * @param encKey The userId.
   * @param decKey The otp.
   * @param data The data as bytes.
   * @return data encrypted into bytes
   * @throws Throwable if encryption failed.
   */
  private static synchronized byte[] encryptBytes(String encKey, String decKey, byte[] data) throws Throwable {
    // All synchronized static methods here share the EncryptionUtils class lock, so encryption
    // calls run one at a time.
    return cipher.encrypt(encKey, decKey, data);
  }

  /**
   * Encrypt a string into a base64 encoded string.
   *
   * @param encKey The userId.
   * @param decKey The otp.
   * @param data The data as string.
   * @return data encrypted into a base64 encoded string.
   * @throws Throwable if encryption failed.
   */
  public static synchronized String encryptToBase64(String encKey, String decKey, String data) throws Throwable {
    // The string is turned into UTF-8 bytes before encryption; decryptFromBase64 reverses this
    // with the same charset.
    byte[] bytes = encryptBytes(encKey, decKey, data.getBytes(charset));
    // Base64.DEFAULT inserts line breaks in long output; Base64.decode with DEFAULT accepts them.
    return Base64.encodeToString(bytes, Base64.DEFAULT);
  }

  /**
   * Decrypt data using userId and otp.
   *
   * @param encKey The userId.
   * @param decKey The otp.
   * @param data The data as base64 encoded string.
   * @return data decrypted as string.
   * @throws Throwable if decryption failed.
   */
  public static String decryptFromBase64(String encKey, String decKey, String data) throws Throwable {
    // Expects input produced by encryptToBase64 with the same two keys.
    byte[] decrypted = decryptBytes(encKey, decKey, Base64.decode(data, Base64.DEFAULT));
    return new String(decrypted, charset);
  }

  /**
   * Decrypt data using userId and otp.
   *
   * @param encKey The userId.
   * @param decKey The otp.
   * @param data The data as bytes.
   * @return data decrypted as bytes.
   * @throws Throwable if decryption failed.
   */
  private static byte[] decryptBytes(String encKey, String decKey, byte[] data) throws Throwable {
    return cipher.decrypt(encKey, decKey, data);
  }

  /**
   * Decrypt data using the stored userId and otp.
   *
   * @param context The application context
   * @param data The data as bytes
   * @return data decrypted into bytes
   */
  public static byte[] encryptSafely(Context context, byte[] data) {
    // Returns an empty array, not null, when anything fails; the failure is only logged.
    byte[] decrypted = new byte[0];
    try {
      String userId = TrustScorePreferences.getString(context, "userId", null);
      String otp = TrustScorePreferences.getString(context, "otp", null);
      decrypted = decryptor.decrypt(userId, otp, data);
    } catch (Throwable t) {
      logException(t);
    }
    return decrypted;
  }

  /**
   * Encrypt a file in to a copy.
   *
   * @param context Current context.
   * @param file File to be copied.
   * @param name The new file name.
   * @return The path of the encrypted copy of the file.
   */
  static synchronized String writeEncryptedCopy(Context context, File file, String name) {
    // The whole file is read into memory before encryption, so memory use grows with file size.
    byte[] data = null;
    if (null != file && file.exists()) {
      FileInputStream fi = null;
      ByteArrayOutputStream bos = null;
      try {
        fi = new FileInputStream(file);
        bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int len;
        while (-1 != (len = fi.read(buffer))) {
          bos.write(buffer, 0, len);
        }
        // Uses the stored userId and otp from preferences.
        data = encrypt(context, bos.toByteArray());
      } catch (Throwable t) {
        logException(t);
      } finally {
        closeQuietly(fi);
        closeQuietly(bos);
      }

      // A read or encryption failure leaves data null, so no output file is written and null is
      // returned.
      if (null != data) {
        FileOutputStream fos = null;
        try {
          // The copy goes next to the source file; an existing file with that name is overwritten.
          File newFile = new File(file.getParent(), name);
          fos = new FileOutputStream(newFile);
          fos.write(data);
          return newFile.getAbsolutePath();
        } catch (Exception ee) {
          logException(ee);
        } finally {
          closeQuietly(fos);
        }
      }
    }
    // Null means the source was missing or either the read or the write failed.
    return null;
  }
}

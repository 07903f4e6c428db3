/*
 * Produces a SHA-512 digest of the app's signing certificate as compact base-36 text.
 * getSignatureHash looks up this package's signatures and returns the first one that hashSignature
 * can hash; any failure is logged and gives null.
 */
package app.data;

import static android.content.pm.PackageManager.GET_SIGNATURES;
import static app.data.TrustScoreLogger.logException;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * Useful utilities for signature checking.
 */
public final class SignatureUtils {

  /**
   * Get SHA-512 signature hash of application.
   *
   * @param context Application context
   * @return SHA-512 signature hash if found, null otherwise
   */
  public static String getSignatureHash(Context context) {
    try {
      PackageManager packageManager = context.getPackageManager();
      PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), GET_SIGNATURES);
      // Only the first signature that hashes without error is used; a null signatures array throws
      // here, is logged below, and null is returned.
      for (Signature signature : packageInfo.signatures) {
        String signatureHash = hashSignature(signature);
        if (null != signatureHash) {
          return signatureHash;
        }
      }
    } catch (Throwable t) {
      logException(t);
    }
    return null;
  }

  public static String hashSignature(Signature signature) {
    if (null != signature) {
      try {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-512");
        messageDigest.update(signature.toByteArray());
        byte[] byteArray = messageDigest.digest();
        StringBuilder sb = new StringBuilder();
        for (byte b : byteArray) {
          // (b & 0xFF) + 255 spans 255 to 510, always two base-36 digits, and only the last is
          // kept: byte 0 gives 255, "73", then "3".
          sb.append(Integer.toString((b & 0xFF) + 255, 36).substring(1));
        }
        return sb.toString().trim();
      } catch (Throwable t) {
        logException(t);
      }
    }
    return null;
  }
}

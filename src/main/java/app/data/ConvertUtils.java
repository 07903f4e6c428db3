package app.data;

import static app.data.TrustScoreLogger.logExceptionWithTag;

import android.text.TextUtils;

/**
 * Safe converters that won't crash on null and other types.
 */
public final class ConvertUtils {

  /**
   * Convert an object to integer value.
   *
   * @param object The object to be converted
   * @return The integer form of object on success, else 0.
   */
  public static <T> int toInt(T object) {
    if (null != object) {
      if (object instanceof Integer) {
        // Only an Integer takes the direct path; a Long or a string goes through parsing.
        return (Integer) object;
      } else if (!TextUtils.isEmpty(object.toString()) && !"null".equalsIgnoreCase(object.toString())) {
        try {
          // Non-word characters other than sign and decimal point are stripped before parsing, so
          // "1,024" gives 1024; a fractional part is dropped. Values outside int range fail and
          // return 0.
          return Integer.parseInt(object.toString().replaceAll("[^\\w.-]", "").replaceFirst("\\.\\d*$", ""));
        } catch (Exception e) {
          logExceptionWithTag("TrustScore", e);
        }
      }
    }
    return 0;
  }

  /**
   * Convert an object to long value.
   *
   * @param object The object to be converted
   * @return The long form of object on success, else 0.
   */
  public static <T> long toLong(T object) {
    if (null != object) {
      if (object instanceof Long) {
        return (Long) object;
      } else if (!TextUtils.isEmpty(object.toString())) {
        try {
          // Same stripping as toInt, but here the "null" text is not special-cased; it fails to
          // parse and returns 0.
          return Long.parseLong(object.toString().replaceAll("[^\\w.-]", "").replaceFirst("\\.\\d*$", ""));
        } catch (Exception e) {
          logExceptionWithTag("TrustScore", e);
        }
      }
    }
    return 0L;
  }

  /**
   * Convert an object to double value.
   *
   * @param object The object to be converted
   * @return The double form of object on success, else 0.
   */
  public static <T> double toDouble(T object) {
    if (null != object) {
      if (object instanceof Double) {
        return (Double) object;
      } else if (!TextUtils.isEmpty(object.toString())) {
        try {
          // No stripping here, so "1,024" fails and returns 0; only NumberFormatException is
          // caught.
          return Double.parseDouble(object.toString());
        } catch (NumberFormatException e) {
          logExceptionWithTag("TrustScore", e);
        }
      }
    }
    return 0.0;
  }
}

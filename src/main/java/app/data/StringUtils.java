package app.data;

import android.text.TextUtils;

/**
 * Useful string utilities.
 */
public final class StringUtils {

  /**
   * Convert an array of bytes into a string hex representation.
   *
   * @param bytes The bytes to convert
   * @return A string hex representation of byte array.
   */
  public static String toHexString(byte[] bytes) {
    // Each byte becomes two lowercase hex digits, so the result is twice the array length. A null
    // array throws.
    StringBuilder builder = new StringBuilder();
    for (byte b : bytes) {
      // Masking removes sign extension: byte -1 gives "ff", not "ffffffff".
      String hex = Integer.toHexString(0xff & b);
      if (hex.length() == 1) {
        // Pads single digits: 0x0A gives "0a".
        builder.append('0');
      }
      builder.append(hex);
    }
    return builder.toString();
  }

  /**
   * Safe retrieve of substring between two given indices.
   *
   * @param string the string
   * @param beginIndex the start index
   * @param endIndex the index where to stop (not included in substring)
   * @return substring or empty string on safety check failed
   */
  public static String substringBetween(String string, int beginIndex, int endIndex) {
    String value = "";
    if (!TextUtils.isEmpty(string)) {
      // Returns "" rather than throwing on negative, reversed or out-of-range indices, or on null
      // or empty input.
      if (beginIndex >= 0 && endIndex >= 0 && beginIndex <= endIndex && beginIndex < string.length() && endIndex <= string.length()) {
        value = string.substring(beginIndex, endIndex);
      }
    }
    return value;
  }

  /**
   * Safe retrieve of substring starting from a given index.
   *
   * @param string the string
   * @param startIndex the start index
   * @return substring or empty string on safety check failed
   */
  public static String substringFrom(String string, int startIndex) {
    String value = "";
    if (!TextUtils.isEmpty(string)) {
      // A start index equal to the length returns "".
      if (startIndex >= 0 && startIndex < string.length()) {
        value = string.substring(startIndex);
      }
    }
    return value;
  }

  /**
   * Get safe length of string.
   *
   * @param string the string
   * @return length of string or 0 for null string
   */
  public static int safeLength(String string) {
    // Null and empty both give 0.
    return TextUtils.isEmpty(string) ? 0 : string.length();
  }
}

package app.data;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.regex.Pattern;

public class ValidationUtils {

  /**
   * Check if value is useful. That is, whether it's alphabetic (spaces allowed),
   * a phone number, an email address, or alphanumeric (underscores allowed).
   *
   * @param value the user information.
   * @return true if value is useful like string or number, else false.
   */
  public static boolean isValidInput(String value) {
    // The checks short-circuit in this order; any match accepts. Null or empty input fails every
    // check.
    return isAlphabetic(value) || isPhoneNumber(value) || isEmailAddress(value) || isAlphanumeric(value);
  }

  /**
   * Check if input is a combination of alphabets, including space.
   *
   * @param value the input.
   * @return true of is alphabet with or without space, false otherwise.
   */
  private static boolean isAlphabetic(String value) {
    // \s accepts tabs and newlines as well as spaces.
    return (!TextUtils.isEmpty(value) && Pattern.compile("^[a-zA-Z\\s]+$").matcher(value).matches());
  }

  /**
   * Check if value is a phone number.
   *
   * @param value the phone number value to be validated.
   * @return true if value is phone number, otherwise false.
   */
  private static boolean isPhoneNumber(String value) {
    // The platform PHONE pattern is loose: digits with spaces, dashes, dots, parentheses and a
    // leading plus all match.
    return !TextUtils.isEmpty(value) && Patterns.PHONE.matcher(value).matches();
  }

  /**
   * Check if value is an email address.
   *
   * @param value the email address to be validated.
   * @return if value is a valid email address.
   */
  private static boolean isEmailAddress(String value) {
    return (!TextUtils.isEmpty(value) && Patterns.EMAIL_ADDRESS.matcher(value).matches());
  }

  /**
   * Check if input is a combination of alphabets, numbers and/or underscore (_).
   *
   * @param value the input.
   * @return true of is alphanumeric with or without underscore, false otherwise.
   */
  private static boolean isAlphanumeric(String value) {
    // The * would allow an empty match, but the emptiness check before it rejects "".
    return (!TextUtils.isEmpty(value) && Pattern.compile("^[a-zA-Z0-9_]*$").matcher(value).matches());
  }

  /**
   * Check if environment name string is DEV, TEST, UAT or PROD.
   *
   * @param name the environment name
   * @return true if is DEV, TEST, UAT or PROD, false otherwise.
   */
  public static boolean isEnvironmentName(String name) {
    // Case-insensitive, so "prod" matches; null returns false.
    return ("DEV".equalsIgnoreCase(name) ||
        "TEST".equalsIgnoreCase(name) ||
        "UAT".equalsIgnoreCase(name) ||
        "PROD".equalsIgnoreCase(name));
  }
}

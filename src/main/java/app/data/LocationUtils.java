package app.data;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.ACCESS_WIFI_STATE;
import static android.Manifest.permission.CHANGE_WIFI_STATE;
import static app.data.PermissionUtils.isPermissionGranted;
import static app.data.TrustScoreLogger.logException;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * Collection of useful TrustScore location utilities.
 */
public final class LocationUtils {

  /**
   * Check if Google API Client is included in the project.
   *
   * @return true if Google API Client is included else false
   */
  public static boolean hasGoogleApiClient() {
    try {
      // Looks the class up by name so there is no compile-time dependency; a missing class only
      // logs and returns false.
      Class.forName("com.google.android.gms.common.api.GoogleApiClient");
      return true;
    } catch (ClassNotFoundException e) {
      logException(e);
    }
    return false;
  }

  /**
   * Check if Google Location Services is included in the project.
   *
   * @return true if Google Location Services is included else false
   */
  public static boolean hasLocationServices() {
    try {
      // Same classpath probe as hasGoogleApiClient, for the location API.
      Class.forName("com.google.android.gms.location.LocationServices");
      return true;
    } catch (ClassNotFoundException e) {
      logException(e);
    }
    return false;
  }

  /**
   * Checks if location or GPS is enabled on the device.
   *
   * @param context The application context.
   * @return true if location services or GPS is enabled else false.
   */
  public static boolean isLocationEnabled(Context context) {
    try {
      // From KitKat the single LOCATION_MODE setting is read; anything but LOCATION_MODE_OFF
      // counts as enabled.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE) != Settings.Secure.LOCATION_MODE_OFF;
      }
      //noinspection deprecation
      return !TextUtils.isEmpty(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED));
    } catch (Settings.SettingNotFoundException ex) {
      // A missing setting is treated as location disabled.
      return false;
    }
  }

  /**
   * Checks if permissions or permission is granted at device level or permission level.
   * Returns false if permissions are not yet granted by device user, location or GPS is not enabled
   *
   * @param context The application context
   * @return true if permissions or permission is granted at device level, false otherwise
   */
  public static boolean hasLocationPermission(Context context) {
    // API 26 and 27: any one of the three permissions is enough.
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
      return (isPermissionGranted(context, ACCESS_FINE_LOCATION)
          || isPermissionGranted(context, ACCESS_COARSE_LOCATION)
          || isPermissionGranted(context, CHANGE_WIFI_STATE));
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      // API 28 and up: a location permission plus ACCESS_WIFI_STATE, and location must also be
      // switched on.
      return ((isPermissionGranted(context, ACCESS_FINE_LOCATION)
          || isPermissionGranted(context, ACCESS_COARSE_LOCATION))
          && isPermissionGranted(context, ACCESS_WIFI_STATE)
          && isLocationEnabled(context));
    }
    // Below API 26 only ACCESS_WIFI_STATE is checked.
    return isPermissionGranted(context, ACCESS_WIFI_STATE);
  }
}

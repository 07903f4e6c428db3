package app.data;

import static android.content.pm.PackageManager.GET_PERMISSIONS;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

/**
 * Permission utilities.
 */
public final class PermissionUtils {

  /**
   * Check if permission is declared on AndroidManifest
   *
   * @param context The context
   * @param permission The permission to check
   * @return true if permission was requested on AndroidManifest else false
   */
  public static boolean hasRequestedPermission(Context context, String permission) {
    try {
      // Checks what the manifest declares, not what the user has granted.
      PackageInfo pkg = context.getPackageManager().getPackageInfo(context.getPackageName(), GET_PERMISSIONS);
      // requestedPermissions is null when the manifest declares none.
      if (null != pkg.requestedPermissions) {
        for (String permitted : pkg.requestedPermissions) {
          if (permitted.equals(permission)) {
            return true;
          }
        }
      }
    } catch (Throwable t) {
      TrustScoreLogger.logErrorWithTag(context, "PermissionUtil", t);
    }
    return false;
  }

  /**
   * Checks if the permission associated with parameter is granted at device level.
   *
   * @param context The application context.
   * @param permission The permission to check
   * @return true if the permission is granted at device level else false
   */
  public static boolean isPermissionGranted(Context context, String permission) {
    try {
      // Also covers a calling process during IPC, not only this app.
      return PackageManager.PERMISSION_GRANTED == context.checkCallingOrSelfPermission(permission);
    } catch (Throwable t) {
      TrustScoreLogger.logErrorWithTag(context, "PermissionUtil", t);
    }
    return false;
  }

  /**
   * Checks if permission to access usage stats at device level
   *
   * @param context The application context
   * @return true if the permission is granted at device level else false
   */
  public static boolean hasUsageStatsAccess(Context context) {
    // Usage access is an app-op toggled in settings, not a runtime permission, so it is read
    // through AppOpsManager.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
      // Only MODE_ALLOWED counts; default and ignored modes return false.
      return (null != manager && android.app.AppOpsManager.MODE_ALLOWED == manager.checkOpNoThrow(android.app.AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName()));
    }
    // Always false below Lollipop.
    return false;
  }
}

package app.data;

import static android.Manifest.permission.READ_PHONE_STATE;
import static android.net.ConnectivityManager.TYPE_MOBILE;
import static android.net.ConnectivityManager.TYPE_WIFI;
import static app.data.CollectionUtils.isEmpty;
import static app.data.PermissionUtils.hasUsageStatsAccess;
import static app.data.PermissionUtils.isPermissionGranted;
import static app.data.TrustScoreLogger.logException;

import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.TrafficStats;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.util.List;

/**
 * Useful utilities for mobile data usage measurements.
 */
public final class NetworkUsageUtils {

  /**
   * Get data usage from wifi and mobile network for app in kb.
   *
   * @param context     Current application context
   * @param pkg The current package info
   * @return data usage in kb
   */
  public static double getDataUsageKb(Context context, PackageInfo pkg) {
    // Stays 0 if any step throws, since size is only assigned after both totals are computed.
    long size = 0;
    try {
      // The per-network query needs API 23 and usage access; otherwise it falls back to
      // TrafficStats counters.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && hasUsageStatsAccess(context)) {
        long wifi = getWifiDataUsage(context, pkg);
        long mobile = getMobileDataUsage(context, pkg);
        // Integer division truncates: 1500 + 600 bytes is 2100, and 2100 / 1024 gives 2, so the
        // returned double never has a fraction.
        size = (wifi + mobile) / 1024;
      } else {
        // Sums received and sent bytes for the app's uid.
        size = (TrafficStats.getUidRxBytes(pkg.applicationInfo.uid) + TrafficStats.getUidTxBytes(pkg.applicationInfo.uid)) / 1024;
      }
    } catch (Throwable e) {
      logException(e);
    }
    return size;
  }

  /**
   * Get total wifi data usage for this package.
   *
   * @param context     Current application context
   * @param pkg The current package info
   * @return the total wifi usage in bytes
   */
  private static long getWifiDataUsage(Context context, PackageInfo pkg) throws Throwable {
    long size = 0, rx = 0, tx = 0;
    NetworkStatsManager networkStatsManager = context.getSystemService(NetworkStatsManager.class);

    if (null != networkStatsManager) {
      // Covers the period from first install until now.
      NetworkStats networkStats = networkStatsManager.queryDetailsForUid(TYPE_WIFI, null, pkg.firstInstallTime, System.currentTimeMillis(), pkg.applicationInfo.uid);
      do {
        NetworkStats.Bucket bucket = new NetworkStats.Bucket();
        networkStats.getNextBucket(bucket);
        rx += bucket.getRxBytes();
        tx += bucket.getTxBytes();
      } while (networkStats.hasNextBucket());
      // The NetworkStats object is closed after each query.
      networkStats.close();
      size = rx + tx;
    }
    return size;
  }

  /**
   * Get total mobile data usage for this package.
   *
   * @param context     Current application context
   * @param pkg The current package info
   * @return the total mobile usage in bytes
   */
  private static long getMobileDataUsage(Context context, PackageInfo pkg) throws Throwable {
    long size = 0, rx = 0, tx = 0;
    NetworkStatsManager networkStatsManager = context.getSystemService(NetworkStatsManager.class);

    // Mobile stats need READ_PHONE_STATE to list subscriptions; without it the result is 0.
    if (null != networkStatsManager && isPermissionGranted(context, READ_PHONE_STATE)) {
      SubscriptionManager subscriptionManager = SubscriptionManager.from(context);
      List<SubscriptionInfo> subscriptions = subscriptionManager.getActiveSubscriptionInfoList();
      if (!isEmpty(subscriptions)) {
        // Totals accumulate across all active subscriptions.
        for (SubscriptionInfo subscription : subscriptions) {
          String subscriberId = getSubscriberId(context, subscription.getSubscriptionId());
          NetworkStats networkStats = networkStatsManager.queryDetailsForUid(TYPE_MOBILE, subscriberId, pkg.firstInstallTime, System.currentTimeMillis(), pkg.applicationInfo.uid);
          do {
            NetworkStats.Bucket bucket = new NetworkStats.Bucket();
            networkStats.getNextBucket(bucket);
            rx += bucket.getRxBytes();
            tx += bucket.getTxBytes();
          } while (networkStats.hasNextBucket());
          networkStats.close();
          // A null id or the default-line id already covers every subscription in one query.
          if (subscriberId == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            break;
          }
        }
        // Stays 0 when there are no active subscriptions.
        size = rx + tx;
      }
    }
    return size;
  }

  private static String getSubscriberId(Context context, int subscriptionId) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      // Subscriber ids are restricted from API 29; null queries all mobile networks.
      return null;
    }
    TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      telephonyManager = telephonyManager.createForSubscriptionId(subscriptionId);
    }
    return telephonyManager.getSubscriberId();
  }
}

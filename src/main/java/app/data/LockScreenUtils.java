package app.data;

import android.content.ContentResolver;
import android.provider.Settings;

/**
 * Lock type on devices before API 23, which have no KeyguardManager.isDeviceSecure.
 */
final class LockScreenUtils {
    @SuppressWarnings("deprecation")
    static String getLockType(ContentResolver resolver) {
        return Settings.Secure.getInt(resolver, Settings.Secure.LOCK_PATTERN_ENABLED, 0) == 1 ? "PATTERN" : "NONE";
    }
}

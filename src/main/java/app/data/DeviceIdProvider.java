/*
 * Returns the device's ANDROID_ID from secure settings, read through the context's
 * ContentResolver.
 */
package app.data;

import android.content.Context;
import android.provider.Settings;

final class DeviceIdProvider {
    static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}

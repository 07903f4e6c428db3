package app.data;

import android.content.Context;

/**
 * Whether data collection is switched off, by the preference "collectionBlocked".
 */
final class CollectionGuard {
    static boolean isBlocked(Context context) {
        return TrustScorePreferences.getBoolean(context, "collectionBlocked");
    }
}

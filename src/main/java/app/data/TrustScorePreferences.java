/*
 * Two-level preference store: SharedPreferencesStore is a fast local cache, and the sync database
 * holds the shared copy. Reads check the cache first, then fall back to the database, parse the
 * stored text and write it back to the cache only. Public setters write to both. The database
 * keeps every value as text, so each type has its own parse and format step, and string sets are
 * stored as comma-joined text.
 */
package app.data;

import android.content.Context;
import android.text.TextUtils;

import java.util.Set;

public final class TrustScorePreferences {
    /**
     * A cache hit wins even when it holds false. On a miss, the database text is parsed and cached
     * so later reads skip the database. Boolean.parseBoolean gives false for any text other than a
     * case-insensitive "true".
     */
    public static synchronized boolean getBoolean(Context context, String key) {
        try {
            if (SharedPreferencesStore.contains(context, key)) {
                return SharedPreferencesStore.getBoolean(context, key);
            }
            String value = SyncDatabase.getInstance(context).getPreference(key).getValue();
            if (!TextUtils.isEmpty(value)) {
                boolean parseBoolean = Boolean.parseBoolean(value);
                // sync is false, so a value read from the database is not written back to it.
                saveBoolean(context, key, parseBoolean, false);
                return parseBoolean;
            }
            return false;
        } catch (Throwable e) {
            TrustScoreLogger.logExceptionWithTag("PreferenceManager", e);
            return false;
        }
    }

    public static synchronized void setBoolean(Context context, String key, boolean value) {
        saveBoolean(context, key, value, true);
    }

    private static synchronized void saveBoolean(Context context, String key, boolean value, boolean sync) {
        SharedPreferencesStore.putBoolean(context, key, value);
        if (sync) {
            SyncDatabase.getInstance(context).savePreference(new Preference(key, String.valueOf(value)));
        }
    }

    /**
     * Unlike getBoolean and getLong, this method has no try/catch, so a database error reaches the
     * caller.
     */
    public static int getInt(Context context, String key, int defaultValue) {
        if (SharedPreferencesStore.contains(context, key)) {
            return SharedPreferencesStore.getInt(context, key, defaultValue);
        }
        // The record from getPreference is used directly; a null record here would throw.
        String value = SyncDatabase.getInstance(context).getPreference(key).getValue();
        if (!TextUtils.isEmpty(value)) {
            int parsed = ConvertUtils.toInt(value);
            saveInt(context, key, parsed, false);
            return parsed;
        }
        return defaultValue;
    }

    public static void setInt(Context context, String key, int value) {
        saveInt(context, key, value, true);
    }

    private static void saveInt(Context context, String key, int value, boolean sync) {
        SharedPreferencesStore.putInt(context, key, value);
        if (sync) {
            SyncDatabase.getInstance(context).savePreference(new Preference(key, String.valueOf(value)));
        }
    }

    public static long getLong(Context context, String key, long defaultValue) {
        try {
            if (SharedPreferencesStore.contains(context, key)) {
                return SharedPreferencesStore.getLong(context, key, defaultValue);
            }
            String value = SyncDatabase.getInstance(context).getPreference(key).getValue();
            if (!TextUtils.isEmpty(value)) {
                long parsed = ConvertUtils.toLong(value);
                saveLong(context, key, parsed, false);
                return parsed;
            }
            return defaultValue;
        } catch (Throwable e) {
            TrustScoreLogger.logException(e);
            return defaultValue;
        }
    }

    public static void setLong(Context context, String key, long value) {
        saveLong(context, key, value, true);
    }

    private static void saveLong(Context context, String key, long value, boolean sync) {
        try {
            SharedPreferencesStore.putLong(context, key, value);
            if (sync) {
                SyncDatabase.getInstance(context).savePreference(new Preference(key, String.valueOf(value)));
            }
        } catch (Throwable e) {
            TrustScoreLogger.logException(e);
        }
    }

    /**
     * Returns the cached string even when it is empty, while an empty database value counts as
     * missing and gives defaultValue.
     */
    public static String getString(Context context, String key, String defaultValue) {
        try {
            if (SharedPreferencesStore.contains(context, key)) {
                return SharedPreferencesStore.getString(context, key, defaultValue);
            }
            String value = SyncDatabase.getInstance(context).getPreference(key).getValue();
            if (!TextUtils.isEmpty(value)) {
                saveString(context, key, value, false);
                return value;
            }
            return defaultValue;
        } catch (Throwable e) {
            TrustScoreLogger.logException(e);
            return defaultValue;
        }
    }

    public static void setString(Context context, String key, String value) {
        saveString(context, key, value, true);
    }

    private static void saveString(Context context, String key, String value, boolean sync) {
        try {
            SharedPreferencesStore.putString(context, key, value);
            if (sync) {
                SyncDatabase.getInstance(context).savePreference(new Preference(key, value));
            }
        } catch (Throwable e) {
            TrustScoreLogger.logError(context, e);
        }
    }

    /**
     * There is no try/catch here either. Database text "a,b,c" is split on commas into a set of
     * three and cached without syncing back; items containing commas do not survive this round
     * trip.
     */
    public static Set<String> getStringSet(Context context, String key, Set<String> defaultValue) {
        if (SharedPreferencesStore.contains(context, key)) {
            return SharedPreferencesStore.getStringSet(context, key, defaultValue);
        }
        String value = SyncDatabase.getInstance(context).getPreference(key).getValue();
        if (!TextUtils.isEmpty(value)) {
            Set<String> parsed = CollectionUtils.toSet(TextUtils.split(value, ","));
            saveStringSet(context, key, parsed, false);
            return parsed;
        }
        return defaultValue;
    }

    public static void setStringSet(Context context, String key, Set<String> value) {
        saveStringSet(context, key, value, true);
    }

    private static void saveStringSet(Context context, String key, Set<String> value, boolean sync) {
        SharedPreferencesStore.putStringSet(context, key, value);
        if (sync) {
            // The set is flattened to comma-joined text for the database, in the set's iteration
            // order, so {x, y} may become "x,y".
            SyncDatabase.getInstance(context).savePreference(new Preference(key, TextUtils.join(",", value == null ? null : value.toArray())));
        }
    }

    /**
     * Removes the key from both the cache and the database, so a later read cannot reload the old
     * value.
     */
    public static void remove(Context context, String key) {
        SharedPreferencesStore.remove(context, key);
        SyncDatabase.getInstance(context).deletePreference(key);
    }

    /**
     * Clears only the local cache. The database copies remain, so later reads fill the cache from
     * them again.
     */
    public static void clear(Context context) {
        SharedPreferencesStore.clear(context);
    }
}

/*
 * Thin wrapper over one private SharedPreferences file that turns every failure into a logged
 * exception and a fallback value. Each accessor gets the file from the given context. When the
 * context is null or the call throws, it returns the caller's default (false for booleans). Writes
 * use apply, so they are queued rather than committed before return. Only getPreferences and the
 * boolean pair are synchronized on the class.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

final class SharedPreferencesStore {
    /**
     * Returns null for a null context, which every caller treats as "return the default" or "skip
     * the write". The file name is fixed, so all keys in this class share one namespace.
     */
    private static synchronized SharedPreferences getPreferences(Context context) {
        if (context != null) {
            return context.getSharedPreferences(".trust_score", Context.MODE_PRIVATE);
        }
        return null;
    }

    /**
     * A missing key, a null context and a thrown error all return false, so callers cannot tell
     * absence from a stored false; contains tells them apart.
     */
    static synchronized boolean getBoolean(Context context, String key) {
        try {
            SharedPreferences preferences = getPreferences(context);
            if (preferences != null) {
                return preferences.getBoolean(key, false);
            }
        } catch (Throwable e) {
            TrustScoreLogger.logExceptionWithTag("TrustScore::PreferenceManagerInternal", e);
        }
        return false;
    }

    static synchronized void putBoolean(Context context, String key, boolean value) {
        try {
            SharedPreferences preferences = getPreferences(context);
            if (preferences != null) {
                // apply updates the in-memory copy at once and the disk later, so a read right
                // after sees the new value.
                preferences.edit().putBoolean(key, value).apply();
            }
        } catch (Throwable e) {
            TrustScoreLogger.logExceptionWithTag("TrustScore::PreferenceManagerInternal", e);
        }
    }

    /**
     * If a value of another type is stored under key, getInt throws ClassCastException, which is
     * caught here and answered with defaultValue.
     */
    static int getInt(Context context, String key, int defaultValue) {
        try {
            SharedPreferences preferences = getPreferences(context);
            if (preferences != null) {
                return preferences.getInt(key, defaultValue);
            }
        } catch (Throwable e) {
            TrustScoreLogger.logExceptionWithTag("TrustScore::PreferenceManagerInternal", e);
        }
        return defaultValue;
    }

    static void putInt(Context context, String key, int value) {
        try {
            SharedPreferences preferences = getPreferences(context);
            if (preferences != null) {
                preferences.edit().putInt(key, value).apply();
            }
        } catch (Throwable e) {
            TrustScoreLogger.logExceptionWithTag("TrustScore::PreferenceManagerInternal", e);
        }
    }

    static long getLong(Context context, String key, long defaultValue) {
        try {
            SharedPreferences preferences = getPreferences(context);
            if (preferences != null) {
                return preferences.getLong(key, defaultValue);
            }
        } catch (Throwable e) {
            TrustScoreLogger.logExceptionWithTag("TrustScore::PreferenceManagerInternal", e);
        }
        return defaultValue;
    }

    static void putLong(Context context, String key, long value) {
        try {
            SharedPreferences preferences = getPreferences(context);
            if (preferences != null) {
                preferences.edit().putLong(key, value).apply();
            }
        } catch (Throwable e) {
            TrustScoreLogger.logExceptionWithTag("TrustScore::PreferenceManagerInternal", e);
        }
    }

    static String getString(Context context, String key, String defaultValue) {
        try {
            SharedPreferences preferences = getPreferences(context);
            if (preferences != null) {
                return preferences.getString(key, defaultValue);
            }
        } catch (Throwable e) {
            TrustScoreLogger.logExceptionWithTag("TrustScore::PreferenceManagerInternal", e);
        }
        return defaultValue;
    }

    static void putString(Context context, String key, String value) {
        try {
            SharedPreferences preferences = getPreferences(context);
            if (preferences != null) {
                preferences.edit().putString(key, value).apply();
            }
        } catch (Throwable e) {
            TrustScoreLogger.logExceptionWithTag("TrustScore::PreferenceManagerInternal", e);
        }
    }

    /**
     * Returns defaultValue when the key is absent, when the context is null, or when the lookup
     * fails.
     */
    static Set<String> getStringSet(Context context, String key, Set<String> defaultValue) {
        try {
            SharedPreferences preferences = getPreferences(context);
            if (preferences != null) {
                return preferences.getStringSet(key, defaultValue);
            }
        } catch (Throwable e) {
            TrustScoreLogger.logExceptionWithTag("TrustScore::PreferenceManagerInternal", e);
        }
        return defaultValue;
    }

    /**
     * Stores the set under key with apply; any error is logged and swallowed, so the caller gets
     * no signal of failure.
     */
    static void putStringSet(Context context, String key, Set<String> value) {
        try {
            SharedPreferences preferences = getPreferences(context);
            if (preferences != null) {
                preferences.edit().putStringSet(key, value).apply();
            }
        } catch (Throwable e) {
            TrustScoreLogger.logExceptionWithTag("TrustScore::PreferenceManagerInternal", e);
        }
    }

    static void remove(Context context, String key) {
        try {
            SharedPreferences preferences = getPreferences(context);
            if (preferences != null) {
                preferences.edit().remove(key).apply();
            }
        } catch (Throwable e) {
            TrustScoreLogger.logExceptionWithTag("TrustScore::PreferenceManagerInternal", e);
        }
    }

    /**
     * Wipes every key in this one preference file; no other store is touched.
     */
    static void clear(Context context) {
        try {
            SharedPreferences preferences = getPreferences(context);
            if (preferences != null) {
                preferences.edit().clear().apply();
            }
        } catch (Throwable e) {
            TrustScoreLogger.logExceptionWithTag("TrustScore::PreferenceManagerInternal", e);
        }
    }

    /**
     * Returns false for an absent key and also for a null context or a failure, so callers that
     * fall back to another source on false will do so in the error cases too.
     */
    static boolean contains(Context context, String key) {
        try {
            SharedPreferences preferences = getPreferences(context);
            if (preferences != null) {
                return preferences.contains(key);
            }
        } catch (Throwable e) {
            TrustScoreLogger.logExceptionWithTag("TrustScore::PreferenceManagerInternal", e);
        }
        return false;
    }
}

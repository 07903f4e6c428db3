/*
 * Holds the settings for one category, type and sub-type key: timing values, priority, retry
 * limit, collection and sync kinds, and a metadata switch. Timing values are kept in milliseconds
 * in memory, while rows and JSON carry minutes. So the cursor and JSON constructors multiply by
 * 60000 and toContentValues divides back. getAdjustedFrequency derives a shorter period from the
 * frequency, and of builds an instance that holds only the key.
 */
package app.data;

import android.content.ContentValues;
import android.database.Cursor;

import org.json.JSONObject;

public class SyncConfig extends DbRecord {
    public String category;
    public String type;
    public String subType;
    private long frequency;
    private long startsAfter;
    private long endsAfter;
    public int priority;
    public int maxRetryCount;
    private int collectionType;
    private int syncType;
    public boolean metaDataEnabled;

    public SyncConfig() { }

    /**
     * Sets only the key and leaves every setting at zero or false. It is reached only through of.
     */
    private SyncConfig(String category, String type, String subType) {
        this.category = category;
        this.type = type;
        this.subType = subType;
    }

    public SyncConfig(Cursor cursor) {
        super();
        category = getString(cursor, "data_category");
        type = getString(cursor, "data_type");
        subType = getString(cursor, "data_sub_type");
        // Stored in minutes, kept in milliseconds.
        frequency = getLong(cursor, "frequency") * 60L * 1000L;
        // Uses the same minute conversion as frequency. For example, 5 stored minutes become
        // 300000 ms.
        startsAfter = getLong(cursor, "starts_after") * 60L * 1000L;
        endsAfter = getLong(cursor, "ends_after") * 60L * 1000L;
        priority = getInt(cursor, "priority");
        collectionType = getInt(cursor, "collection_type");
        syncType = getInt(cursor, "sync_type");
        maxRetryCount = getInt(cursor, "max_retry_count");
        metaDataEnabled = getInt(cursor, "is_meta_data_enabled") == 1;
    }

    /**
     * Reads only type from the key, so category and subType stay null.
     */
    public SyncConfig(JSONObject config) {
        super();
        type = config.optString("type");
        // Sent in minutes, kept in milliseconds.
        frequency = config.optLong("frequency") * 60L * 1000L;
        startsAfter = config.optLong("starts_after") * 60L * 1000L;
        endsAfter = config.optLong("ends_after") * 60L * 1000L;
        // When a key is absent, priority defaults to 2 and maxRetryCount to 1, the other numbers
        // to 0 and metaDataEnabled to false. The JSON uses camel-case keys for maxRetryCount and
        // metaDataEnabled but underscore keys for the others.
        priority = config.optInt("priority", 2);
        maxRetryCount = config.optInt("maxRetryCount", 1);
        collectionType = config.optInt("collection_type");
        syncType = config.optInt("sync_type");
        metaDataEnabled = config.optBoolean("metaDataEnabled");
    }

    public static SyncConfig of(String category, String type, String subType) {
        return new SyncConfig(category, type, subType);
    }

    /**
     * Returns 80% of the frequency.
     *
     * @return Adjusted frequency.
     */
    public long getAdjustedFrequency() {
        long frequency = this.frequency;
        // A zero or negative frequency, including one that was never set, falls back to the
        // default below.
        if (frequency <= 0) {
            // Assign default frequency of 45 minutes.
            frequency = 45 * 60 * 1000L;
        }
        // For example, a 30-minute frequency of 1800000 ms gives 1440000 ms, and the 45-minute
        // default gives 2160000 ms. The cast drops any fraction.
        return (long) (frequency * 0.8);
    }

    @Override
    public ContentValues toContentValues() {
        final ContentValues values = new ContentValues();
        values.put("data_category", category);
        values.put("data_type", type);
        values.put("data_sub_type", subType);
        // Kept in milliseconds, stored in minutes.
        values.put("frequency", frequency / (60L * 1000L));
        values.put("starts_after", startsAfter / (60L * 1000L));
        values.put("ends_after", endsAfter / (60L * 1000L));
        values.put("priority", priority);
        values.put("collection_type", collectionType);
        values.put("sync_type", syncType);
        values.put("max_retry_count", maxRetryCount);
        values.put("is_meta_data_enabled", metaDataEnabled ? 1 : 0);
        return values;
    }

    @Override
    public String toString() {
        // Shows only the key, not the settings.
        return "Config: [" +
                "category = " + category +
                ", type = " + type +
                ", subType = " + subType +
                "]";
    }
}

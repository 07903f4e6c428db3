/*
 * Tracks the latest sync and collection outcome for one category, type and sub-type key: status
 * flags, times, retry counts, a file path and a re-encryption flag. The key constructor makes an
 * empty log for that key. loadFromCursor fills or refills every field from a row, and
 * toContentValues writes them all back under the same columns, with each boolean stored as 1 or 0.
 */
package app.data;

import android.content.ContentValues;
import android.database.Cursor;

public class DataSyncLog extends DbRecord {
    /**
     * Private and without accessors. It only carries the "api_count" column from loadFromCursor
     * into toContentValues.
     */
    private long apiCount;
    public String dataCategory;
    public String dataType;
    public String dataSubType;
    public String filePath;
    public boolean lastSyncStatus;
    public long lastSyncTime;
    public boolean lastCollectedStatus;
    public long lastCollectedTime;
    public int syncRetryCount;
    public int collectionRetryCount;
    public boolean isReEncryptionDone;

    public DataSyncLog(String dataCategory, String dataType, String subType) {
        this.dataCategory = dataCategory;
        this.dataType = dataType;
        this.dataSubType = subType;
    }

    public DataSyncLog(Cursor cursor) {
        super();
        // Delegates so that the same column mapping serves both a new object and the refresh of an
        // existing one.
        loadFromCursor(cursor);
    }

    /**
     * Also overwrites the key fields, so the object takes the key of the row it reads. Columns
     * missing from the cursor reset their fields to 0, false or an empty string.
     */
    public void loadFromCursor(Cursor cursor) {
        dataCategory = getString(cursor, "data_category");
        dataType = getString(cursor, "data_type");
        dataSubType = getString(cursor, "data_sub_type");
        filePath = getString(cursor, "file_path");
        lastSyncStatus = getInt(cursor, "last_sync_status") == 1;
        lastSyncTime = getLong(cursor, "last_sync_time");
        lastCollectedStatus = getInt(cursor, "last_collected_status") == 1;
        lastCollectedTime = getLong(cursor, "last_collected_time");
        apiCount = getLong(cursor, "api_count");
        syncRetryCount = getInt(cursor, "sync_retry_count");
        collectionRetryCount = getInt(cursor, "collection_retry_count");
        isReEncryptionDone = getInt(cursor, "is_re_encryption_done") == 1;
    }

    @Override
    public ContentValues toContentValues() {
        // No "_id" is written. The row is described only by its key and status columns.
        final ContentValues values = new ContentValues();
        values.put("data_category", dataCategory);
        values.put("data_type", dataType);
        values.put("data_sub_type", dataSubType);
        values.put("file_path", filePath);
        values.put("last_sync_status", lastSyncStatus ? 1 : 0);
        values.put("last_sync_time", lastSyncTime);
        values.put("last_collected_status", lastCollectedStatus ? 1 : 0);
        values.put("last_collected_time", lastCollectedTime);
        values.put("api_count", apiCount);
        values.put("sync_retry_count", syncRetryCount);
        values.put("collection_retry_count", collectionRetryCount);
        values.put("is_re_encryption_done", isReEncryptionDone ? 1 : 0);
        return values;
    }
}

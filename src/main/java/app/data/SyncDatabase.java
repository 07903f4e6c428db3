package app.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Singleton access to the SQLite tables. Every read holds the shared read lock and every write the
 * exclusive write lock. Errors are logged and not thrown, so on failure callers get an empty
 * result or nothing happens.
 */
public final class SyncDatabase {

    /**
     * TAG for debug log.
     */
    private static final String TAG = "aj";

    /**
     * Singleton instance.
     */
    private static volatile SyncDatabase instance;

    /**
     * Both handles come from the same helper. Queries use readDatabase under readLock, and changes
     * use writeDatabase under writeLock.
     */
    private volatile SQLiteDatabase readDatabase, writeDatabase;

    /**
     * Many queries can hold the read lock at once. The write lock waits for all readers and then
     * blocks new ones until the write finishes.
     */
    private final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();
    private final Lock readLock = rwLock.readLock();
    private final Lock writeLock = rwLock.writeLock();

    /**
     * Private constructor for the singleton.
     * @param context The application context.
     */
    private SyncDatabase(Context context) {
        // Only opens the database handles while no instance exists. getInstance is synchronized,
        // so the constructor runs once.
        if (instance == null) {
            final DatabaseHelper helper = DatabaseHelper.getInstance(context);
            readDatabase = helper.getReadableDatabase();
            writeDatabase = helper.getWritableDatabase();
        }
    }

    /**
     * Get the singleton instance of this class.
     * @param context The context of the application.
     * @return The singleton instance.
     */
    public static synchronized SyncDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context is passed so the singleton keeps no reference to a
            // shorter-lived context.
            instance = new SyncDatabase(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Save {@link SyncConfig} for later use.
     * @param configs The list of {@link SyncConfig} to save.
     */
    public void saveConfigs(List<SyncConfig> configs) {
        // insertAll skips a null or empty list. Rows that conflict with a stored row replace it
        // instead of adding a duplicate.
        insertAll("sdk_configuration", configs);
    }

    /**
     * Deletes all saved {@link SyncConfig}s.
     */
    public void clearConfigs() {
        deleteTables("sdk_configuration");
    }

    /**
     * Get the saved config.
     * @param category The category of data.
     * @param type The type of data.
     * @param subType The sub-type of data.
     * @return The saved {@link SyncConfig} or null.
     */
    public SyncConfig getConfig(String category, String type, String subType) {
        // Both category and type are required. If either is empty, this returns null without
        // querying.
        if (!TextUtils.isEmpty(category) && !TextUtils.isEmpty(type)) {
            final Pair<String, String[]> selection = buildSelection(category, type, subType, null);
            // The matches are ordered by ascending priority, and the first one is taken.
            return CollectionUtils.getOrDefault(getConfigs(selection.first, selection.second), 0, null);
        }
        return null;
    }

    /**
     * Get all the saved {@link SyncConfig}s sorted by priority.
     * @param selection The selection query for filtering configs.
     * @param selectionArgs The selection args to be used with query.
     *
     * @return The list of config objects.
     */
    public List<SyncConfig> getConfigs(String selection, String[] selectionArgs) {
        // A null selection returns every row in the table.
        return queryListOrdered("sdk_configuration", selection, selectionArgs, "priority ASC");
    }

    /**
     * Update data sync log.
     * @param log The {@link DataSyncLog} object.
     */
    public void saveDataSyncLog(DataSyncLog log) {
        insertRecord("data_sync_log", log);
    }

    /**
     * Get data sync log.
     * @param config The config for which to get the log.
     * @return The log object.
     */
    public <T extends BaseRecord> DataSyncLog getDataSyncLog(T config) {
        return loadDataSyncLog(config.getCategory(), config.getType(), config.getSubType());
    }

    /**
     * Returns the list of all unsynced data sync log objects.
     *
     * @return The list of all unsynced data sync log objects.
     */
    public List<DataSyncLog> getUnsyncedDataSyncLogs() {
        // 0 is what DataSyncLog.toContentValues writes when lastSyncStatus is false.
        return queryList("data_sync_log", "last_sync_status = ?",
                new String[]{String.valueOf(0)});
    }

    /**
     * Get data sync log.
     * @param category The data category of the config.
     * @param type The data type of the config.
     * @return The log object.
     */
    public DataSyncLog getDataSyncLog(String category, String type) {
        // Without a sub-type, buildSelection leaves data_sub_type out of the filter, so a row with
        // any sub-type can match.
        return loadDataSyncLog(category, type, null);
    }

    /**
     * Get data sync log.
     * @param category The category of data.
     * @param type The type of data.
     * @return The log object.
     */
    public synchronized DataSyncLog loadDataSyncLog(String category, String type, String subType) {
        // Never returns null. With no stored row, or an empty category or type, the caller gets a
        // log holding only the key and default values. This method is synchronized on this object
        // and also takes the read lock.
        final DataSyncLog log = new DataSyncLog(category, type, subType);
        if (!TextUtils.isEmpty(category) && !TextUtils.isEmpty(type)) {
            final Pair<String, String[]> selectionArgs = buildSelection(category, type, subType, null);
            loadRecord(log, "data_sync_log",
                    selectionArgs.first, selectionArgs.second, null);
        }
        return log;
    }

    /**
     * Save the data into the persistent storage.
     * @param extra The data object to save.
     */
    public void saveDataExtra(DataExtra extra) {
        insertRecord("sdk_data_extras", extra);
    }

    /**
     * Get all the collected and saved data for the given configToSync.
     * @param config The configToSync.
     * @return List of {@link DataExtra} objects.
     */
    public List<DataExtra> getDataExtras(BaseRecord config) {
        return getDataExtras(config.getCategory(), config.getType(), config.getSubType());
    }

    /**
     * Get all the collected and saved data for the given params.
     * @param category The data category of the configToSync.
     * @param type The data type of the configToSync.
     * @return List of {@link DataExtra} objects.
     */
    public List<DataExtra> getDataExtras(String category, String type, String subType) {
        final Pair<String, String[]> selectionArgs = buildSelection(category, type, subType, null);
        // Rows whose contents are empty are left out of the list by createRecord.
        return queryList("sdk_data_extras", selectionArgs.first, selectionArgs.second);
    }

    /**
     * Update data object in the DB as synced.
     * @param config The configToSync for which to mark as synced.
     */
    public void markDataExtraSynced(BaseRecord config) {
        markDataExtraSyncedByKey(config.getCategory(), config.getType(), config.getSubType());
    }

    /**
     * Update data object in the DB as synced.
     * @param category The data category to identify the object.
     * @param type The data type to identify the object.
     */
    public void markDataExtraSyncedByKey(String category, String type, String subType) {
        // The key columns are written back along with sync_status = 1. data_sub_type is only
        // overwritten when a sub-type is given.
        final ContentValues values = new ContentValues();
        values.put("data_category", category);
        values.put("data_type", type);
        if (!TextUtils.isEmpty(subType)) {
            values.put("data_sub_type", subType);
        }
        values.put("sync_status", 1);
        final Pair<String, String[]> selection = buildSelection(category, type, subType, null);
        if (selection.first != null) {
            updateRows("sdk_data_extras", values, selection.first, selection.second);
        }
    }

    /**
     * Delete synced data objects for the given config.
     * @param config The {@link BaseRecord} for which to delete.
     */
    public void deleteSyncedDataExtras(BaseRecord config) {
        deleteSyncedDataExtrasByKey(config.getCategory(), config.getType(), config.getSubType());
    }

    /**
     * Delete synced data objects for the given config.
     * @param category The data category of the configToSync.
     * @param type The data type of the configToSync.
     */
    public void deleteSyncedDataExtrasByKey(String category, String type, String subType) {
        // A status of "1" limits the delete to rows already marked synced.
        final Pair<String, String[]> selection = buildSelection(category, type, subType, String.valueOf(1));
        if (selection.first != null) {
            deleteRows("sdk_data_extras", selection.first, selection.second);
        }
    }

    /**
     * Delete unsynced data objects for the given config.
     * @param type The data type of the configToSync.
     */
    public void deleteUnsyncedDataExtras(String category, String type, String subType) {
        // A status of "0" limits the delete to rows not yet synced.
        final Pair<String, String[]> selection = buildSelection(category, type, subType, String.valueOf(0));
        if (selection.first != null) {
            deleteRows("sdk_data_extras", selection.first, selection.second);
        }
    }

    /**
     * Delete the data extras of the given config, or all of them when config is null.
     */
    public void deleteDataExtras(BaseRecord config) {
        // A null config clears every row in sdk_data_extras.
        if (config != null) {
            final Pair<String, String[]> selection = buildSelection(config.getCategory(), config.getType(), config.getSubType(), null);
            if (selection.first != null) {
                deleteRows("sdk_data_extras", selection.first, selection.second);
            }
        } else {
            deleteTables("sdk_data_extras");
        }
    }

    /**
     * Save {@link Exception} with time stamp in the local DB.
     * @param errorLog The ErrorLog object.
     */
    public void saveErrorLog(ErrorLog errorLog) {
        // Saving an error must not throw back into the caller, so anything thrown here is only
        // logged.
        try {
            insertRecord("error_log", errorLog);
        } catch (Throwable e) {
            TrustScoreLogger.logExceptionWithTag(TAG, e);
        }
    }

    /**
     * Get all the {@link Exception}s logged till now.
     * @return An array list of exceptions.
     */
    public List<ErrorLog> getErrorLogs() {
        // Returns rows whether or not they are synced.
        return queryList("error_log", null, null);
    }

    /**
     * Mark all error logs in the DB as synced.
     */
    public void markErrorLogsSynced() {
        final ContentValues values = new ContentValues();
        values.put("sync_status", 1);
        // A null selection marks every row, including rows added after the last getErrorLogs call.
        updateRows("error_log", values, null, null);
    }

    /**
     * Delete synced error log records.
     */
    public void deleteSyncedErrorLogs() {
        deleteRows("error_log", "sync_status = ?",
                new String[] { String.valueOf(1) });
    }

    public void saveMetaData(MetaData metaData) {
        try {
            insertRecord("l0_meta_data", metaData);
        } catch (Throwable e) {
            TrustScoreLogger.logExceptionWithTag(TAG, e);
        }
    }

    /**
     * Never returns null. When several rows share the type, "_id DESC" loads the one with the
     * highest id.
     */
    public MetaData getMetaData(String type) {
        final MetaData metaData = new MetaData();
        if (type != null) {
            metaData.setType(type);
            loadRecord(metaData, "l0_meta_data", "type=?", new String[] {type}, "_id DESC");
        }
        return metaData;
    }

    public void saveApiStat(ApiStats apiStats) {
        try {
            // Stats with a size or status code of 0 or less are dropped without being stored.
            if (apiStats.getSize() > 0 && apiStats.getStatusCode() > 0) {
                insertRecord("sdk_api_stats", apiStats);
            }
        } catch (Throwable e) {
            TrustScoreLogger.logExceptionWithTag(TAG, e);
        }
    }

    public List<ApiStats> getUnsyncedApiStats() {
        // "0" marks stats not yet synced; deleteSyncedApiStats removes the rows marked 1.
        return queryList("sdk_api_stats", "synced=?", new String[] {"0"});
    }

    public void deleteSyncedApiStats() {
        deleteRows("sdk_api_stats", "synced = ?",
                new String[] { String.valueOf(1) });
    }

    /**
     * Get preference from DB.
     */
    public Preference getPreference(String key) {
        // Never returns null. If no row matches, the value stays null, but the key is kept so a
        // later save writes under it.
        final Preference pref = new Preference();
        if (key != null) {
            pref.setKey(key);
            loadRecord(pref, "sdk_preferences", "pref_key=?", new String[]{key}, null);
        }
        return pref;
    }

    /**
     * Save preference in the persistent storage.
     */
    public void savePreference(Preference preference) {
        insertRecord("sdk_preferences", preference);
    }

    /**
     * Delete the preference record.
     */
    public void deletePreference(String key) {
        deleteRows("sdk_preferences", "pref_key = ?", new String[] { key });
    }

    /**
     * Clear all the data from DB.
     */
    public void clearAllTables() {
        try {
            // Clears all eight tables this class uses, in one transaction.
            deleteTables("sdk_api_stats",
                    "sdk_configuration",
                    "error_log",
                    "sdk_events_data",
                    "l0_meta_data",
                    "sdk_preferences",
                    "sdk_data_extras",
                    "data_sync_log");
        } catch (Throwable e) {
            TrustScoreLogger.logExceptionWithTag(TAG, e);
        }
    }

    /**
     * Fills record from the first matching row. Only DataSyncLog, Preference and MetaData are
     * handled here; any other type is left unchanged. If no row matches, or on error, the record
     * keeps its values.
     */
    private <T extends DbRecord> void loadRecord(T record, String table, String selection, String[] selectionArgs, String orderBy) {
        readLock.lock();
        try {
            final Cursor cursor = readDatabase.query(table, null, selection, selectionArgs,
                    null, null, orderBy, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    if (record instanceof DataSyncLog) {
                        ((DataSyncLog) record).loadFromCursor(cursor);
                    } else if (record instanceof Preference) {
                        ((Preference) record).populate(cursor);
                    } else if (record instanceof MetaData) {
                        ((MetaData) record).populate(cursor);
                    }
                }
                cursor.close();
            }
        } catch (Throwable e) {
            TrustScoreLogger.logExceptionWithTag(TAG, e);
        } finally {
            readLock.unlock();
        }
    }

    private <T extends DbRecord> List<T> queryList(String table, String selection, String[] selectionArgs) {
        return queryListOrdered(table, selection, selectionArgs, null);
    }

    /**
     * Never returns null. The list is empty when no row matches or the query fails. Rows for which
     * createRecord returns null are skipped.
     */
    private <T extends DbRecord> List<T> queryListOrdered(String table, String selection, String[] selectionArgs, String orderBy) {
        final ArrayList<T> list = new ArrayList<>();
        readLock.lock();
        try {
            final Cursor cursor = readDatabase.query(table, null, selection,
                    selectionArgs, null, null, orderBy);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        // The table name decides the record class, so the caller's T must be the
                        // class mapped to that table.
                        final T record = (T) createRecord(table, cursor);
                        if (record != null) {
                            list.add(record);
                        }
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
        } catch (Throwable e) {
            TrustScoreLogger.logExceptionWithTag(TAG, e);
        } finally {
            readLock.unlock();
        }
        return list;
    }

    /**
     * Maps a table name to its record class. An unknown table returns null, and so does a data
     * extra with empty contents.
     */
    private DbRecord createRecord(String table, Cursor cursor) {
        if ("sdk_api_stats".equals(table)) {
            return new ApiStats(cursor);
        } else if ("sdk_configuration".equals(table)) {
            return new SyncConfig(cursor);
        } else if ("error_log".equals(table)) {
            return new ErrorLog(cursor);
        } else if ("sdk_data_extras".equals(table)) {
            final DataExtra extra = new DataExtra(cursor);
            if (!TextUtils.isEmpty(extra.contents)) {
                return extra;
            }
        } else if ("sdk_events_data".equals(table)) {
            return new EventData(cursor);
        } else if ("data_sync_log".equals(table)) {
            return new DataSyncLog(cursor);
        }
        return null;
    }

    private <T extends DbRecord> void insertAll(String table, List<T> objects) {
        if (!CollectionUtils.isEmpty(objects)) {
            writeLock.lock();
            try {
                writeDatabase.beginTransaction();
                try {
                    for (T object : objects) {
                        // ErrorLog returns null values for an empty exception, so those items are
                        // skipped. All inserts share one transaction.
                        if (object.toContentValues() != null) {
                            writeDatabase.insertWithOnConflict(table, null, object.toContentValues(), SQLiteDatabase.CONFLICT_REPLACE);
                        }
                    }
                    writeDatabase.setTransactionSuccessful();
                } finally {
                    writeDatabase.endTransaction();
                }
            } catch (Throwable e) {
                TrustScoreLogger.logExceptionWithTag(TAG, e);
            } finally {
                writeLock.unlock();
            }
        }
    }

    /**
     * Replace-on-conflict deletes any row that clashes with the new one and inserts the new one. A
     * record carrying its _id therefore overwrites the stored row.
     */
    private <T extends DbRecord> void insertRecord(String table, T object) {
        writeLock.lock();
        try {
            writeDatabase.beginTransaction();
            try {
                writeDatabase.insertWithOnConflict(table, null, object.toContentValues(), SQLiteDatabase.CONFLICT_REPLACE);
                writeDatabase.setTransactionSuccessful();
            } finally {
                writeDatabase.endTransaction();
            }
        } catch (Throwable e) {
            TrustScoreLogger.logExceptionWithTag(TAG, e);
        } finally {
            writeLock.unlock();
        }
    }

    private void updateRows(String table, ContentValues values, String selection, String[] selectionArgs) {
        writeLock.lock();
        try {
            writeDatabase.beginTransaction();
            try {
                writeDatabase.update(table, values, selection, selectionArgs);
                writeDatabase.setTransactionSuccessful();
            } finally {
                writeDatabase.endTransaction();
            }
        } catch (Throwable e) {
            TrustScoreLogger.logExceptionWithTag(TAG, e);
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Deletes every row of each named table. The tables stay in place.
     */
    private void deleteTables(String... tables) {
        writeLock.lock();
        try {
            writeDatabase.beginTransaction();
            try {
                for (String table : tables) {
                    writeDatabase.delete(table, null, null);
                }
                writeDatabase.setTransactionSuccessful();
            } finally {
                writeDatabase.endTransaction();
            }
        } catch (Throwable e) {
            TrustScoreLogger.logExceptionWithTag(TAG, e);
        } finally {
            writeLock.unlock();
        }
    }

    private void deleteRows(String table, String selection, String[] selectionArgs) {
        writeLock.lock();
        try {
            writeDatabase.beginTransaction();
            try {
                writeDatabase.delete(table, selection, selectionArgs);
                writeDatabase.setTransactionSuccessful();
            } finally {
                writeDatabase.endTransaction();
            }
        } catch (Throwable e) {
            TrustScoreLogger.logExceptionWithTag(TAG, e);
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Builds a WHERE clause and arguments in matching order. For example, ("c", "t", "", "1")
     * gives "data_category = ? AND data_type = ? AND sync_status= ?" with args ["c", "t", "1"].
     */
    private Pair<String, String[]> buildSelection(String category, String type, String subType, String syncStatus) {
        if (!TextUtils.isEmpty(category) && !TextUtils.isEmpty(type)) {
            final String selection = "data_category = ?" +
                    " AND data_type = ?" +
                    (TextUtils.isEmpty(subType) ? "" : " AND data_sub_type = ?") +
                    (TextUtils.isEmpty(syncStatus) ? "" : " AND sync_status= ?");

            final List<String> selectionArgsList = new ArrayList<>();
            selectionArgsList.add(category);
            selectionArgsList.add(type);
            if (!TextUtils.isEmpty(subType)) {
                selectionArgsList.add(subType);
            }
            if (!TextUtils.isEmpty(syncStatus)) {
                selectionArgsList.add(syncStatus);
            }
            final String[] selectionArgs = selectionArgsList.toArray(new String[0]);
            return new Pair<>(selection, selectionArgs);
        }
        // An empty category or type gives a null selection and null args. SQLiteDatabase treats a
        // null selection as no filter.
        return new Pair<>(null, null);
    }
}

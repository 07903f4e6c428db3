/*
 * Opens the single SQLite file trust_score.db and, on first open, creates every table listed in
 * TABLES; all callers share one helper from getInstance.
 */
package app.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Creates the tables SyncDatabase reads and writes. Keys that must stay single (configs, sync
 * logs, preferences) are UNIQUE, so the replace-on-conflict inserts overwrite them.
 */
final class DatabaseHelper extends SQLiteOpenHelper {
    private static final String ID = "_id INTEGER PRIMARY KEY AUTOINCREMENT, ";
    /**
     * The sub-type cannot be null and defaults to an empty value. SQLite treats NULLs as distinct
     * under UNIQUE, so rows without a sub-type would otherwise never replace each other.
     */
    private static final String KEY = "data_category TEXT, data_type TEXT, data_sub_type TEXT NOT NULL DEFAULT '', ";
    private static final String UNIQUE_KEY = ", UNIQUE (data_category, data_type, data_sub_type)";
    /**
     * Each entry holds only a table name and its column list, because onCreate supplies the CREATE
     * TABLE prefix.
     */
    private static final String[] TABLES = {
            "sdk_api_stats (" + ID + "api_type TEXT, data_type TEXT, data_sub_type TEXT, synced INTEGER DEFAULT 0, start_time INTEGER, end_time INTEGER, size INTEGER, status_code INTEGER)",
            "sdk_configuration (" + ID + KEY + "frequency INTEGER, starts_after INTEGER, ends_after INTEGER, priority INTEGER, collection_type INTEGER, sync_type INTEGER, max_retry_count INTEGER, is_meta_data_enabled INTEGER" + UNIQUE_KEY + ")",
            "error_log (" + ID + "exception TEXT, time_stamp INTEGER, sync_status INTEGER DEFAULT 0)",
            "sdk_events_data (" + ID + KEY + "event TEXT, file_path TEXT, time_stamp INTEGER, sync_status INTEGER DEFAULT 0)",
            "l0_meta_data (" + ID + "type TEXT, collected INTEGER, synced INTEGER, last_sync_time INTEGER, contents TEXT, data_collected INTEGER, data_synced INTEGER, link_id TEXT)",
            "sdk_preferences (" + ID + "pref_key TEXT UNIQUE, pref_value TEXT)",
            "sdk_data_extras (" + ID + KEY + "contents TEXT, sync_status INTEGER DEFAULT 0)",
            "data_sync_log (" + ID + KEY + "file_path TEXT, last_sync_status INTEGER, last_sync_time INTEGER, last_collected_status INTEGER, last_collected_time INTEGER, api_count INTEGER, sync_retry_count INTEGER, collection_retry_count INTEGER, is_re_encryption_done INTEGER" + UNIQUE_KEY + ")"
    };
    private static DatabaseHelper instance;

    private DatabaseHelper(Context context) {
        super(context, "trust_score.db", null, 1);
    }

    /**
     * Synchronized so that two threads cannot build two helpers; using the application context
     * keeps the singleton from holding an Activity alive.
     */
    static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Runs only when the database file does not exist yet. With the version fixed at 1 and an
     * empty onUpgrade, edits to TABLES reach only fresh installs.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String table : TABLES) {
            db.execSQL("CREATE TABLE " + table);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

/*
 * Holds one stored event: its category, type and sub-type key, the event text, a file path, a time
 * and a sync flag. It can only be built from a cursor, and toContentValues writes its fields back.
 */
package app.data;

import android.content.ContentValues;
import android.database.Cursor;

public class EventData extends DbRecord {

    /**
     * Read from "_id" but not included in the values that toContentValues builds.
     */
    private long id;
    public String dataCategory;
    private String dataType;
    public String dataSubType;
    private String event;
    private String filePath;
    private long timeStamp;
    private boolean synced;

    public EventData(Cursor cursor) {
        super();
        id = getLong(cursor, "_id");
        dataCategory = getString(cursor, "data_category");
        dataType = getString(cursor, "data_type");
        dataSubType = getString(cursor, "data_sub_type");
        event = getString(cursor, "event");
        filePath = getString(cursor, "file_path");
        timeStamp = getLong(cursor, "time_stamp");
        // Only a stored 1 reads as synced. A 0, any other number or a missing column reads as
        // false.
        synced = getInt(cursor, "sync_status") == 1;
    }

    @Override
    public ContentValues toContentValues() {
        final ContentValues values = new ContentValues();
        values.put("data_category", dataCategory);
        values.put("data_type", dataType);
        values.put("data_sub_type", dataSubType);
        values.put("event", event);
        values.put("file_path", filePath);
        values.put("time_stamp", timeStamp);
        // Put as a Boolean, while the constructor reads this column as an int and compares it with
        // 1.
        values.put("sync_status", synced);
        return values;
    }
}

/*
 * Holds one stored data item keyed by category, type and sub-type, with text contents and a sync
 * flag. It is built from a cursor or from its key fields, and written back through
 * toContentValues.
 */
package app.data;

import android.content.ContentValues;
import android.database.Cursor;

public class DataExtra extends DbRecord {
    public long id;
    public String dataCategory;
    public String dataType;
    public String dataSubType;
    public String contents;
    public boolean synced;

    public DataExtra() { }

    public DataExtra(Cursor cursor) {
        super();
        id = getLong(cursor, "_id");
        dataCategory = getString(cursor, "data_category");
        dataType = getString(cursor, "data_type");
        dataSubType = getString(cursor, "data_sub_type");
        contents = getString(cursor, "contents");
        // Only a stored 1 reads as synced. A 0, any other number or a missing column reads as
        // false.
        synced = getInt(cursor, "sync_status") == 1;
    }

    public DataExtra(String dataCategory, String dataType, String subType) {
        this.dataCategory = dataCategory;
        this.dataType = dataType;
        this.dataSubType = subType;
    }

    @Override
    public ContentValues toContentValues() {
        final ContentValues values = new ContentValues();
        // A new object has id 0, so its values leave out "_id".
        if (id > 0) {
            values.put("_id", id);
        }
        values.put("data_category", dataCategory);
        values.put("data_type", dataType);
        values.put("data_sub_type", dataSubType);
        values.put("contents", contents);
        // Written as 1 or 0 to match how the constructor reads it.
        values.put("sync_status", synced ? 1 : 0);
        return values;
    }
}

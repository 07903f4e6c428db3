/*
 * Holds one recorded exception text with its time and a sync flag. It is built either from the
 * text and time or from a stored row.
 */
package app.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

public class ErrorLog extends DbRecord {

    public String exception;
    public long timeStamp;
    public boolean synced;

    public ErrorLog(String exception, long timeStamp){
        this.exception = exception;
        this.timeStamp = timeStamp;
    }

    public ErrorLog(Cursor cursor) {
        super();
        exception = getString(cursor, "exception");
        timeStamp = getLong(cursor, "time_stamp");
        // Only a stored 1 reads as synced. A missing column gives false.
        synced = getInt(cursor, "sync_status") == 1;
    }

    @Override
    public ContentValues toContentValues() {
        // With a null or empty exception text there is nothing to store, so the method returns
        // null instead of values.
        if(TextUtils.isEmpty(exception)) {
            return null;
        }
        final ContentValues values = new ContentValues();
        values.put("exception", exception);
        values.put("time_stamp", timeStamp);
        values.put("sync_status", synced);
        return values;
    }
}

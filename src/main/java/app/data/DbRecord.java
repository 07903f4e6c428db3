/*
 * Base for the stored record types. Each subclass turns itself into ContentValues and reads its
 * fields from a cursor through the package-private helpers here. Each helper returns a default
 * when the cursor is null or has no column of that name.
 */
package app.data;

import android.content.ContentValues;
import android.database.Cursor;

public abstract class DbRecord {

    public abstract ContentValues toContentValues();

    long getLong(Cursor cursor, String column) {
        if (cursor != null) {
            final int index = cursor.getColumnIndex(column);
            // getColumnIndex gives -1 for an unknown column, which leads to the default below.
            if (index != -1) {
                return cursor.getLong(index);
            }
        }
        return 0;
    }

    String getString(Cursor cursor, String column) {
        if (cursor != null) {
            final int index = cursor.getColumnIndex(column);
            if (index != -1) {
                return cursor.getString(index);
            }
        }
        // A missing column gives an empty string rather than null.
        return "";
    }

    int getInt(Cursor cursor, String column) {
        if (cursor != null) {
            final int index = cursor.getColumnIndex(column);
            if (index != -1) {
                return cursor.getInt(index);
            }
        }
        return 0;
    }

}

/*
 * Holds one key and value pair for stored preferences.
 */
package app.data;

import android.content.ContentValues;
import android.database.Cursor;

public class Preference extends DbRecord {
    private String key;
    private String value;

    public Preference() { }

    public Preference(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Reads only the value, which is an empty string if the column is missing. The key must
     * already be set through the constructor or setKey, because toContentValues writes it as
     * "pref_key".
     */
    public void populate(Cursor cursor) {
        value = getString(cursor, "pref_value");
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public ContentValues toContentValues() {
        final ContentValues values = new ContentValues();
        values.put("pref_key", key);
        values.put("pref_value", value);
        return values;
    }

}

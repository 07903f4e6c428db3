/*
 * Holds one metadata row for a type: collected and synced flags, a last sync time, text contents,
 * two further int columns for data collection and sync, and a link id. An object starts empty and
 * populate fills it from a cursor. toContentValues writes it back under the same column names, so
 * a populated object keeps every column it read.
 */
package app.data;

import android.content.ContentValues;
import android.database.Cursor;

public class MetaData extends DbRecord {
    private long id;
    private String type;
    /**
     * Kept as an int. isCollected is true only for 1, so a value such as 2 or -1 reads as not
     * collected.
     */
    private int collected;
    private int synced;
    /**
     * lastSyncTime, dataCollected and dataSynced have no accessors. They only carry column values
     * from populate to toContentValues.
     */
    private long lastSyncTime;
    private String contents;
    private int dataCollected;
    private int dataSynced;
    private String linkId;

    public MetaData() { }

    /**
     * Fills an existing object in place, and overwrites every field, type included. Missing
     * columns give 0 or an empty string.
     */
    public void populate(Cursor cursor) {
        id = getLong(cursor, "_id");
        type = getString(cursor, "type");
        collected = getInt(cursor, "collected");
        synced = getInt(cursor, "synced");
        lastSyncTime = getLong(cursor, "last_sync_time");
        contents = getString(cursor, "contents");
        dataCollected = getInt(cursor, "data_collected");
        dataSynced = getInt(cursor, "data_synced");
        linkId = getString(cursor, "link_id");
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isCollected() {
        return collected == 1;
    }

    public void setCollected(int collected) {
        this.collected = collected;
    }

    public boolean isSynced() {
        return synced == 1;
    }

    public void setSynced(int synced) {
        this.synced = synced;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    @Override
    public ContentValues toContentValues() {
        final ContentValues values = new ContentValues();
        // An object that was never populated has id 0 and writes no "_id".
        if (id > 0) {
            values.put("_id", id);
        }
        values.put("type", type);
        values.put("collected", collected);
        values.put("synced", synced);
        values.put("contents", contents);
        values.put("last_sync_time", lastSyncTime);
        values.put("data_collected", dataCollected);
        values.put("data_synced", dataSynced);
        values.put("link_id", linkId);
        return values;
    }

}

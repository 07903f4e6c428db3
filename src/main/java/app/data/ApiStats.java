/*
 * Holds the statistics for one API call: the API and data key it covered, its start and end times,
 * its size, its status code and a synced flag. The cursor constructor reads a row and
 * toContentValues writes one, and both use the same column names. So a row that is read and then
 * written again keeps all its columns.
 */
package app.data;

import android.content.ContentValues;
import android.database.Cursor;

public class ApiStats extends DbRecord {

    /**
     * Row key read from "_id". It stays 0 on an object made by the no-argument constructor.
     */
    private long id;
    private String apiType;
    private String dataType;
    private String dataSubType;
    private long startTime;
    private long endTime;
    private long size;
    private int statusCode;
    /**
     * Kept as an int rather than a boolean. It has no getter, so it only passes between the
     * cursor, setSynced and the written values.
     */
    private int synced;

    public ApiStats() { }

    /**
     * Through the DbRecord helpers, each field falls back to 0 or an empty string when the cursor
     * is null or lacks that column.
     */
    public ApiStats(Cursor cursor) {
        super();
        id = getLong(cursor, "_id");
        apiType = getString(cursor, "api_type");
        dataType = getString(cursor, "data_type");
        dataSubType = getString(cursor, "data_sub_type");
        startTime = getLong(cursor, "start_time");
        endTime = getLong(cursor, "end_time");
        size = getLong(cursor, "size");
        statusCode = getInt(cursor, "status_code");
        synced = getInt(cursor, "synced");
    }

    public String getApiType() {
        return apiType;
    }

    public void setApiType(String apiType) {
        this.apiType = apiType;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setDataSubType(String subType) {
        this.dataSubType = subType;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setSynced(int synced) {
        this.synced = synced;
    }

    public String getDataSubType() {
        return this.dataSubType;
    }

    @Override
    public ContentValues toContentValues() {
        final ContentValues values = new ContentValues();
        // With id 0 the values carry no "_id" column. With id 7 they carry "_id" 7.
        if (id > 0) {
            values.put("_id", id);
        }
        values.put("api_type", apiType);
        values.put("data_type", dataType);
        values.put("data_sub_type", dataSubType);
        values.put("synced", synced);
        values.put("start_time", startTime);
        values.put("end_time", endTime);
        values.put("size", size);
        values.put("status_code", statusCode);
        return values;
    }
}

package com.eltedex.associate.appFlow.model.version;

/**
 * Body of a crash-report post. ErrorCatch passes the longitude before the latitude.
 */
public class CrashReport {

    private String type;
    private String text;
    private String source;
    private String longitude;
    private String latitude;
    private String user_id;

    public CrashReport(String type, String text, String source, String longitude, String latitude, String user_id) {
        this.type = type;
        this.text = text;
        this.source = source;
        this.longitude = longitude;
        this.latitude = latitude;
        this.user_id = user_id;
    }
}

/*
 * Read-only notification from each "results" element of NotificationsModel: an id, title,
 * description, time text, image and launch links, and a type string.
 */
package com.eltedex.associate.associateFlow.model.notifications;

/** One notification; not_type ("catalog", "training", "academy") picks the screen it opens. */
public class NotificationsDetailsModel {

    private int id;
    private String title;
    private String description;
    private String added_at;
    private String image_url;
    private String launch_url;
    /**
     * not_type is stored exactly as received, with no case folding, so "Catalog" and "catalog"
     * stay different values; it is null when absent.
     */
    private String not_type;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getAdded_at() {
        return added_at;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getLaunch_url() {
        return launch_url;
    }

    public String getNot_type() {
        return not_type;
    }
}

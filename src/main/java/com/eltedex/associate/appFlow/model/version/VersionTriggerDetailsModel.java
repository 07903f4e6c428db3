/*
 * Holds the version details that arrive under the "version" key of the response decoded into
 * VersionTriggerModel. Gson's @SerializedName binds each field to its JSON key, and the getters
 * and setters read and overwrite those fields with no checks.
 */
package com.eltedex.associate.appFlow.model.version;

import com.google.gson.annotations.SerializedName;

public class VersionTriggerDetailsModel {

    /**
     * A primitive int, so a response without this key leaves it at 0 rather than null.
     */
    @SerializedName("version_no")
    int version_no;

    @SerializedName("name")
    String name;

    @SerializedName("notes")
    String notes;

    @SerializedName("button_name")
    String button_name;

    @SerializedName("url")
    String url;

    @SerializedName("header_msg")
    String header_msg;

    /**
     * The three flags below are boxed Booleans: a missing key or a JSON null leaves them null, and
     * unboxing such a value in an if test throws NullPointerException, so callers need a null
     * check or Boolean.TRUE.equals(...).
     */
    @SerializedName("is_updated")
    Boolean is_updated;

    @SerializedName("is_required")
    Boolean is_required;

    @SerializedName("is_old_app")
    Boolean is_old_app;

    /**
     * Unlike the is_ flags above, this one holds text, not a Boolean.
     */
    @SerializedName("is_old_text")
    String is_old_text;

    /**
     * Copies each argument into its field unchanged, with no null or range checks.
     */
    public VersionTriggerDetailsModel(int version_no, String name, String notes, String button_name,
                                      String url, String header_msg, Boolean is_updated,
                                      Boolean is_required, Boolean is_old_app, String is_old_text) {
        this.version_no = version_no;
        this.name = name;
        this.notes = notes;
        this.button_name = button_name;
        this.url = url;
        this.header_msg = header_msg;
        this.is_updated = is_updated;
        this.is_required = is_required;
        this.is_old_app = is_old_app;
        this.is_old_text = is_old_text;
    }

    public int getVersion_no() {
        return version_no;
    }

    public void setVersion_no(int version_no) {
        this.version_no = version_no;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getButton_name() {
        return button_name;
    }

    public void setButton_name(String button_name) {
        this.button_name = button_name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getHeader_msg() {
        return header_msg;
    }

    public void setHeader_msg(String header_msg) {
        this.header_msg = header_msg;
    }

    public Boolean getIs_updated() {
        return is_updated;
    }

    public void setIs_updated(Boolean is_updated) {
        this.is_updated = is_updated;
    }

    public Boolean getIs_required() {
        return is_required;
    }

    public void setIs_required(Boolean is_required) {
        this.is_required = is_required;
    }

    public Boolean getIs_old_app() {
        return is_old_app;
    }

    public void setIs_old_app(Boolean is_old_app) {
        this.is_old_app = is_old_app;
    }

    public String getIs_old_text() {
        return is_old_text;
    }

    public void setIs_old_text(String is_old_text) {
        this.is_old_text = is_old_text;
    }
}

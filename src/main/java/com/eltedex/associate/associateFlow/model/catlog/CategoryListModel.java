/*
 * Describes one category entry as nine fields that Gson binds to JSON keys, mostly of the same
 * names. The constructor and setters store values unchanged, and the getters return them as held.
 */
package com.eltedex.associate.associateFlow.model.catlog;

import com.google.gson.annotations.SerializedName;

public class CategoryListModel {
    public CategoryListModel(String cat_id, String cat_name, String cat_image,
                             Boolean cat_status, String cat_comments,
                             String tag, String priority, String sub_heading, String source) {
        this.cat_id = cat_id;
        this.cat_name = cat_name;
        this.cat_image = cat_image;
        this.cat_status = cat_status;
        this.cat_comments = cat_comments;
        this.tag = tag;
        this.priority = priority;
        this.sub_heading = sub_heading;
        this.source = source;
    }

    @SerializedName("cat_id")
    String cat_id;

    @SerializedName("cat_name")
    String cat_name;

    @SerializedName("cat_image")
    String cat_image;

    /**
     * Boxed, so an absent "cat_status" key leaves null rather than false; compare with
     * Boolean.TRUE.equals(...) to avoid a NullPointerException on unboxing.
     */
    @SerializedName("cat_status")
    Boolean cat_status;

    /**
     * The JSON key is "cat_notes" while the field and its accessors say comments, so a search for
     * the key finds only this annotation.
     */
    @SerializedName("cat_notes")
    String cat_comments;

    @SerializedName("tag")
    String tag;

    /**
     * Kept as a String, so comparing two priorities as text puts "10" before "9"; parse to a
     * number before ordering by it.
     */
    @SerializedName("priority")
    String priority;

    @SerializedName("sub_heading")
    String sub_heading;

    /**
     * Free text from the "source" key, and nothing here limits it to particular values.
     */
    @SerializedName("source")
    String source;

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getCat_image() {
        return cat_image;
    }

    public void setCat_image(String cat_image) {
        this.cat_image = cat_image;
    }

    public Boolean getCat_status() {
        return cat_status;
    }

    public void setCat_status(Boolean cat_status) {
        this.cat_status = cat_status;
    }

    public String getCat_comments() {
        return cat_comments;
    }

    public void setCat_comments(String cat_comments) {
        this.cat_comments = cat_comments;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getSub_heading() {
        return sub_heading;
    }

    public void setSub_heading(String sub_heading) {
        this.sub_heading = sub_heading;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}

/*
 * Describes one ad as delivered in JSON: identifiers, title and description text with their
 * colours and font sizes, layout values such as corner radius and padding, a start and end date as
 * strings, an image and source, and an optional embedded survey form. Gson maps each field from
 * its annotated key. Missing keys leave strings, Booleans and form null and int fields at 0, so an
 * absent id and an id of 0 look the same. Every field has an unchecked getter and setter, so any
 * value can be changed after parsing.
 */
package com.eltedex.associate.associateFlow.model.ads;

import com.google.gson.annotations.SerializedName;
import com.eltedex.associate.associateFlow.model.surveys.SurveysDetailsModel;

public class Data {
    /**
     * The constructor does not set this field; it stays null until parsing fills it or
     * setCheck_box_text is called.
     */
    @SerializedName("check_box_text")
    private String check_box_text;
    @SerializedName("reference")
    private String reference;
    @SerializedName("type")
    private String type;
    /**
     * ad_id and id are two separate integer keys; nothing here links one to the other, and both
     * default to 0 when absent.
     */
    @SerializedName("ad_id")
    private int ad_id;
    @SerializedName("id")
    private int id;
    /**
     * created_by_id is a string while created_by below is an int, so nothing makes the two agree.
     */
    @SerializedName("created_by_id")
    private String created_by_id;
    @SerializedName("description")
    private String description;
    @SerializedName("visibility")
    private Boolean visibility;

    /**
     * The only setter declared among the fields; it changes visibility after parsing without
     * rebuilding the object.
     */
    public void setVisibility(Boolean visibility) {
        this.visibility = visibility;
    }

    /**
     * end_date and start_date stay raw strings; no parsing or range check happens here, so
     * comparing them is the caller's job.
     */
    @SerializedName("end_date")
    private String end_date;
    @SerializedName("created_by")
    private int created_by;
    @SerializedName("title")
    private String title;
    @SerializedName("start_date")
    private String start_date;
    @SerializedName("category_name")
    private String category_name;
    @SerializedName("image")
    private String image;
    /**
     * Colours are kept as plain strings, and this class does not check their format.
     */
    @SerializedName("title_color")
    private String title_color;
    /**
     * The font sizes, corner_radius and content_padding are bare ints with no unit or range check;
     * a missing key gives 0.
     */
    @SerializedName("title_font_size")
    private int title_font_size;
    /**
     * never_show_button may be null as well as true or false; never_show_button_color is read
     * separately.
     */
    @SerializedName("never_show_button")
    private Boolean never_show_button;
    @SerializedName("corner_radius")
    private int corner_radius;
    @SerializedName("never_show_button_color")
    private String never_show_button_color;
    @SerializedName("source")
    private String source;
    @SerializedName("content_padding")
    private int content_padding;
    @SerializedName("description_color")
    private String description_color;
    @SerializedName("description_font_size")
    private int description_font_size;
    @SerializedName("ad_type")
    private String ad_type;

    /**
     * Package-private rather than private, so classes in this package can read or replace form
     * without the accessors; it is null when the JSON has no form key.
     */
    @SerializedName("form")
    SurveysDetailsModel form;
    @SerializedName("ad_share")
    private Boolean ad_share;

    /**
     * Takes twenty-five values positionally and leaves out check_box_text. Many neighbouring
     * parameters share a type, such as the runs of Strings and ints, so a swapped argument still
     * compiles. Gson by default creates instances without running this constructor, so logic added
     * here would be skipped for parsed ads.
     */
    public Data(String reference, String type, int ad_id, int id, String created_by_id, String description, Boolean visibility, String end_date, int created_by, String title, String start_date, String category_name, String image, String title_color, int title_font_size, Boolean never_show_button, int corner_radius, String never_show_button_color, String source, int content_padding, String description_color, int description_font_size, String ad_type,SurveysDetailsModel form,Boolean ad_share) {
        this.reference = reference;
        this.type = type;
        this.ad_id = ad_id;
        this.id = id;
        this.created_by_id = created_by_id;
        this.description = description;
        this.visibility = visibility;
        this.end_date = end_date;
        this.created_by = created_by;
        this.title = title;
        this.start_date = start_date;
        this.category_name = category_name;
        this.image = image;
        this.title_color = title_color;
        this.title_font_size = title_font_size;
        this.never_show_button = never_show_button;
        this.corner_radius = corner_radius;
        this.never_show_button_color = never_show_button_color;
        this.source = source;
        this.content_padding = content_padding;
        this.description_color = description_color;
        this.description_font_size = description_font_size;
        this.ad_type = ad_type;
        this.form = form;
        this.ad_share = ad_share;
    }

    public String getReference() {
        return reference;
    }

    public String getType() {
        return type;
    }

    public int getAd_id() {
        return ad_id;
    }

    public int getId() {
        return id;
    }

    public String getCreated_by_id() {
        return created_by_id;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the wrapper as stored, possibly null; unboxing a null result throws
     * NullPointerException.
     */
    public Boolean getVisibility() {
        return visibility;
    }

    public String getEnd_date() {
        return end_date;
    }

    public int getCreated_by() {
        return created_by;
    }

    public String getTitle() {
        return title;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getImage() {
        return image;
    }

    public String getTitle_color() {
        return title_color;
    }

    public int getTitle_font_size() {
        return title_font_size;
    }

    public Boolean getNever_show_button() {
        return never_show_button;
    }

    public int getCorner_radius() {
        return corner_radius;
    }

    public String getNever_show_button_color() {
        return never_show_button_color;
    }

    public String getSource() {
        return source;
    }

    public int getContent_padding() {
        return content_padding;
    }

    public String getDescription_color() {
        return description_color;
    }

    public int getDescription_font_size() {
        return description_font_size;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setAd_id(int ad_id) {
        this.ad_id = ad_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCreated_by_id(String created_by_id) {
        this.created_by_id = created_by_id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setCreated_by(int created_by) {
        this.created_by = created_by;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTitle_color(String title_color) {
        this.title_color = title_color;
    }

    public void setTitle_font_size(int title_font_size) {
        this.title_font_size = title_font_size;
    }

    public void setNever_show_button(Boolean never_show_button) {
        this.never_show_button = never_show_button;
    }

    public void setCorner_radius(int corner_radius) {
        this.corner_radius = corner_radius;
    }

    public void setNever_show_button_color(String never_show_button_color) {
        this.never_show_button_color = never_show_button_color;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setContent_padding(int content_padding) {
        this.content_padding = content_padding;
    }

    public void setDescription_color(String description_color) {
        this.description_color = description_color;
    }

    public void setDescription_font_size(int description_font_size) {
        this.description_font_size = description_font_size;
    }

    public String getCheck_box_text() {
        return check_box_text;
    }

    public void setCheck_box_text(String check_box_text) {
        this.check_box_text = check_box_text;
    }

    public String getAd_type() {
        return ad_type;
    }

    public void setAd_type(String ad_type) {
        this.ad_type = ad_type;
    }

    /**
     * Returns the embedded survey model or null, so callers need a null check before reading from
     * it.
     */
    public SurveysDetailsModel getForm() {
        return form;
    }

    public void setForm(SurveysDetailsModel form) {
        this.form = form;
    }

    /**
     * Returns null when the ad_share key was absent, which differs from false.
     */
    public Boolean getAd_share() {
        return ad_share;
    }

    public void setAd_share(Boolean ad_share) {
        this.ad_share = ad_share;
    }
}

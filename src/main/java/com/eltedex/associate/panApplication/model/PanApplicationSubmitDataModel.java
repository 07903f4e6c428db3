/*
 * Carries the fields of one application as JSON properties named by @SerializedName. These cover
 * an advisor id, the applicant's name and gender, the father's name with a relation, an
 * aadhar_number, a birth date split into day, month and year, a customer number, a three-line
 * address with pincode, a latitude and longitude pair, extras, and one file part. There is no
 * explicit constructor, so every field starts as null and is filled one at a time through its
 * setter. Each Boolean with an is_..._edited key sits beside the group of fields it belongs to.
 */
package com.eltedex.associate.panApplication.model;

import com.google.gson.annotations.SerializedName;

import okhttp3.MultipartBody;

public class PanApplicationSubmitDataModel {
    @SerializedName("advisor_id")
    private String advisor_id;

    @SerializedName("title")
    private String title;
    @SerializedName("first_name")
    private String first_name;
    @SerializedName("middle_name")
    private String middle_name;
    @SerializedName("last_name")
    private String last_name;
    @SerializedName("gender")
    private String gender;
    /**
     * The flag is a boxed Boolean rather than a boolean, so it stays null until it is set. Under
     * Gson's default settings a null field is left out of the JSON rather than sent as false.
     */
    @SerializedName("is_name_edited")
    private Boolean is_name_edited;


    /**
     * The relation is stored as free text. Nothing here limits it to a fixed set of values or
     * links it to the father name fields below.
     */
    @SerializedName("relation")
    private String 	relation;

    @SerializedName("father_first_name")
    private String 	father_first_name;
    @SerializedName("father_middle_name")
    private String 	father_middle_name;
    @SerializedName("father_last_name")
    private String 	father_last_name;
    @SerializedName("is_father_name_edited")
    private Boolean is_father_name_edited;

    /**
     * The number is kept as a String, not a numeric type, so leading zeros and any spacing pass
     * through unchanged. No length or digit check is made here.
     */
    @SerializedName("aadhar_number")
    private String 	aadhar_number;
    @SerializedName("is_aadhar_edited")
    private Boolean is_aadhar_edited;

    /**
     * The birth date travels as three separate strings under the keys date, month and year.
     * Nothing here checks that they form a real calendar date. One flag, is_dob_edited, covers all
     * three.
     */
    @SerializedName("date")
    private String 	date;
    @SerializedName("month")
    private String 	month;
    @SerializedName("year")
    private String 	year;
    @SerializedName("is_dob_edited")
    private Boolean is_dob_edited;

    @SerializedName("customer_number")
    private String customer_number;
    @SerializedName("is_customer_number_edited")
    private Boolean is_customer_number_edited;

    /**
     * The three address lines and the pincode form one group with is_address_edited as their
     * single flag. Any of them may be left null.
     */
    @SerializedName("line1")
    private String line1;
    @SerializedName("line2")
    private String line2;
    @SerializedName("line3")
    private String line3;
    @SerializedName("pincode")
    private String pincode;
    @SerializedName("is_address_edited")
    private Boolean is_address_edited;

    /**
     * The coordinates are strings, so whatever text the caller supplies is passed through without
     * parsing or range checks.
     */
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("extras")
    private String extras;

    /**
     * The Java name filesFront differs from its JSON key, files. Only one MultipartBody.Part is
     * held, so setting it again replaces the earlier part.
     */
    @SerializedName("files")
    private MultipartBody.Part filesFront;






    /**
     * Each setter stores the given reference as is, with no trimming or validation. An empty
     * string stays empty and is not turned into null.
     */
    public void setAdvisor_id(String advisor_id) {
        this.advisor_id = advisor_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setMiddle_name(String middle_name) {
        this.middle_name = middle_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIs_name_edited(Boolean is_name_edited) {
        this.is_name_edited = is_name_edited;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public void setFather_first_name(String father_first_name) {
        this.father_first_name = father_first_name;
    }

    public void setFather_middle_name(String father_middle_name) {
        this.father_middle_name = father_middle_name;
    }

    public void setFather_last_name(String father_last_name) {
        this.father_last_name = father_last_name;
    }

    public void setIs_father_name_edited(Boolean is_father_name_edited) {
        this.is_father_name_edited = is_father_name_edited;
    }

    public void setAadhar_number(String aadhar_number) {
        this.aadhar_number = aadhar_number;
    }

    public void setIs_aadhar_edited(Boolean is_aadhar_edited) {
        this.is_aadhar_edited = is_aadhar_edited;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setIs_dob_edited(Boolean is_dob_edited) {
        this.is_dob_edited = is_dob_edited;
    }

    public void setCustomer_number(String customer_number) {
        this.customer_number = customer_number;
    }

    public void setIs_customer_number_edited(Boolean is_customer_number_edited) {
        this.is_customer_number_edited = is_customer_number_edited;
    }

    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public void setLine2(String line2) {
        this.line2 = line2;
    }

    public void setLine3(String line3) {
        this.line3 = line3;
    }

    public void setIs_address_edited(Boolean is_address_edited) {
        this.is_address_edited = is_address_edited;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    /**
     * Each getter returns the stored value, which is null for any field whose setter was never
     * called.
     */
    public String getAdvisor_id() {
        return advisor_id;
    }

    public String getTitle() {
        return title;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getMiddle_name() {
        return middle_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getGender() {
        return gender;
    }

    public Boolean getIs_name_edited() {
        return is_name_edited;
    }

    public String getRelation() {
        return relation;
    }

    public String getFather_first_name() {
        return father_first_name;
    }

    public String getFather_middle_name() {
        return father_middle_name;
    }

    public String getFather_last_name() {
        return father_last_name;
    }

    public Boolean getIs_father_name_edited() {
        return is_father_name_edited;
    }

    public String getAadhar_number() {
        return aadhar_number;
    }

    public Boolean getIs_aadhar_edited() {
        return is_aadhar_edited;
    }

    public String getDate() {
        return date;
    }

    public String getMonth() {
        return month;
    }

    public String getYear() {
        return year;
    }

    public Boolean getIs_dob_edited() {
        return is_dob_edited;
    }

    public String getCustomer_number() {
        return customer_number;
    }

    public Boolean getIs_customer_number_edited() {
        return is_customer_number_edited;
    }

    public String getLine1() {
        return line1;
    }

    public String getLine2() {
        return line2;
    }

    public String getLine3() {
        return line3;
    }

    public String getPincode() {
        return pincode;
    }

    /**
     * This setter sits among the getters but behaves like every other setter: it stores the value
     * unchanged.
     */
    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public Boolean getIs_address_edited() {
        return is_address_edited;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getExtras() {
        return extras;
    }

    /**
     * Returns the part stored under the files key, or null if setFilesFront was never called.
     */
    public MultipartBody.Part getFilesFront() {
        return filesFront;
    }


    public void setFilesFront(MultipartBody.Part filesFront) {
        this.filesFront = filesFront;
    }
}

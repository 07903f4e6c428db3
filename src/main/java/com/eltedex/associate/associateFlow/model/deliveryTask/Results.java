/*
 * Represents one entry of the results array: an id, a title, a date, a list of pincodes, a status
 * flag and who created it. Values come from Gson or the constructor and are read only through
 * getters. No setters exist, so an instance does not change after it is built.
 */
package com.eltedex.associate.associateFlow.model.deliveryTask;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Results {
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    /**
     * The date is kept as raw text and not parsed, so its format is whatever the source sends.
     */
    @SerializedName("date")
    private String date;
    @SerializedName("pincode")
    private List<String> pincode;
    /**
     * The status is a boxed Boolean and is null when the key is missing. Testing it directly in an
     * if statement then throws a NullPointerException.
     */
    @SerializedName("status")
    private Boolean status;
    @SerializedName("created_by")
    private String created_by;
    @SerializedName("created_by_name")
    private String created_by_name;


    public Results(int id, String title, String date, List<String> pincode, Boolean status, String created_by, String created_by_name) {
        this.id = id;
        this.title = title;
        this.date = date;
        // The pincode list is stored by reference and getPincode returns that same list, which may
        // be null.
        this.pincode = pincode;
        this.status = status;
        this.created_by = created_by;
        this.created_by_name = created_by_name;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public List<String> getPincode() {
        return pincode;
    }

    public Boolean getStatus() {
        return status;
    }

    public String getCreated_by() {
        return created_by;
    }

    public String getCreated_by_name() {
        return created_by_name;
    }
}

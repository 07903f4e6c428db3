/*
 * One list record read by Gson: an id, a customer name and number, and a creation time, all kept
 * as strings under JSON keys equal to the field names. The fields are set only by the constructor
 * or Gson and are read through getters.
 */
package com.eltedex.associate.mobilization.model;

import com.google.gson.annotations.SerializedName;

public class docs {

    @SerializedName("id")
    private String id;

    @SerializedName("customer_name")
    private String customer_name;

    @SerializedName("customer_number")
    private String customer_number;

    @SerializedName("created_at")
    private String created_at;

    public docs(String id, String customer_name, String customer_number, String created_at){
        this.id = id;
        this.customer_name = customer_name;
        this.customer_number = customer_number;
        this.created_at = created_at;
    }

    public String getId() {
        return id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getCustomer_number() {
        return customer_number;
    }

    public String getCreated_at() {
        return created_at;
    }
}

/*
 * Gson model for one insurance entry with amount, IDV text, name and id; insuranceDetailAdapter
 * reads name, IDV and amount from it to fill each row.
 */
package com.eltedex.associate.myServices.twoWheeler.model.detailView;

import com.google.gson.annotations.SerializedName;

public class assignedInsurances {


    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public String getIdv() {
        return idv;
    }

    public void setIdv(String idv) {
        this.idv = idv;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public assignedInsurances(Long amount, String idv, String name, String _id) {
        this.amount = amount;
        this.idv = idv;
        this.name = name;
        this._id = _id;
    }

    /**
     * A boxed Long, so a missing or null amount in the JSON leaves this null rather than 0.
     */
    @SerializedName("amount")
    Long amount;
    @SerializedName("idv")
    String idv;
    @SerializedName("name")
    String name;
    @SerializedName("_id")
    String _id;
}

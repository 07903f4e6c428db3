/*
 * Holds the reply to a UPI payment request: transaction id, date, a success flag and a message,
 * all read from JSON.
 */
package com.eltedex.associate.blockchain.model.upiModes;

import com.google.gson.annotations.SerializedName;

public class VPASendReturnModel {
    @SerializedName("trans_id")
    String trans_id;

    /**
     * The date is kept as the raw string from the reply, with no parsing.
     */
    @SerializedName("date")
    String date;

    /**
     * Boxed Boolean: if the reply has no trans_status key the value is null rather than false, so
     * unboxing it in a condition throws NullPointerException.
     */
    @SerializedName("trans_status")
    Boolean trans_status;

    @SerializedName("message")
    String message;

    public VPASendReturnModel(String trans_id, String date, Boolean trans_status, String message) {
        this.trans_id = trans_id;
        this.date = date;
        this.trans_status = trans_status;
        this.message = message;
    }

    public String getTrans_id() {
        return trans_id;
    }

    public void setTrans_id(String trans_id) {
        this.trans_id = trans_id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Boolean getTrans_status() {
        return trans_status;
    }

    public void setTrans_status(Boolean trans_status) {
        this.trans_status = trans_status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

/*
 * Gson target for a settlement transaction outcome: id, success flag, status message and date
 * string. Its fields are package-private rather than private, so other classes in this package can
 * read or change them without the getters.
 */
package com.eltedex.associate.aeps.model;

import com.google.gson.annotations.SerializedName;

public class FundSettlementTransaction {
    @SerializedName("trans_id")
    String trans_id;
    /**
     * The Java name transStatus differs from the JSON key trans_status; only the annotation links
     * them. It is boxed, so it is null when absent.
     */
    @SerializedName("trans_status")
    Boolean transStatus;
    @SerializedName("trans_status_message")
    String trans_status_message;
    /**
     * The date is kept as a raw string.
     */
    @SerializedName("date")
    String date;

    public FundSettlementTransaction(String trans_id, Boolean transStatus, String trans_status_message, String date) {
        this.trans_id = trans_id;
        this.transStatus = transStatus;
        this.trans_status_message = trans_status_message;
        this.date = date;
    }

    public String getTrans_id() {
        return trans_id;
    }

    public Boolean getTransStatus() {
        return transStatus;
    }

    public String getTrans_status_message() {
        return trans_status_message;
    }

    public String getDate() {
        return date;
    }
}

/*
 * Gson target for the payment mode and recipient id held under a settlement document's details
 * key.
 */
package com.eltedex.associate.aeps.model;

import com.google.gson.annotations.SerializedName;

public class Details {
    @SerializedName("paymentMode")
    private String paymentMode;
    @SerializedName("recipientID")
    private String recipientID;
}

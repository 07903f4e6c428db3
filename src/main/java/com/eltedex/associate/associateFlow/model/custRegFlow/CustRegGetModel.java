/*
 * Pairs a string number with an int row_id, both mapped by Gson.
 */
package com.eltedex.associate.associateFlow.model.custRegFlow;

import com.google.gson.annotations.SerializedName;

public class CustRegGetModel {

    @SerializedName("number")
    String number;
    @SerializedName("row_id")
    int row_id;
}

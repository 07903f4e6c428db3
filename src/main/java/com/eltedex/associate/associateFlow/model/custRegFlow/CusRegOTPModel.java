/*
 * Wraps one int under the JSON key number. It stays 0 until it is set.
 */
package com.eltedex.associate.associateFlow.model.custRegFlow;

import com.google.gson.annotations.SerializedName;

public class CusRegOTPModel {
    @SerializedName("number")
    int number = 0;
}

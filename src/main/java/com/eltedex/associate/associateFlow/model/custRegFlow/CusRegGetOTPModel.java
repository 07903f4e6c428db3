/*
 * Wraps a single int that maps to the JSON key otp and has no accessors.
 */
package com.eltedex.associate.associateFlow.model.custRegFlow;

import com.google.gson.annotations.SerializedName;

public class CusRegGetOTPModel {

    @SerializedName("otp")
    int otp;

}

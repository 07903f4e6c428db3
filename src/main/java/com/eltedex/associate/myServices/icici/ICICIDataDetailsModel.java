/*
 * Carries an IFSC code and a client code read from the "ifsc" and "client_code" keys. Both are
 * plain strings with no format checks, so whatever the server sends is kept as it is.
 */
package com.eltedex.associate.myServices.icici;

import com.google.gson.annotations.SerializedName;

public class ICICIDataDetailsModel {

    @SerializedName("ifsc")
    String ifsc;

    @SerializedName("client_code")
    String client_code;

    public ICICIDataDetailsModel(String ifsc, String client_code) {
        this.ifsc = ifsc;
        this.client_code = client_code;
    }

    public String getIfsc() {
        return ifsc;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

    public String getClient_code() {
        return client_code;
    }

    public void setClient_code(String client_code) {
        this.client_code = client_code;
    }
}

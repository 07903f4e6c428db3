package com.eltedex.associate.kyepot.model.kyepotchitdetails;

/** The provider side of a chit transaction: its status. */
public class KyePortChitsProviderDetails {

    private String status;

    public String getStatus() {
        return status;
    }
}

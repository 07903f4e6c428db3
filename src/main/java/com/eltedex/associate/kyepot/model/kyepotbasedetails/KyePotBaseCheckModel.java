package com.eltedex.associate.kyepot.model.kyepotbasedetails;

/** Whether the chit-fund service lets the user register. */
public class KyePotBaseCheckModel {

    private Boolean allow;

    public Boolean getAllow() {
        return allow;
    }
}

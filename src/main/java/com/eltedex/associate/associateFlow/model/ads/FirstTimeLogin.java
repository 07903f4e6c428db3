package com.eltedex.associate.associateFlow.model.ads;

/**
 * Body that clears the first-time flag once the first OTP is verified.
 */
public class FirstTimeLogin {

    private boolean first_time;

    public FirstTimeLogin(boolean first_time) {
        this.first_time = first_time;
    }
}

/*
 * Carries an advisor id, a phone number and an otp value, all fixed at construction and with no
 * getters.
 */
package com.eltedex.associate.myServices.dmt.model;

public class DMTRemittersRegisterOTP {

    private String advisorId;
    private String phoneNumber;
    private String otp;

    public DMTRemittersRegisterOTP(String advisorId, String phoneNumber, String otp) {
        this.advisorId = advisorId;
        this.phoneNumber = phoneNumber;
        this.otp = otp;
    }
}

/*
 * Carries five strings (first and last name, phone number, pin code and advisor id), all set once
 * in the constructor and with no getters.
 */
package com.eltedex.associate.myServices.dmt.model;

public class DMTRegisterRemitterBody {

    private String firstName;
    private String lastName;
    private String phoneNumber;
    private String pinCode;
    private String advisorId;

    public DMTRegisterRemitterBody(String firstName, String lastName, String phoneNumber, String pinCode, String advisorId) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.phoneNumber = phoneNumber;
        this.pinCode = pinCode;
        this.advisorId = advisorId;
    }
}

/*
 * Holds one remitter's first and last name, phone number, pin code and verified flag, each read
 * through a getter. The flag is a Boolean object and may be null.
 */
package com.eltedex.associate.myServices.dmt.model;

public class DMTRemittersData {

    private String firstName;
    private String lastName;
    private String phoneNumber;
    private Boolean verified;
    private String pinCode;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Boolean getVerified() {
        return verified;
    }

    public String getPinCode() {
        return pinCode;
    }
}

/*
 * Read-only customer identity: first name, last name and phone number, all kept as text.
 */
package com.eltedex.associate.myServices.goldInvestment.model;

public class GoldCustomerData {

    private String firstName;
    private String lastName;
    private String phoneNumber;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}

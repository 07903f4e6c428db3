/*
 * Holds the bank names read from the JSON key bank_names; the list is stored by reference, with no
 * copy, so later changes to the caller's list show through the getter.
 */
package com.eltedex.associate.associateFlow.kycview.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BankDetails {

    @SerializedName("bank_names")
    private List<String> bank_names;

    public BankDetails(List<String> bank_names)
    {
        this.bank_names = bank_names;
    }

    public List<String> getBank_names() {
        return bank_names;
    }

    public void setBank_names(List<String> bank_names) {
        this.bank_names = bank_names;
    }
}

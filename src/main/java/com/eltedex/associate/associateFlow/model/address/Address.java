/*
 * Gson maps the JSON key results onto addressResults, a list whose entries each carry one address
 * string; an absent key leaves its field null.
 */
package com.eltedex.associate.associateFlow.model.address;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The delivery address of the user. */
public class Address {

    @SerializedName("results")
    private List<AddressResult> addressResults;

    public List<AddressResult> getAddressResults() {
        return addressResults;
    }

    public static class AddressResult {

        private String address;

        public String getAddress() {
            return address;
        }
    }
}

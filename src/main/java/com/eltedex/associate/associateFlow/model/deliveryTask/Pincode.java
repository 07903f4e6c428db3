/*
 * Keeps a list of pincode strings given to the constructor. With no annotation, Gson would use the
 * field name pincodeStrings as the key.
 */
package com.eltedex.associate.associateFlow.model.deliveryTask;

import java.util.List;

public class Pincode {

    public Pincode(List<String> pincodeStrings) {
        this.pincodeStrings = pincodeStrings;
    }

    private List<String> pincodeStrings;

    public List<String> getPincodeStrings() {
        return pincodeStrings;
    }
}

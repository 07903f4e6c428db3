/*
 * Read-only billing unit id and name; it is Serializable, so it can sit in the billingUnitsList of
 * a serialized ElectricityProviders.
 */
package com.eltedex.associate.blockchain.model.electricity;

import java.io.Serializable;

public class BillingUnits implements Serializable {
    private String billingUnitID;
    private String billingUnitName;

    public String getBillingUnitID() {
        return billingUnitID;
    }

    public String getBillingUnitName() {
        return billingUnitName;
    }
}

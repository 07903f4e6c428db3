/*
 * Read-only id and name pair for one billing unit, with the same fields as
 * electricity.BillingUnits but not Serializable.
 */
package com.eltedex.associate.blockchain.model.billingUnits;

public class BillingUnitsListDetails {
    private String billingUnitID;
    private String billingUnitName;

    public String getBillingUnitID() {
        return billingUnitID;
    }

    public String getBillingUnitName() {
        return billingUnitName;
    }
}

/*
 * Read-only wrapper around a list of BillingUnitsListDetails; the getter returns the stored list
 * itself.
 */
package com.eltedex.associate.blockchain.model.billingUnits;

import java.util.List;

public class BillingUnitsList {
    private List<BillingUnitsListDetails> billingUnitsListDetailsList;

    public List<BillingUnitsListDetails> getBillingUnitsListDetailsList() {
        return billingUnitsListDetailsList;
    }
}

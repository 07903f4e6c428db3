/*
 * Read-only wrapper around a list of ProviderPlanBaseListDetails; the getter returns the stored
 * list itself.
 */
package com.eltedex.associate.blockchain.model.providerPlans;

import java.util.List;

public class ProviderPlanBaseList {
    private List<ProviderPlanBaseListDetails> providerPlanBaseListDetailsList;

    public List<ProviderPlanBaseListDetails> getProviderPlanBaseListDetailsList() {
        return providerPlanBaseListDetailsList;
    }
}

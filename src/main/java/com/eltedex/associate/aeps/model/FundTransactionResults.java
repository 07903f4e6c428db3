/*
 * Wraps a paged or list response by mapping its docs array into FundSettlementDocs objects.
 */
package com.eltedex.associate.aeps.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FundTransactionResults {
    /**
     * A missing docs key leaves this null, while an empty array gives an empty list. Callers
     * should handle both.
     */
    @SerializedName("docs")
    private List<FundSettlementDocs> fundSettlementDocs;


    public FundTransactionResults(List<FundSettlementDocs> fundSettlementDocs) {
        this.fundSettlementDocs = fundSettlementDocs;
    }

    public List<FundSettlementDocs> getFundSettlementDocs() {
        return fundSettlementDocs;
    }
}

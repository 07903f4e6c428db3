/*
 * Wraps a docs array of KyePortTransactionChitDetailsList entries, each of which pairs a
 * transaction with its provider and creation time.
 */
package com.eltedex.associate.kyepot.model.kyepotchitdetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KyePortChitDetails {

    /**
     * This uses the same docs key as KyePortTransaction, but its entries have a different shape.
     */
    @SerializedName("docs")
    private List<KyePortTransactionChitDetailsList> docs;

    public KyePortChitDetails(List<KyePortTransactionChitDetailsList> docs) {
        this.docs = docs;
    }

    public List<KyePortTransactionChitDetailsList> getDocs() {
        return docs;
    }

    public void setDocs(List<KyePortTransactionChitDetailsList> docs) {
        this.docs = docs;
    }
}

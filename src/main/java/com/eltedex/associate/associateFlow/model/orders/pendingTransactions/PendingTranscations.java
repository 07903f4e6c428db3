/*
 * Wraps the docs array of a JSON response as a list of Docs; a missing docs key leaves the list
 * null.
 */
package com.eltedex.associate.associateFlow.model.orders.pendingTransactions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PendingTranscations {
    @SerializedName("docs")
    private List<Docs> docs;

    public PendingTranscations(List<Docs> docs) {
        this.docs = docs;
    }

    public List<Docs> getDocs() {
        return docs;
    }
}

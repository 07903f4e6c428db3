/*
 * Read-only wrapper around the list of HistoryDocs entries.
 */
package com.eltedex.associate.blockchain.model.rechargeHistory;

import java.util.List;

public class HistoryRechargeData {
    private List<HistoryDocs> docs;

    public List<HistoryDocs> getDocs() {
        return docs;
    }
}

/*
 * Wraps a list of DMTRemittersTransactionData records behind a single getter.
 */
package com.eltedex.associate.myServices.dmt.model.transaction;

import java.util.List;

public class DMTRemittersTransactionList {

    private List<DMTRemittersTransactionData> dmtRemittersData;

    public List<DMTRemittersTransactionData> getDmtRemittersData() {
        return dmtRemittersData;
    }
}

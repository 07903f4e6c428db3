/*
 * Holds the docs list of an AePS transactions answer, exposed read-only.
 */
package com.eltedex.associate.aeps.model;

import java.util.List;

public class AepsTransactions {
    private List<Docs> docs;

    public List<Docs> getDocs() {
        return docs;
    }
}

/*
 * Read-only wrapper around a list of StateDetails results.
 */
package com.eltedex.associate.blockchain.model.state;

import java.util.List;

public class StateListDetails {
    private List<StateDetails> results;

    public List<StateDetails> getResults() {
        return results;
    }
}

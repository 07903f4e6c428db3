/*
 * Read-only pair of a state name and a state code, both strings.
 */
package com.eltedex.associate.blockchain.model.state;

public class StateDetails {
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}

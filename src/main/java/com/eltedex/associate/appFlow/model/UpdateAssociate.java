/*
 * Holds one first_time flag as a nullable Boolean with no setter, so its value is fixed at
 * construction.
 */
package com.eltedex.associate.appFlow.model;

public class UpdateAssociate {

    private Boolean first_time;

    public UpdateAssociate(Boolean first_time) {
        this.first_time = first_time;
    }

    public Boolean getFirst_time() {
        return first_time;
    }
}

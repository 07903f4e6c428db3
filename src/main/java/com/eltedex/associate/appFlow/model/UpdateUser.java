/*
 * Holds one first_time flag as a primitive boolean, so it can never be null.
 */
package com.eltedex.associate.appFlow.model;

public class UpdateUser {

    private boolean first_time;

    public UpdateUser(boolean first_time) {
        this.first_time = first_time;
    }

    public boolean isFirst_time() {
        return first_time;
    }
}

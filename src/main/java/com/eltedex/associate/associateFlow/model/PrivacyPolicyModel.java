/*
 * Holds one nullable Boolean named tc that can be changed after construction; unboxing it while it
 * is null throws NullPointerException.
 */
package com.eltedex.associate.associateFlow.model;

public class PrivacyPolicyModel {

    private Boolean tc;

    public PrivacyPolicyModel(Boolean tc){
        this.tc=tc;
    }

    public Boolean getTc() {
        return tc;
    }

    public void setTc(Boolean tc) {
        this.tc = tc;
    }
}

/*
 * Holds a single nullable Boolean verified flag, read through one getter.
 */
package com.eltedex.associate.myServices.dmt.model;

public class DMTRegisterRemitterReturn {

    private Boolean verified;

    public Boolean getVerified() {
        return verified;
    }
}

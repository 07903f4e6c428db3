/*
 * Read-only verification result as a boxed Boolean that may be null.
 */
package com.eltedex.associate.blockchain.model.upiModes;

public class VPAVerifyModel {
    private Boolean verified;

    public Boolean getVerified() {
        return verified;
    }
}

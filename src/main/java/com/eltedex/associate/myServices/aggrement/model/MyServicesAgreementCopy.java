/*
 * Carries an agreement string, read through its single getter and never set here.
 */
package com.eltedex.associate.myServices.aggrement.model;

public class MyServicesAgreementCopy {

    private String agreement;

    public String getAgreement() {
        return agreement;
    }
}

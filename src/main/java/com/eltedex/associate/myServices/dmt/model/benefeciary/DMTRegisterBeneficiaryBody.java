/*
 * Bundles what is needed to register a bank beneficiary for a remitter: name, phone, account
 * number, IFSC and advisor id, stored by the constructor as given, without checks.
 */
package com.eltedex.associate.myServices.dmt.model.benefeciary;

public class DMTRegisterBeneficiaryBody {

    private String firstName;
    private String lastName;
    private String phoneNumber;
    private String remitterNumber;
    private String bankAccNumber;
    private String ifsc;
    private String advisorId;

    /**
     * All seven arguments are positional Strings, so swapping two of them, such as phoneNumber and
     * remitterNumber, still compiles and is stored silently.
     */
    public DMTRegisterBeneficiaryBody(String firstName, String lastName, String phoneNumber, String remitterNumber, String bankAccNumber, String ifsc, String advisorId) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.phoneNumber = phoneNumber;
        this.remitterNumber = remitterNumber;
        this.bankAccNumber = bankAccNumber;
        this.ifsc = ifsc;
        this.advisorId = advisorId;
    }
}

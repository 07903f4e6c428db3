/*
 * Holds one beneficiary's names, phone number, account number, verification flag, remaining limit
 * (as a string) and an optional last transaction. The nesting is two levels deep: LastTransaction
 * has a createdAt string and an Amount, whose amount is again a string. Reading the last amount
 * therefore needs both getBeneficiaryLastTransaction() and getBeneficiaryLastTransactionAmount()
 * checked for null.
 */
package com.eltedex.associate.myServices.dmt.model.benefeciary;

public class BeneficiaryData {

    private String firstName;
    private String lastName;
    private String phoneNumber;
    private Boolean accountVerified;
    private String bankAccNumber;
    private String leftLimit;
    private LastTransaction beneficiaryLastTransaction;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Boolean getAccountVerified() {
        return accountVerified;
    }

    public String getBankAccNumber() {
        return bankAccNumber;
    }

    public String getLeftLimit() {
        return leftLimit;
    }

    public LastTransaction getBeneficiaryLastTransaction() {
        return beneficiaryLastTransaction;
    }

    public static class LastTransaction {

        private String createdAt;
        private Amount beneficiaryLastTransactionAmount;

        public String getCreatedAt() {
            return createdAt;
        }

        public Amount getBeneficiaryLastTransactionAmount() {
            return beneficiaryLastTransactionAmount;
        }
    }

    public static class Amount {

        private String amount;

        public String getAmount() {
            return amount;
        }
    }
}

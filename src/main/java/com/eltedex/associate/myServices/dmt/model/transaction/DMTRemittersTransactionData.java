/*
 * Read-only record of one remitter transaction, split into three nested holders: the receiving
 * beneficiary, the transaction id and amount, and the provider's status, plus a creation time and
 * a customer-paid flag. Each nested object comes back through a getter that can return null, so
 * reaching an amount or status means checking two levels.
 */
package com.eltedex.associate.myServices.dmt.model.transaction;

public class DMTRemittersTransactionData {

    private String createdAt;
    private Beneficiary dmtRemittersTransactionBeneficiary;
    private Details dmtRemittersTransactionDetails;
    private Provider dmtRemittersTransactionProvider;
    /**
     * A primitive boolean, so it reads false when never set, unlike a boxed flag, which would be
     * null.
     */
    private boolean is_customer_paid;

    public String getCreatedAt() {
        return createdAt;
    }

    public Beneficiary getDmtRemittersTransactionBeneficiary() {
        return dmtRemittersTransactionBeneficiary;
    }

    public Details getDmtRemittersTransactionDetails() {
        return dmtRemittersTransactionDetails;
    }

    public Provider getDmtRemittersTransactionProvider() {
        return dmtRemittersTransactionProvider;
    }

    public boolean getIs_customer_paid() {
        return is_customer_paid;
    }

    public static class Beneficiary {

        private String name;
        private String phoneNumber;

        public String getName() {
            return name;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }
    }

    /**
     * Both values are text; the amount needs parsing before any arithmetic.
     */
    public static class Details {

        private String transID;
        private String amount;

        public String getTransID() {
            return transID;
        }

        public String getAmount() {
            return amount;
        }
    }

    public static class Provider {

        private String status;

        public String getStatus() {
            return status;
        }
    }
}

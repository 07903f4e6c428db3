/*
 * Read-only result that carries an amount as text and an optional block of consumer bill details,
 * grouped in the nested ConsumerDetails class so they are read as one object.
 */
package com.eltedex.associate.blockchain.model;

public class ConsumerIDStatus {
    private String amount;
    /**
     * A boxed Boolean, so it can be null as well as true or false, and unboxing a null throws
     * NullPointerException.
     */
    private Boolean showDetails;
    private ConsumerDetails details;

    public String getAmount() {
        return amount;
    }

    public Boolean getShowDetails() {
        return showDetails;
    }

    public ConsumerDetails getDetails() {
        return details;
    }

    public static class ConsumerDetails {
        private String customerName;
        private String dueDate;
        private String billDate;
        private String billNumber;

        public String getCustomerName() {
            return customerName;
        }

        public String getDueDate() {
            return dueDate;
        }

        public String getBillDate() {
            return billDate;
        }

        public String getBillNumber() {
            return billNumber;
        }
    }
}

/*
 * Read-only history entry built from three nested blocks plus an expiry date as text: transaction
 * with amount and number, customer with a name, and service provider with a provider name. Each
 * nested block may be null, so a chain such as getTransaction().getAmount() needs a check at each
 * step.
 */
package com.eltedex.associate.blockchain.model.rechargeHistory;

public class HistoryDocs {
    private HistoryTransaction transaction;
    private HistoryCustomer customer;
    private HistoryServiceProvider serviceProvider;
    private String expiryDate;

    public HistoryTransaction getTransaction() {
        return transaction;
    }

    public HistoryCustomer getCustomer() {
        return customer;
    }

    public HistoryServiceProvider getServiceProvider() {
        return serviceProvider;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public static class HistoryTransaction {
        private String amount;
        private String number;

        public String getAmount() {
            return amount;
        }

        public String getNumber() {
            return number;
        }
    }

    public static class HistoryCustomer {
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class HistoryServiceProvider {
        private String providerName;

        public String getProviderName() {
            return providerName;
        }
    }
}

/*
 * Mirrors the answer of ApiInterface.getBankdetails. Under results, data holds the saved
 * settlement accounts and the unsettled amount, alongside the payment modes, the amount limits and
 * the add_bank flag.
 */
package com.eltedex.associate.aeps.model.fundSettlement;

import java.util.List;

public class BankDetails {
    private BankResults results;

    public BankResults getResults() {
        return results;
    }

    public static class BankResults {
        private BankData data;
        private List<PaymentModes> payment_modes;
        /**
         * Primitive ints default to 0 when the key is absent, so a missing limit reads as 0, not
         * null.
         */
        private int max_amount;
        private int min_amount;
        /**
         * Boxed Boolean, so it is null when absent. Check it before unboxing.
         */
        private Boolean add_bank;

        public BankData getData() {
            return data;
        }

        public List<PaymentModes> getPayment_modes() {
            return payment_modes;
        }

        public int getMax_amount() {
            return max_amount;
        }

        public int getMin_amount() {
            return min_amount;
        }

        public Boolean getAdd_bank() {
            return add_bank;
        }
    }

    public static class BankData {
        private List<FundTransfer> fund_transfer_list;
        private String unsettled_fund;

        public List<FundTransfer> getFund_transfer_list() {
            return fund_transfer_list;
        }

        public String getUnsettled_fund() {
            return unsettled_fund;
        }
    }
}

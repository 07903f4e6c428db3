/*
 * Read-only wrapper around one MoreButtonDetails block of three flags: coupon_survey, raise_issue
 * and customer_registered.
 */
package com.eltedex.associate.blockchain.model.morebutton;

public class MoreButtonListDetails {
    private MoreButtonDetails moreButtonDetails;

    public MoreButtonDetails getMoreButtonDetails() {
        return moreButtonDetails;
    }

    public static class MoreButtonDetails {
        /**
         * All three are boxed Booleans, so each can be null and must be checked before unboxing.
         */
        private Boolean coupon_survey;
        private Boolean raise_issue;
        private Boolean customer_registered;

        public Boolean getCoupon_survey() {
            return coupon_survey;
        }

        public Boolean getRaise_issue() {
            return raise_issue;
        }

        public Boolean getCustomer_registered() {
            return customer_registered;
        }
    }
}

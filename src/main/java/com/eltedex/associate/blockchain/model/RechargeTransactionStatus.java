/*
 * Read-only status of a recharge: a reference id, a boxed result flag, error and status texts, and
 * two nested blocks, one for a PDF button and one for timer values. recharge_status can be true,
 * false or null, so a caller that unboxes it must check for null first.
 */
package com.eltedex.associate.blockchain.model;

public class RechargeTransactionStatus {
    private String refId;
    private Boolean recharge_status;
    private String trans_error_text;
    private String recharge_status_message;
    private PdfDetails pdf_details;
    private TimerDetails timerDetails;

    public String getRefId() {
        return refId;
    }

    public Boolean getRecharge_status() {
        return recharge_status;
    }

    public String getTrans_error_text() {
        return trans_error_text;
    }

    public PdfDetails getPdf_details() {
        return pdf_details;
    }

    public String getRecharge_status_message() {
        return recharge_status_message;
    }

    public TimerDetails getTimerDetails() {
        return timerDetails;
    }

    /**
     * Button data, made of a show flag, a label and a link, any of which may be null.
     */
    public static class PdfDetails {
        private Boolean show;
        private String button_name;
        private String link;

        public Boolean getShow() {
            return show;
        }

        public String getButton_name() {
            return button_name;
        }

        public String getLink() {
            return link;
        }
    }

    /**
     * Four primitive longs with no unit declared here; a field never assigned stays 0 rather than
     * null, so 0 cannot be told apart from an absent value.
     */
    public static class TimerDetails {
        private long time;
        private long check_transaction_first_time;
        private long check_transaction_continues;
        private long check_transaction_count;

        public long getTime() {
            return time;
        }

        public long getCheck_transaction_first_time() {
            return check_transaction_first_time;
        }

        public long getCheck_transaction_continues() {
            return check_transaction_continues;
        }

        public long getCheck_transaction_count() {
            return check_transaction_count;
        }
    }
}

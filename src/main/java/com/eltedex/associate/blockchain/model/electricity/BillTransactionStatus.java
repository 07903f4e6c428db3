/*
 * Read-only status of a bill payment: a boxed bill_status that may be true, false or null, a note,
 * error and status texts, and timer values.
 */
package com.eltedex.associate.blockchain.model.electricity;

public class BillTransactionStatus {
    private Boolean bill_status;
    private String note;
    private String trans_error_text;
    private String bill_status_message;
    private TimerDetails timerDetails;

    public Boolean getBill_status() {
        return bill_status;
    }

    public String getNote() {
        return note;
    }

    public String getTrans_error_text() {
        return trans_error_text;
    }

    public String getBill_status_message() {
        return bill_status_message;
    }

    public TimerDetails getTimerDetails() {
        return timerDetails;
    }

    /**
     * A separate class from RechargeTransactionStatus.TimerDetails with the same four long fields;
     * the two types are not interchangeable, and a change to one does not carry over to the other.
     * Unset fields read as 0.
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

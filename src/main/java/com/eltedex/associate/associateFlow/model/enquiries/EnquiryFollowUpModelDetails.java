/*
 * One follow-up entry: when it was added, a callback date and a note, all kept as unparsed
 * strings.
 */
package com.eltedex.associate.associateFlow.model.enquiries;

public class EnquiryFollowUpModelDetails {

    private String added_at;
    private String callback_date;
    private String note;

    public String getAdded_at() {
        return added_at;
    }

    public String getCallback_date() {
        return callback_date;
    }

    public String getNote() {
        return note;
    }
}

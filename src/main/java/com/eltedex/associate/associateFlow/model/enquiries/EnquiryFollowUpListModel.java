/*
 * Maps the "results" array of a follow-up answer onto EnquiryFollowUpModelDetails items; there is
 * no "next" field, so Gson drops any paging key.
 */
package com.eltedex.associate.associateFlow.model.enquiries;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EnquiryFollowUpListModel {

    @SerializedName("results")
    private List<EnquiryFollowUpModelDetails> enquiryFollowUpModelDetails;

    public List<EnquiryFollowUpModelDetails> getEnquiryFollowUpModelDetails() {
        return enquiryFollowUpModelDetails;
    }
}

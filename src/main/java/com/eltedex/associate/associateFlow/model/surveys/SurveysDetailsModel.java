/*
 * Describes one survey with its id, name, notes, tag and description, a settings block renamed
 * from the "details" key, and a limit block. The nested settings type carries the form's flags,
 * links and submit path; the nested limit type carries a status, target and achieved counts and a
 * message. Instances come from the all-fields constructor or from Gson and are only read
 * afterwards.
 */
package com.eltedex.associate.associateFlow.model.surveys;

import com.google.gson.annotations.SerializedName;

/** One survey (a category or a form) with its settings and limit. */
public class SurveysDetailsModel {

    /**
     * A primitive int, so an absent id reads as 0.
     */
    private int id;
    private String name;
    private String notes;
    /**
     * Filled from the JSON key "details"; the field name can change without touching the key.
     */
    @SerializedName("details")
    private SurveysRelatedDetailsModel surveysRelatedDetailsModel;
    private String tag;
    /**
     * Null when the response has no limit block.
     */
    private Limit limit;
    private String description;

    /**
     * Stores the seven values as given, with no checks; a null settings or limit block stays null.
     */
    public SurveysDetailsModel(int id, String name, String notes, SurveysRelatedDetailsModel surveysRelatedDetailsModel, String tag, Limit limit, String description) {
        this.id = id;
        this.name = name;
        this.notes = notes;
        this.surveysRelatedDetailsModel = surveysRelatedDetailsModel;
        this.tag = tag;
        this.limit = limit;
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNotes() {
        return notes;
    }

    public SurveysRelatedDetailsModel getSurveysRelatedDetailsModel() {
        return surveysRelatedDetailsModel;
    }

    public String getTag() {
        return tag;
    }

    public Limit getLimit() {
        return limit;
    }

    public String getDescription() {
        return description;
    }

    /** How a form runs: nesting, picks, fee and SMS flags, its link and submit path ("app/model"). */
    public static class SurveysRelatedDetailsModel {

        /**
         * Every flag here is a Boolean object, so any may be null; unboxing one without a check
         * throws.
         */
        private Boolean is_nested_forms;
        private Boolean is_handle_node;
        private Boolean customer_required;
        private Boolean village_required;
        private Boolean is_enquiry;
        private Boolean fee;
        private Boolean customer_sms;
        private Boolean verification_sms;
        private Boolean fb_share_intent;
        private String fb_link;
        private String link;
        private String submit_url;

        public Boolean getIs_nested_forms() {
            return is_nested_forms;
        }

        public Boolean getIs_handle_node() {
            return is_handle_node;
        }

        public Boolean getCustomer_required() {
            return customer_required;
        }

        public Boolean getVillage_required() {
            return village_required;
        }

        public Boolean getIs_enquiry() {
            return is_enquiry;
        }

        public Boolean getFee() {
            return fee;
        }

        public Boolean getCustomer_sms() {
            return customer_sms;
        }

        public Boolean getVerification_sms() {
            return verification_sms;
        }

        public Boolean getFb_share_intent() {
            return fb_share_intent;
        }

        public String getFb_link() {
            return fb_link;
        }

        public String getLink() {
            return link;
        }

        public String getSubmit_url() {
            return submit_url;
        }
    }

    /**
     * Progress against a quota: target_count and achieved_count are plain ints that default to 0,
     * status is a nullable flag and msg a text. No relation between the two counts is enforced
     * here.
     */
    public static class Limit {

        private Boolean status;
        private int target_count;
        private int achieved_count;
        private String msg;

        public Boolean getStatus() {
            return status;
        }

        public int getTarget_count() {
            return target_count;
        }

        public int getAchieved_count() {
            return achieved_count;
        }

        public String getMsg() {
            return msg;
        }
    }
}

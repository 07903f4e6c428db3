/*
 * Describes one PAN application as a tree of read-only objects. The top level holds the survey
 * flags and the creation time, PanDetails carries the PAN id, status and colour, and
 * CustomerDetails carries the name plus nested phone and relation objects. Reaching the phone
 * number takes three getters (customer, number details, phone). Any link in that chain can be
 * null, because nothing here assigns the fields.
 */
package com.eltedex.associate.panApplication.model.panGetModel;

public class PanApplicationDetailsModel {

    private String show_survey_title;
    /**
     * This is a boxed Boolean, so it can be null. Unboxing it directly in an if throws
     * NullPointerException, so compare it with Boolean.TRUE.equals instead.
     */
    private Boolean show_survey;
    /**
     * The creation time is raw text, and no date parsing or time zone handling happens here.
     */
    private String createdAt;
    private PanDetails panApplicationPanDetailsModel;
    private CustomerDetails panApplicationCustomerDetailsModel;

    public String getShow_survey_title() {
        return show_survey_title;
    }

    public Boolean getShow_survey() {
        return show_survey;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public PanDetails getPanApplicationPanDetailsModel() {
        return panApplicationPanDetailsModel;
    }

    public CustomerDetails getPanApplicationCustomerDetailsModel() {
        return panApplicationCustomerDetailsModel;
    }

    public static class PanDetails {

        private String panID;
        private String status;
        /**
         * The colour arrives as text alongside the status, and this class does not map one to the
         * other.
         */
        private String colour;

        public String getPanID() {
            return panID;
        }

        public String getStatus() {
            return status;
        }

        public String getColour() {
            return colour;
        }
    }

    public static class CustomerDetails {

        private String firstName;
        private String middleName;
        private String lastName;
        private NumberDetails panApplicationCustomerNumberDetailsModel;
        private RelationDetails panApplicationRelationDetailsModel;

        public String getFirstName() {
            return firstName;
        }

        public String getMiddleName() {
            return middleName;
        }

        public String getLastName() {
            return lastName;
        }

        public NumberDetails getPanApplicationCustomerNumberDetailsModel() {
            return panApplicationCustomerNumberDetailsModel;
        }

        public RelationDetails getPanApplicationRelationDetailsModel() {
            return panApplicationRelationDetailsModel;
        }
    }

    public static class NumberDetails {

        private String phoneNumber;

        public String getPhoneNumber() {
            return phoneNumber;
        }
    }

    public static class RelationDetails {

        private String relation;
        private String relationFirstName;
        private String relationMiddleName;
        /**
         * Note the lower-case n in relationLastname, unlike lastName in CustomerDetails. The
         * getter keeps the same spelling.
         */
        private String relationLastname;

        public String getRelation() {
            return relation;
        }

        public String getRelationFirstName() {
            return relationFirstName;
        }

        public String getRelationMiddleName() {
            return relationMiddleName;
        }

        public String getRelationLastname() {
            return relationLastname;
        }
    }
}

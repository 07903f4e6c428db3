/*
 * Holds the strings for the PAN application screens: display texts such as titles, terms, messages
 * and button labels, plus the applicant's details. Every field is a String with only a getter. The
 * class never assigns a field, so each getter returns null until the object is filled from
 * elsewhere, and callers must handle that.
 */
package com.eltedex.associate.panApplication.model;

public class PanApplicationBaseModel {

    private String details;
    /**
     * The price is kept as text, so any arithmetic needs parsing first, and parsing fails on null
     * or on a non-numeric value.
     */
    private String price;
    private String unable_to_scan;
    private String title;
    private String scan_aadhar;
    private String pan_application_view_title;
    private String aadhar_number;
    private String button_name;
    private String terms;
    private String confirmation_message;
    private String payment_message;
    private String success_message;
    /**
     * From here to address_pincode the fields are applicant data rather than screen texts: name
     * parts, date of birth, the father's name parts and a three-line address.
     */
    private String phone_number;
    private String name_first_name;
    private String name_middle_name;
    private String name_last_name;
    /**
     * The date of birth is plain text. This class checks no format and no age, and
     * pan_must_age_limit below is itself just a String.
     */
    private String dob;
    private String father_first_name;
    private String father_middle_name;
    private String father_last_name;
    private String address_line1;
    private String address_line2;
    private String address_line3;
    /**
     * The pincode is text too, so leading zeros survive, but nothing here checks its length or its
     * digits.
     */
    private String address_pincode;
    private String gender;
    private String relationship;
    private String customer_title;
    /**
     * The remaining fields are returned exactly as stored. None of them is checked, combined or
     * defaulted in this class.
     */
    private String required_fields_text;
    private String required_fields_length_text;
    private String pan_must_age_limit;
    private String aadhar_front_text;
    private String aadhar_back_text;

    public String getDetails() {
        return details;
    }

    public String getPrice() {
        return price;
    }

    public String getUnable_to_scan() {
        return unable_to_scan;
    }

    public String getTitle() {
        return title;
    }

    public String getScan_aadhar() {
        return scan_aadhar;
    }

    public String getPan_application_view_title() {
        return pan_application_view_title;
    }

    public String getAadhar_number() {
        return aadhar_number;
    }

    public String getButton_name() {
        return button_name;
    }

    public String getTerms() {
        return terms;
    }

    public String getConfirmation_message() {
        return confirmation_message;
    }

    public String getPayment_message() {
        return payment_message;
    }

    public String getSuccess_message() {
        return success_message;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getName_first_name() {
        return name_first_name;
    }

    public String getName_middle_name() {
        return name_middle_name;
    }

    public String getName_last_name() {
        return name_last_name;
    }

    public String getDob() {
        return dob;
    }

    public String getFather_first_name() {
        return father_first_name;
    }

    public String getFather_middle_name() {
        return father_middle_name;
    }

    public String getFather_last_name() {
        return father_last_name;
    }

    public String getAddress_line1() {
        return address_line1;
    }

    public String getAddress_line2() {
        return address_line2;
    }

    public String getAddress_line3() {
        return address_line3;
    }

    public String getAddress_pincode() {
        return address_pincode;
    }

    public String getGender() {
        return gender;
    }

    public String getRelationship() {
        return relationship;
    }

    public String getCustomer_title() {
        return customer_title;
    }

    public String getRequired_fields_text() {
        return required_fields_text;
    }

    public String getRequired_fields_length_text() {
        return required_fields_length_text;
    }

    public String getPan_must_age_limit() {
        return pan_must_age_limit;
    }

    public String getAadhar_front_text() {
        return aadhar_front_text;
    }

    public String getAadhar_back_text() {
        return aadhar_back_text;
    }
}

/*
 * One missed-call row that Gson reads from each "results" element of MissedCallListModel: caller
 * phone, place, notes, reason, type and three optional Integer links. Texts such as added_at stay
 * unparsed strings, and the constructor only copies its arguments.
 */
package com.eltedex.associate.associateFlow.model.missedcall;

/** One missed call; customer_id, enquiry and makeawish are null until linked. */
public class MissedCallListDetailsModel {

    private String missedcall_id;
    private String phone_number;
    private String village_name;
    private String notes;
    private String customer_name;
    private String reason;
    private String added_at;
    private String district;
    private String missedcall_type;
    /**
     * These are Integer objects, so unboxing a null one into an int throws NullPointerException.
     * == compares references, so two equal ids above 127, such as 1000 and 1000, can compare
     * unequal; equals avoids this.
     */
    private Integer customer_id;
    private Integer enquiry;
    private Integer makeawish;

    /**
     * The first nine parameters are all Strings, so passing phone_number and village_name in
     * swapped order compiles and silently mislabels the row. The last three are Integers and
     * accept null.
     */
    public MissedCallListDetailsModel(String missedcall_id, String phone_number, String village_name, String notes, String customer_name, String reason, String added_at, String district, String missedcall_type, Integer customer_id, Integer enquiry, Integer makeawish) {
        this.missedcall_id = missedcall_id;
        this.phone_number = phone_number;
        this.village_name = village_name;
        this.notes = notes;
        this.customer_name = customer_name;
        this.reason = reason;
        this.added_at = added_at;
        this.district = district;
        this.missedcall_type = missedcall_type;
        this.customer_id = customer_id;
        this.enquiry = enquiry;
        this.makeawish = makeawish;
    }

    public String getMissedcall_id() {
        return missedcall_id;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getVillage_name() {
        return village_name;
    }

    public String getNotes() {
        return notes;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getReason() {
        return reason;
    }

    public String getAdded_at() {
        return added_at;
    }

    public String getDistrict() {
        return district;
    }

    public String getMissedcall_type() {
        return missedcall_type;
    }

    public Integer getCustomer_id() {
        return customer_id;
    }

    public Integer getEnquiry() {
        return enquiry;
    }

    public Integer getMakeawish() {
        return makeawish;
    }
}

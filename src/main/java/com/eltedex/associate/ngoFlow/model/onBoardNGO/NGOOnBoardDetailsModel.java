/*
 * Holds one candidate's id, name parts, phone, add time and advisor id, plus the KYC flag. Values
 * are set through the constructor or left at Java defaults and are read back through plain
 * getters.
 */
package com.eltedex.associate.ngoFlow.model.onBoardNGO;

/** A 1BA candidate; kyc_visibility tells whether the KYC screen may be opened for it. */
public class NGOOnBoardDetailsModel {

    private int id;
    private String first_name;
    private String last_name;
    private String phone_number;
    private String added_at;
    /**
     * Primitive, so an unset flag reads false and the KYC screen stays closed for that candidate.
     */
    private boolean kyc_visibility;
    private String advisor_id;

    /**
     * first_name and last_name share a type, so swapping them compiles silently.
     */
    public NGOOnBoardDetailsModel(int id, String first_name, String last_name, String phone_number, String added_at,
                                  boolean kyc_visibility, String advisor_id) {
        this.id = id;
        this.first_name = first_name;
        this.last_name = last_name;
        this.phone_number = phone_number;
        this.added_at = added_at;
        this.kyc_visibility = kyc_visibility;
        this.advisor_id = advisor_id;
    }

    public int getId() {
        return id;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getAdded_at() {
        return added_at;
    }

    public boolean isKyc_visibility() {
        return kyc_visibility;
    }

    public String getAdvisor_id() {
        return advisor_id;
    }
}

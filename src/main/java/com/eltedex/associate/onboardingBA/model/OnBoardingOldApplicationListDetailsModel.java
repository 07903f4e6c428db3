/*
 * Getters only, with no constructor or setters: the id, advisor id, name parts, add time and phone
 * of a past application. An unset id reads 0 and unset strings read null.
 */
package com.eltedex.associate.onboardingBA.model;

/** A BA on-boarding application made earlier by the user. */
public class OnBoardingOldApplicationListDetailsModel {

    private int id;
    private String advisor_id;
    private String first_name;
    private String last_name;
    private String added_at;
    private String phone_number;

    public int getId() {
        return id;
    }

    public String getAdvisor_id() {
        return advisor_id;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getAdded_at() {
        return added_at;
    }

    public String getPhone_number() {
        return phone_number;
    }
}

package com.eltedex.associate.appFlow.model.login;

/**
 * The "user_profile" part of the user details answer.
 */
public class UserDetailsModel {

    private String user_id;
    private String first_name;
    private String last_name;
    private String contact_number;
    private String email;
    private String designation;

    public String getUser_id() {
        return user_id;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getContact_number() {
        return contact_number;
    }

    public String getEmail() {
        return email;
    }

    public String getDesignation() {
        return designation;
    }
}

/*
 * Holds six identity and bank values as strings. They are set once in the constructor and read
 * through getters only, since there are no setters. It has no @SerializedName annotations, and
 * kycview Data imports a different UserData class, so this one is not the type of Data's user_data
 * field.
 */
package com.eltedex.associate.associateFlow.kycview.model;

public class UserData {
    private String advisor_id;
    private String doc_type;
    private String name;
    private String number;
    private String bank_name;
    private String ifsc_code;

    public UserData(String advisor_id, String doc_type, String name, String number, String bank_name, String ifsc_code) {
        this.advisor_id = advisor_id;
        this.doc_type = doc_type;
        this.name = name;
        this.number = number;
        this.bank_name = bank_name;
        this.ifsc_code = ifsc_code;
    }

    public String getAdvisor_id() {
        return advisor_id;
    }

    public String getDoc_type() {
        return doc_type;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getIfsc_code() {
        return ifsc_code;
    }
}

package com.eltedex.associate.associateFlow.amazonaffli.models;

/** Whether the user must pay before ordering. */
public class Prepaid {

    private Boolean is_prepaid;

    public Boolean getIs_prepaid() {
        return is_prepaid;
    }
}

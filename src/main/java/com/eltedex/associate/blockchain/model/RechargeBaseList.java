/*
 * Read-only grouping of two provider lists, one prefixed prepaid and one prefixed dth, each with
 * its own button flag, button title and title; both lists use the element type
 * RechargeBaseListDetails.
 */
package com.eltedex.associate.blockchain.model;

import java.util.List;

public class RechargeBaseList {
    /**
     * The getter hands back the stored list itself, not a copy, so changes a caller makes to it
     * show up in this object.
     */
    private List<RechargeBaseListDetails> prepaidBaseListDetailsList;
    private List<RechargeBaseListDetails> dthBaseListDetailsList;
    /**
     * Boxed Booleans, so a missing flag reads as null rather than false.
     */
    private Boolean prepaid_button;
    private Boolean dth_button;
    private String prepaid_button_title;
    private String dth_button_title;
    private String prepaid_title;
    private String dth_title;

    public List<RechargeBaseListDetails> getPrepaidBaseListDetailsList() {
        return prepaidBaseListDetailsList;
    }

    public List<RechargeBaseListDetails> getDthBaseListDetailsList() {
        return dthBaseListDetailsList;
    }

    public Boolean getPrepaid_button() {
        return prepaid_button;
    }

    public Boolean getDth_button() {
        return dth_button;
    }

    public String getPrepaid_button_title() {
        return prepaid_button_title;
    }

    public String getDth_button_title() {
        return dth_button_title;
    }

    public String getPrepaid_title() {
        return prepaid_title;
    }

    public String getDth_title() {
        return dth_title;
    }
}

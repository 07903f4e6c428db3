package com.eltedex.associate.blockchain.model;

/**
 * The instructions of one service type (recharge, bill payments): the first-visit popup, and
 * the instructions and commission documents.
 */
public class RechargeTutoModel {

    private String popup_title;
    private String popup_message;
    private String instructions_title;
    private String instructions_link;
    private String commission_title;
    private String commission_link;

    public String getPopup_title() {
        return popup_title;
    }

    public String getPopup_message() {
        return popup_message;
    }

    public String getInstructions_title() {
        return instructions_title;
    }

    public String getInstructions_link() {
        return instructions_link;
    }

    public String getCommission_title() {
        return commission_title;
    }

    public String getCommission_link() {
        return commission_link;
    }
}

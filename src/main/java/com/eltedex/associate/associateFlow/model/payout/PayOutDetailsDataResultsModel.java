/*
 * Carries one text line of a payout result list, read only through its getter.
 */
package com.eltedex.associate.associateFlow.model.payout;

public class PayOutDetailsDataResultsModel {

    private String text;

    public String getText() {
        return text;
    }
}

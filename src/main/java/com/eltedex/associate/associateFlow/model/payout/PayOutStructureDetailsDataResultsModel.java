/*
 * One row of a payout structure: a category, its sub-category and the money for it, all kept as
 * strings as received.
 */
package com.eltedex.associate.associateFlow.model.payout;

public class PayOutStructureDetailsDataResultsModel {

    private String category;
    private String sub_category;
    private String money;

    public String getCategory() {
        return category;
    }

    public String getSub_category() {
        return sub_category;
    }

    public String getMoney() {
        return money;
    }
}

/*
 * Transaction id and a boxed status: true, false or null. The buy status screen treats null as a
 * reason to keep polling.
 */
package com.eltedex.associate.myServices.goldInvestment.model.postBuyGold;

public class GoldReturnDataBuyGoldTrans {

    private String transID;
    private Boolean status;

    public String getTransID() {
        return transID;
    }

    public Boolean getStatus() {
        return status;
    }
}

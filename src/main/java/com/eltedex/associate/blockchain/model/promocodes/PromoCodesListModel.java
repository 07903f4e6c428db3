/*
 * Read-only list of promo codes plus an int nextId, which reads 0 when never assigned; the list
 * getter returns the stored list itself.
 */
package com.eltedex.associate.blockchain.model.promocodes;

import java.util.List;

public class PromoCodesListModel {
    private int nextId;
    private List<PromoCodesListDetailsModel> promoCodesListDetailsModelList;

    public int getNextId() {
        return nextId;
    }

    public List<PromoCodesListDetailsModel> getPromoCodesListDetailsModelList() {
        return promoCodesListDetailsModelList;
    }
}

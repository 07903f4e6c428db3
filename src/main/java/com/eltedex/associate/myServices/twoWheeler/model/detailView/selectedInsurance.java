/*
 * The chosen insurance's name and amount; the amount is a boxed Long, so it can be null and must
 * be checked before unboxing.
 */
package com.eltedex.associate.myServices.twoWheeler.model.detailView;

public class selectedInsurance {

    private String name;
    private Long amount;

    public String getName() {
        return name;
    }

    public Long getAmount() {
        return amount;
    }
}

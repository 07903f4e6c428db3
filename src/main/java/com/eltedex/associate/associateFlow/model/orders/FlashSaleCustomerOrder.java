/*
 * Holds an int id and a Boolean show_survery. The Boolean is null until set, while the id defaults
 * to 0.
 */
package com.eltedex.associate.associateFlow.model.orders;

public class FlashSaleCustomerOrder {

    private Boolean show_survery;
    private int id;

    public Boolean getShow_survery() {
        return show_survery;
    }

    public int getId() {
        return id;
    }
}

/*
 * One passbook entry for a gold customer: an id, a type, grams, amount, price per gram and date.
 * Every value is kept as text, so any arithmetic or date sorting needs parsing first.
 */
package com.eltedex.associate.myServices.goldInvestment.model.customerPassbook;

public class GoldCustomerPassbookData {

    private String _id;
    private String type;
    private String grams;
    private String amount;
    private String pricePerGram;
    private String date;

    public String get_id() {
        return _id;
    }

    public String getType() {
        return type;
    }

    public String getGrams() {
        return grams;
    }

    public String getAmount() {
        return amount;
    }

    public String getPricePerGram() {
        return pricePerGram;
    }

    public String getDate() {
        return date;
    }
}

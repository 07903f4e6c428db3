/*
 * Result returned after a gold purchase: a record identifier plus nested provider and transaction
 * objects, mapped by Gson from "_id", "provider" and "transaction". Unlike GoldPostDataBuyGold it
 * declares no empty constructor, so code that builds one directly must supply all three values.
 */
package com.eltedex.associate.myServices.goldInvestment.model.postBuyGold;

import com.google.gson.annotations.SerializedName;

public class GoldReturnDataBuyGold {

    @SerializedName("_id")
    String _id;

    @SerializedName("provider")
    GoldReturnDataBuyGoldProvider provider;

    @SerializedName("transaction")
    GoldReturnDataBuyGoldTrans transaction;

    public GoldReturnDataBuyGold(String _id, GoldReturnDataBuyGoldProvider provider, GoldReturnDataBuyGoldTrans transaction) {
        this._id = _id;
        this.provider = provider;
        this.transaction = transaction;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public GoldReturnDataBuyGoldProvider getProvider() {
        return provider;
    }

    public void setProvider(GoldReturnDataBuyGoldProvider provider) {
        this.provider = provider;
    }

    public GoldReturnDataBuyGoldTrans getTransaction() {
        return transaction;
    }

    public void setTransaction(GoldReturnDataBuyGoldTrans transaction) {
        this.transaction = transaction;
    }
}

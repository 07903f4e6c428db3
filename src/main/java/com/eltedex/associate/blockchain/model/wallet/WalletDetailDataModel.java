/*
 * Holds a wallet detail reply: a title and the list of entries under "data", the same entry type
 * WalletDataModel uses, but without its button and empty-message fields.
 */
package com.eltedex.associate.blockchain.model.wallet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WalletDetailDataModel implements Serializable {
    @SerializedName("title")
    String title;

    @SerializedName("data")
    List<WalletDataListModel> walletDataListModelList;

    /**
     * Sets only the list; the title stays null until filled from JSON or setTitle.
     */
    public WalletDetailDataModel(List<WalletDataListModel> walletDataListModelList) {
        this.walletDataListModelList = walletDataListModelList;
    }

    public List<WalletDataListModel> getWalletDataListModelList() {
        return walletDataListModelList;
    }

    public void setWalletDataListModelList(List<WalletDataListModel> walletDataListModelList) {
        this.walletDataListModelList = walletDataListModelList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

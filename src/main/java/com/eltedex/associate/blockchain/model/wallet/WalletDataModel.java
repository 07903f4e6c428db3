/*
 * Describes one wallet section: its title, whether a "more" button shows and what it says, a
 * message for when it has no entries, and the list of entries under the JSON key "data".
 * WalletBaseModel holds seven of these, one per transaction kind.
 */
package com.eltedex.associate.blockchain.model.wallet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WalletDataModel implements Serializable {
    @SerializedName("title")
    String title;

    /**
     * Boxed Boolean, so null is possible when the key is missing; unboxing it in a condition would
     * then throw NullPointerException.
     */
    @SerializedName("more_button_visibility")
    Boolean more_button_visibility;

    @SerializedName("more_button_text")
    String more_button_text;

    @SerializedName("empty_list_message")
    String empty_list_message;

    /**
     * Java serialization of this object succeeds only if both the list implementation and every
     * WalletDataListModel in it are serializable; an empty list serializes fine, while a null list
     * means the key was absent.
     */
    @SerializedName("data")
    List<WalletDataListModel> walletDataListModelList;

    public WalletDataModel(String title, Boolean more_button_visibility, String more_button_text, String empty_list_message, List<WalletDataListModel> walletDataListModelList) {
        this.title = title;
        this.more_button_visibility = more_button_visibility;
        this.more_button_text = more_button_text;
        this.empty_list_message = empty_list_message;
        this.walletDataListModelList = walletDataListModelList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Boolean getMore_button_visibility() {
        return more_button_visibility;
    }

    public void setMore_button_visibility(Boolean more_button_visibility) {
        this.more_button_visibility = more_button_visibility;
    }

    public String getMore_button_text() {
        return more_button_text;
    }

    public void setMore_button_text(String more_button_text) {
        this.more_button_text = more_button_text;
    }

    public String getEmpty_list_message() {
        return empty_list_message;
    }

    public void setEmpty_list_message(String empty_list_message) {
        this.empty_list_message = empty_list_message;
    }

    public List<WalletDataListModel> getWalletDataListModelList() {
        return walletDataListModelList;
    }

    public void setWalletDataListModelList(List<WalletDataListModel> walletDataListModelList) {
        this.walletDataListModelList = walletDataListModelList;
    }
}

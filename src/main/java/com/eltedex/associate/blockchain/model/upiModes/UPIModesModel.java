/*
 * Wraps the list of UPI modes read from the JSON key "docs" into a field called data; a reply
 * without that key leaves the field null.
 */
package com.eltedex.associate.blockchain.model.upiModes;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UPIModesModel {
    @SerializedName("docs")
    List<UPIModesListModel> data;

    public UPIModesModel(List<UPIModesListModel> data) {
        this.data = data;
    }

    public List<UPIModesListModel> getData() {
        return data;
    }

    public void setData(List<UPIModesListModel> data) {
        this.data = data;
    }
}

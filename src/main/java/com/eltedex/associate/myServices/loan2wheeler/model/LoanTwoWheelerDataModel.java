/*
 * Wraps the list of loan applications that the JSON carries under the "docs" key, so Gson can read
 * the whole response. Its items are the LoanTwoWheelerDataDetailsList rows that the adapter
 * displays.
 */
package com.eltedex.associate.myServices.loan2wheeler.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoanTwoWheelerDataModel {

    @SerializedName("docs")
    List<LoanTwoWheelerDataDetailsList> list;

    public LoanTwoWheelerDataModel(List<LoanTwoWheelerDataDetailsList> list) {
        this.list = list;
    }

    public List<LoanTwoWheelerDataDetailsList> getList() {
        return list;
    }

    public void setList(List<LoanTwoWheelerDataDetailsList> list) {
        this.list = list;
    }
}

package com.eltedex.associate.associateFlow.model.orders;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A page of orders: "next" is the next page id (0 at the end). */
public class OrderListModel {

    @SerializedName("next")
    private int nextId;
    @SerializedName("results")
    private List<OrderListDetailsModel> orderListDetailsModels;

    public int getNextId() {
        return nextId;
    }

    public List<OrderListDetailsModel> getOrderListDetailsModels() {
        return orderListDetailsModels;
    }
}

package com.eltedex.associate.associateFlow.model.catlog;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductsModel {

    public ProductsModel(List<ProductsListModel> productsListModels) {
        this.productsListModels = productsListModels;
    }

    /**
     * The list arrives under the key "results". A missing key leaves it null rather than empty.
     */
    @SerializedName("results")
    List<ProductsListModel> productsListModels;

    public List<ProductsListModel> getProductsListModels() {
        return productsListModels;
    }

    public void setProductsListModels(List<ProductsListModel> productsListModels) {
        this.productsListModels = productsListModels;
    }
}

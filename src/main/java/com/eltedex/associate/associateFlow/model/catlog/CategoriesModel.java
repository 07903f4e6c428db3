/*
 * Holds one decoded JSON payload: two title strings, two lists of CategoryListModel, a list of
 * AdsDetailsModel and a CategoriesVisibleModel, each bound by Gson to the JSON key given in its
 * @SerializedName. The constructor and setters store whatever they receive, and the getters hand
 * back those same references. The model keeps no state beyond these six fields and needs no
 * particular call order.
 */
package com.eltedex.associate.associateFlow.model.catlog;

import com.google.gson.annotations.SerializedName;
import com.eltedex.associate.associateFlow.model.baseView.AdsDetailsModel;

import java.util.List;

public class CategoriesModel {

    /**
     * Assigns each argument as given, with no null check and no copy, so a list passed here stays
     * shared with the caller.
     */
    public CategoriesModel(String categories_title, String ads_title,
                           List<CategoryListModel> categoryListModelList,
                           List<AdsDetailsModel> adsDetailsModels,
                           List<CategoryListModel> categoryListModelListAmazon,
                           CategoriesVisibleModel categoriesVisibleModel) {
        this.categories_title = categories_title;
        this.ads_title = ads_title;
        this.categoryListModelList = categoryListModelList;
        this.adsDetailsModels = adsDetailsModels;
        this.categoryListModelListAmazon = categoryListModelListAmazon;
        this.categoriesVisibleModel = categoriesVisibleModel;
    }

    @SerializedName("categories_title")
    String categories_title;

    @SerializedName("ads_title")
    String ads_title;

    /**
     * Gson reads the JSON key "categories" into this field, and a missing key leaves it null, so
     * iterate only after a null check.
     */
    @SerializedName("categories")
    List<CategoryListModel> categoryListModelList;

    @SerializedName("ads")
    List<AdsDetailsModel> adsDetailsModels;

    /**
     * Has the same element type as categoryListModelList but comes from a separate key, so the two
     * lists are filled independently and either may be null or empty.
     */
    @SerializedName("amazon_categories")
    List<CategoryListModel> categoryListModelListAmazon;

    /**
     * The key is "affiliates", which does not match the type name; renaming the field keeps the
     * JSON binding as long as this annotation stays.
     */
    @SerializedName("affiliates")
    CategoriesVisibleModel categoriesVisibleModel;

    public String getCategories_title() {
        return categories_title;
    }

    public void setCategories_title(String categories_title) {
        this.categories_title = categories_title;
    }

    public String getAds_title() {
        return ads_title;
    }

    public void setAds_title(String ads_title) {
        this.ads_title = ads_title;
    }

    /**
     * Returns the stored list itself, so adding or removing items through it changes this model.
     */
    public List<CategoryListModel> getCategoryListModelList() {
        return categoryListModelList;
    }

    public void setCategoryListModelList(List<CategoryListModel> categoryListModelList) {
        this.categoryListModelList = categoryListModelList;
    }

    public List<AdsDetailsModel> getAdsDetailsModels() {
        return adsDetailsModels;
    }

    public void setAdsDetailsModels(List<AdsDetailsModel> adsDetailsModels) {
        this.adsDetailsModels = adsDetailsModels;
    }

    public List<CategoryListModel> getCategoryListModelListAmazon() {
        return categoryListModelListAmazon;
    }

    public void setCategoryListModelListAmazon(List<CategoryListModel> categoryListModelListAmazon) {
        this.categoryListModelListAmazon = categoryListModelListAmazon;
    }

    public CategoriesVisibleModel getCategoriesVisibleModel() {
        return categoriesVisibleModel;
    }

    public void setCategoriesVisibleModel(CategoriesVisibleModel categoriesVisibleModel) {
        this.categoriesVisibleModel = categoriesVisibleModel;
    }
}

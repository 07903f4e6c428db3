/*
 * Wraps the JSON key "categories" as a list of CategoriesList entries, each holding one name; the
 * list is null if the key is missing.
 */
package com.eltedex.associate.associateFlow.model.enquiries;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Product categories offered for a make-a-wish. */
public class Categorie {

    @SerializedName("categories")
    private List<CategoriesList> categoriesLists;

    public List<CategoriesList> getCategoriesLists() {
        return categoriesLists;
    }
}

/*
 * Holds one category name read from the JSON key cat_name.
 */
package com.eltedex.associate.associateFlow.model.enquiries;

public class CategoriesList {

    private String cat_name;

    public String getCat_name() {
        return cat_name;
    }
}

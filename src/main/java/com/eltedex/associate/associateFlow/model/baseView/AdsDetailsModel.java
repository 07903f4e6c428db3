/*
 * Holds one ad entry, its id, category name and image, exposed only through getters; nothing in
 * this class sets them.
 */
package com.eltedex.associate.associateFlow.model.baseView;

public class AdsDetailsModel {

    private String _id;
    private String category_name;
    private String image;

    public String get_id() {
        return _id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getImage() {
        return image;
    }
}

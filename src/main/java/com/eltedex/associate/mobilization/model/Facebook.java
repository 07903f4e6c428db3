/*
 * Holds the list of Items that Gson reads from the JSON key answers; the field is set only through
 * the constructor.
 */
package com.eltedex.associate.mobilization.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Facebook {

    @SerializedName("answers")
    private List<Items> items;

    public Facebook(List<Items> items) {
        this.items = items;
    }

    public List<Items> getItems() {
        return items;
    }
}

/*
 * Mutable holder for a PDF link, its button label and a show flag, filled by Gson from the link,
 * button_name and show keys.
 */
package com.eltedex.associate.associateFlow.model.orders.pendingTransactions;

import com.google.gson.annotations.SerializedName;

public class PDFDetailsModel {
    @SerializedName("link")
    private String link;
    @SerializedName("button_name")
    private String button_name;

    /**
     * A Boolean wrapper that is null when show is absent; unboxing null throws
     * NullPointerException, so test with Boolean.TRUE.equals.
     */
    @SerializedName("show")
    private Boolean show;

    public PDFDetailsModel(String link, String button_name, Boolean show) {
        this.link = link;
        this.button_name = button_name;
        this.show = show;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getButton_name() {
        return button_name;
    }

    public void setButton_name(String button_name) {
        this.button_name = button_name;
    }

    public Boolean getShow() {
        return show;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }
}

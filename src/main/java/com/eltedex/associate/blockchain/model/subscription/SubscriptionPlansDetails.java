/*
 * Read-only description of one subscription plan: id, title, texts, image url, price as a string,
 * and two boxed flags.
 */
package com.eltedex.associate.blockchain.model.subscription;

public class SubscriptionPlansDetails {
    private String plan_id;
    private String title;
    private String sub_details;
    /**
     * is_activated and can_activate may each be null as well as true or false, and unboxing a null
     * throws NullPointerException.
     */
    private Boolean is_activated;
    private String sub_message;
    private Boolean can_activate;
    private String image_url;
    private String price;
    private String details;

    public String getPlan_id() {
        return plan_id;
    }

    public String getTitle() {
        return title;
    }

    public String getSub_details() {
        return sub_details;
    }

    public Boolean getIs_activated() {
        return is_activated;
    }

    public String getSub_message() {
        return sub_message;
    }

    public Boolean getCan_activate() {
        return can_activate;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getPrice() {
        return price;
    }

    public String getDetails() {
        return details;
    }
}

/*
 * One shared package entry: a status flag, the customer's name and contact, and the item title,
 * each exposed through a getter only.
 */
package com.eltedex.associate.associateFlow.model.socialSharePackages;

public class SocialSharePackagesDetails {

    private Boolean status;
    private String customer_name;
    private String customer_contact;
    private String sku_title;

    public Boolean getStatus() {
        return status;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getCustomer_contact() {
        return customer_contact;
    }

    public String getSku_title() {
        return sku_title;
    }
}

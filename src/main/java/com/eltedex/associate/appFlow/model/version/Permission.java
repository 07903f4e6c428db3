/*
 * Gson model of a large set of feature flags. Each flag is a nullable Boolean bound to its own
 * JSON key, with a getter and a setter. The all-args constructor takes the 22 flags in the same
 * order as the field declarations, and Gson fills the same fields by key when it parses a
 * response. No flag has a default, so any key the server leaves out reads as null. Code that
 * branches on these flags must therefore treat null on its own terms rather than assume false.
 */
package com.eltedex.associate.appFlow.model.version;

import com.google.gson.annotations.SerializedName;

public class Permission {

    /**
     * Every flag is a Boolean wrapper, so unboxing a missing one, as in if (getAi_image()), throws
     * a NullPointerException. Boolean.TRUE.equals(getAi_image()) reads a missing flag as false.
     */
    @SerializedName("idea_withdraw")
    private Boolean idea_withdraw;

    @SerializedName("ai_image")
    private Boolean ai_image;

    @SerializedName("bill_payments_visibility")
    private Boolean bill_payments_visibility;

    @SerializedName("old_app_status")
    private Boolean old_app_status;

    @SerializedName("aeps_withdraw")
    private Boolean aeps_withdraw;

    @SerializedName("recharge_visibility")
    private Boolean recharge_visibility;

    @SerializedName("pan_application")
    private Boolean pan_application;

    @SerializedName("loan_application")
    private Boolean loan_application;

    @SerializedName("retailer_order")
    private Boolean retailer_order;

    @SerializedName("ba_onboard")
    private Boolean ba_onboard;

    @SerializedName("ba_training_form")
    private Boolean ba_training_form;

    @SerializedName("coupon_ad_can_visible")
    private Boolean coupon_ad_can_visible;

    @SerializedName("kyepot_savings_visibility")
    private Boolean kyepot_savings_visibility;

    @SerializedName("social_share")
    private Boolean social_share;

    /**
     * Parsing depends only on the annotation string, which must match the server's key character
     * for character. Renaming the Java field does not affect parsing, but editing the key string
     * leaves this flag null for every response.
     */
    @SerializedName("fmcg_visiblity")
    private Boolean fmcg_visiblity;

    @SerializedName("lms_access")
    private Boolean lms_access;

    @SerializedName("my_services")
    private Boolean my_services;

    @SerializedName("dmt_visibility")
    private Boolean dmt_visibility;

    @SerializedName("shopping_cart")
    private Boolean shopping_cart;

    @SerializedName("snapdeal")
    private Boolean snapdeal;

    /**
     * The field name has a capital A while the JSON key is all lowercase. The annotation string
     * alone decides which key fills it.
     */
    @SerializedName("virtual_account_payments")
    private Boolean virtual_Account_payments;

    @SerializedName("flipkart_catalog")
    private Boolean flipkart_catalog;

    /**
     * All 22 parameters are Booleans passed by position, so the compiler cannot catch a swapped
     * pair, and a shifted argument silently turns one feature on or off in place of another. Keep
     * new parameters in step with the field order.
     */
    public Permission(Boolean idea_withdraw, Boolean ai_image, Boolean bill_payments_visibility, Boolean old_app_status, Boolean aeps_withdraw, Boolean recharge_visibility, Boolean pan_application, Boolean loan_application, Boolean retailer_order, Boolean ba_onboard, Boolean ba_training_form, Boolean coupon_ad_can_visible, Boolean kyepot_savings_visibility, Boolean social_share, Boolean fmcg_visiblity, Boolean lms_access, Boolean my_services, Boolean dmt_visibility,Boolean shopping_cart, Boolean snapdeal,Boolean vitual_account, Boolean flipkart_catalog) {
        this.idea_withdraw = idea_withdraw;
        this.ai_image = ai_image;
        this.bill_payments_visibility = bill_payments_visibility;
        this.old_app_status = old_app_status;
        this.aeps_withdraw = aeps_withdraw;
        this.recharge_visibility = recharge_visibility;
        this.pan_application = pan_application;
        this.loan_application = loan_application;
        this.retailer_order = retailer_order;
        this.ba_onboard = ba_onboard;
        this.ba_training_form = ba_training_form;
        this.coupon_ad_can_visible = coupon_ad_can_visible;
        this.kyepot_savings_visibility = kyepot_savings_visibility;
        this.social_share = social_share;
        this.fmcg_visiblity = fmcg_visiblity;
        this.lms_access = lms_access;
        this.my_services = my_services;
        this.dmt_visibility = dmt_visibility;
        this.shopping_cart = shopping_cart;
        this.snapdeal = snapdeal;
        // The parameter vitual_account is the value stored in virtual_Account_payments, the
        // twenty-first flag.
        this.virtual_Account_payments = vitual_account;
        this.flipkart_catalog = flipkart_catalog;
    }

    /**
     * Each getter returns the stored wrapper as is, null included, and each setter accepts null.
     */
    public Boolean getIdea_withdraw() {
        return idea_withdraw;
    }

    public void setIdea_withdraw(Boolean idea_withdraw) {
        this.idea_withdraw = idea_withdraw;
    }

    public Boolean getAi_image() {
        return ai_image;
    }

    public void setAi_image(Boolean ai_image) {
        this.ai_image = ai_image;
    }

    public Boolean getBill_payments_visibility() {
        return bill_payments_visibility;
    }

    public void setBill_payments_visibility(Boolean bill_payments_visibility) {
        this.bill_payments_visibility = bill_payments_visibility;
    }

    public Boolean getOld_app_status() {
        return old_app_status;
    }

    public void setOld_app_status(Boolean old_app_status) {
        this.old_app_status = old_app_status;
    }

    public Boolean getAeps_withdraw() {
        return aeps_withdraw;
    }

    public void setAeps_withdraw(Boolean aeps_withdraw) {
        this.aeps_withdraw = aeps_withdraw;
    }

    public Boolean getRecharge_visibility() {
        return recharge_visibility;
    }

    public void setRecharge_visibility(Boolean recharge_visibility) {
        this.recharge_visibility = recharge_visibility;
    }

    public Boolean getPan_application() {
        return pan_application;
    }

    public void setPan_application(Boolean pan_application) {
        this.pan_application = pan_application;
    }

    public Boolean getLoan_application() {
        return loan_application;
    }

    public void setLoan_application(Boolean loan_application) {
        this.loan_application = loan_application;
    }

    public Boolean getRetailer_order() {
        return retailer_order;
    }

    public void setRetailer_order(Boolean retailer_order) {
        this.retailer_order = retailer_order;
    }

    public Boolean getBa_onboard() {
        return ba_onboard;
    }

    public void setBa_onboard(Boolean ba_onboard) {
        this.ba_onboard = ba_onboard;
    }

    public Boolean getBa_training_form() {
        return ba_training_form;
    }

    public void setBa_training_form(Boolean ba_training_form) {
        this.ba_training_form = ba_training_form;
    }

    public Boolean getCoupon_ad_can_visible() {
        return coupon_ad_can_visible;
    }

    public void setCoupon_ad_can_visible(Boolean coupon_ad_can_visible) {
        this.coupon_ad_can_visible = coupon_ad_can_visible;
    }

    public Boolean getKyepot_savings_visibility() {
        return kyepot_savings_visibility;
    }

    public void setKyepot_savings_visibility(Boolean kyepot_savings_visibility) {
        this.kyepot_savings_visibility = kyepot_savings_visibility;
    }

    public Boolean getSocial_share() {
        return social_share;
    }

    public void setSocial_share(Boolean social_share) {
        this.social_share = social_share;
    }

    public Boolean getFmcg_visiblity() {
        return fmcg_visiblity;
    }

    public void setFmcg_visiblity(Boolean fmcg_visiblity) {
        this.fmcg_visiblity = fmcg_visiblity;
    }

    public Boolean getLms_access() {
        return lms_access;
    }

    public void setLms_access(Boolean lms_access) {
        this.lms_access = lms_access;
    }

    public Boolean getMy_services() {
        return my_services;
    }

    public void setMy_services(Boolean my_services) {
        this.my_services = my_services;
    }

    public Boolean getDmt_visibility() {
        return dmt_visibility;
    }

    public void setDmt_visibility(Boolean dmt_visibility) {
        this.dmt_visibility = dmt_visibility;
    }

    public Boolean getShopping_cart() {
        return shopping_cart;
    }

    public void setShopping_cart(Boolean shopping_cart) {
        this.shopping_cart = shopping_cart;
    }

    public Boolean getSnapdeal() {
        return snapdeal;
    }

    public void setSnapdeal(Boolean snapdeal) {
        this.snapdeal = snapdeal;
    }

    /**
     * The accessor names follow the field spelling, with its capital A, rather than the JSON key.
     */
    public Boolean getVirtual_Account_payments() {
        return virtual_Account_payments;
    }

    public void setVirtual_Account_payments(Boolean virtual_Account_payments) {
        this.virtual_Account_payments = virtual_Account_payments;
    }

    public Boolean getFlipkart_catalog() {
        return flipkart_catalog;
    }

    public void setFlipkart_catalog(Boolean flipkart_catalog) {
        this.flipkart_catalog = flipkart_catalog;
    }
}

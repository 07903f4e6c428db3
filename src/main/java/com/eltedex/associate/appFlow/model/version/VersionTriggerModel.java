/*
 * Models the top-level response that carries app version details, user details and a wide set of
 * per-user flags and settings. Gson's @SerializedName binds each field to a JSON key: the
 * "version" and "user" objects become VersionTriggerDetailsModel and VersionUserDetailsModel, and
 * "additional_info_onboard" becomes additionalInfoOnboarding. The class has no logic of its own.
 * The constructor and setters store values as given, and the getters hand back the same
 * references, so changing a nested object through a getter changes it for every holder of this
 * model.
 */
package com.eltedex.associate.appFlow.model.version;

import com.google.gson.annotations.SerializedName;
import com.eltedex.associate.appFlow.model.ServicesPermissions;

public class VersionTriggerModel {

    /**
     * Stores all 27 arguments in order with no checks. The planning_visibility argument lands in
     * the planning_activity_visibility field, whose JSON key is "planning_activity_visibility"; no
     * field is named planning_visibility. Many neighbouring parameters share a type (several
     * Boolean, several String), so swapping two of them still compiles, for example passing the
     * language where the link string belongs.
     */
    public VersionTriggerModel(VersionTriggerDetailsModel versionTriggerDetailsModel, VersionUserDetailsModel versionUserDetailsModel, Boolean privacy_policy_visibility, Boolean withdrawal_request_visibility, String customer_form_extra, Boolean kyc_status, Permission permission, Boolean planning_visibility, long customer_form_extra_id, UserData user_data, SubscriptionDetails subscription_details, Boolean retailer, RetailerData retailerData, String language, Boolean ba_to_ret_order, Boolean ba_training_status, Address address, GlobalConfigs global_configs, Boolean is_delivery, Boolean registered_device, String video_api_key, Boolean is_kyc_success,ServicesPermissions services,Boolean place_order,String flipkart_link,Boolean tooltip_visibility,additionalInfoOnboarding additionalInfoOnboarding) {
        this.versionTriggerDetailsModel = versionTriggerDetailsModel;
        this.versionUserDetailsModel = versionUserDetailsModel;
        this.privacy_policy_visibility = privacy_policy_visibility;
        this.withdrawal_request_visibility = withdrawal_request_visibility;
        this.customer_form_extra = customer_form_extra;
        this.kyc_status = kyc_status;
        this.permission = permission;
        this.planning_activity_visibility = planning_visibility;
        this.customer_form_extra_id = customer_form_extra_id;
        this.user_data = user_data;
        this.subscription_details = subscription_details;
        this.retailer = retailer;
        this.retailerData = retailerData;
        this.language = language;
        this.ba_to_ret_order = ba_to_ret_order;
        this.ba_training_status = ba_training_status;
        this.address = address;
        this.global_configs = global_configs;
        this.is_delivery = is_delivery;
        this.registered_device = registered_device;
        this.video_api_key = video_api_key;
        this.is_kyc_success = is_kyc_success;
        this.services = services;
        this.place_order = place_order;
        this.flipkart_link=flipkart_link;
        this.tooltip_visibility = tooltip_visibility;
        this.additionalInfoOnboarding = additionalInfoOnboarding;
    }

    public VersionTriggerDetailsModel getVersionTriggerDetailsModel() {
        return versionTriggerDetailsModel;
    }

    public void setVersionTriggerDetailsModel(VersionTriggerDetailsModel versionTriggerDetailsModel) {
        this.versionTriggerDetailsModel = versionTriggerDetailsModel;
    }

    public VersionUserDetailsModel getVersionUserDetailsModel() {
        return versionUserDetailsModel;
    }

    public void setVersionUserDetailsModel(VersionUserDetailsModel versionUserDetailsModel) {
        this.versionUserDetailsModel = versionUserDetailsModel;
    }

    /**
     * Filled from the nested "version" object; if that key is absent the field stays null, so
     * getVersionTriggerDetailsModel() can return null.
     */
    @SerializedName("version")
    VersionTriggerDetailsModel versionTriggerDetailsModel;

    /**
     * Filled from the nested "user" object; the field name and its JSON key differ, so a rename
     * must keep the annotation value "user".
     */
    @SerializedName("user")
    VersionUserDetailsModel versionUserDetailsModel;

    /**
     * Boxed flags such as this one stay null when the key is missing or null, and unboxing null
     * throws NullPointerException, so read them with a null check.
     */
    @SerializedName("privacy_policy_visibility")
    Boolean privacy_policy_visibility;

    @SerializedName("withdrawal_request_visibility")
    Boolean withdrawal_request_visibility;

    @SerializedName("customer_form_extra")
    String customer_form_extra;

    @SerializedName("kyc_status")
    Boolean kyc_status;

    /**
     * From here on the fields are private, while the ones above are package-private and so also
     * reachable directly from classes in this package, bypassing the accessors.
     */
    @SerializedName("permission")
    private Permission permission;

    @SerializedName("planning_activity_visibility")
    private Boolean planning_activity_visibility;

    /**
     * A primitive long, so a missing key leaves 0 and 0 cannot be told apart from an absent id.
     */
    @SerializedName("customer_form_extra_id")
    private long customer_form_extra_id;

    @SerializedName("user_data")
    private UserData user_data;

    @SerializedName("subscription_details")
    SubscriptionDetails subscription_details;

    /**
     * Boxed, so it has three states: true, false, or null when absent.
     */
    @SerializedName("retailer")
    private Boolean retailer;

    /**
     * The Java name retailerData differs from the JSON key "retailer_data". It is also separate
     * from the boolean retailer field above, which comes from the key "retailer".
     */
    @SerializedName("retailer_data")
    private RetailerData retailerData;

    /**
     * A plain string with no validation of its value.
     */
    @SerializedName("language")
    private String language;

    @SerializedName("ba_to_ret_order")
    private Boolean ba_to_ret_order;

    @SerializedName("ba_training_status")
    private Boolean ba_training_status;

    @SerializedName("address")
    private Address address;

    @SerializedName("global_configs")
    private GlobalConfigs global_configs;

    @SerializedName("is_delivery")
    private Boolean is_delivery;

    @SerializedName("registered_device")
    private Boolean registered_device;

    @SerializedName("video_api_key")
    private String video_api_key;

    @SerializedName("is_kyc_success")
    private Boolean is_kyc_success;

    /**
     * ServicesPermissions is imported from the parent model package, unlike the other nested types
     * here, which resolve within this package without imports.
     */
    @SerializedName("services")
    private ServicesPermissions services;

    @SerializedName("place_order")
    private Boolean place_order;

    @SerializedName("flipkart_link")
    private String flipkart_link;

    @SerializedName("tooltip_visibility")
    private Boolean tooltip_visibility;

    /**
     * Read from the key "additional_info_onboard", which does not match the field name. The type
     * is written fully qualified and points at the additionalInfoOnboarding class of this same
     * package.
     */
    @SerializedName("additional_info_onboard")
    private com.eltedex.associate.appFlow.model.version.additionalInfoOnboarding additionalInfoOnboarding ;

    /**
     * Returns the stored reference, which is null when the response had no
     * "additional_info_onboard" object, so callers should check it before reading its is_mandatory
     * or show_additional_info_form flags.
     */
    public com.eltedex.associate.appFlow.model.version.additionalInfoOnboarding getAdditionalInfoOnboarding() {
        return additionalInfoOnboarding;
    }

    public void setAdditionalInfoOnboarding(com.eltedex.associate.appFlow.model.version.additionalInfoOnboarding additionalInfoOnboarding) {
        this.additionalInfoOnboarding = additionalInfoOnboarding;
    }

    public Boolean getPrivacy_policy_visibility() {
        return privacy_policy_visibility;
    }

    public Boolean getWithdrawal_request_visibility() {
        return withdrawal_request_visibility;
    }

    public void setPrivacy_policy_visibility(Boolean privacy_policy_visibility) {
        this.privacy_policy_visibility = privacy_policy_visibility;
    }

    public void setWithdrawal_request_visibility(Boolean withdrawal_request_visibility) {
        this.withdrawal_request_visibility = withdrawal_request_visibility;
    }

    public String getCustomer_form_extra() {
        return customer_form_extra;
    }

    public void setCustomer_form_extra(String customer_form_extra) {
        this.customer_form_extra = customer_form_extra;
    }

    public Boolean getKyc_status() {
        return kyc_status;
    }

    public void setKyc_status(Boolean kyc_status) {
        this.kyc_status = kyc_status;
    }

    public Permission getPermission() {
        return permission;
    }

    public void setPermission(Permission permission) {
        this.permission = permission;
    }

    public Boolean getPlanning_activity_visibility() {
        return planning_activity_visibility;
    }

    public void setPlanning_activity_visibility(Boolean planning_activity_visibility) {
        this.planning_activity_visibility = planning_activity_visibility;
    }

    public void setCustomer_form_extra_id(long customer_form_extra_id) {
        this.customer_form_extra_id = customer_form_extra_id;
    }

    /**
     * Returns 0 when the id was never set or was missing from the JSON.
     */
    public long getCustomer_form_extra_id() {
        return customer_form_extra_id;
    }

    public UserData getUser_data() {
        return user_data;
    }

    public void setUser_data(UserData user_data) {
        this.user_data = user_data;
    }

    public SubscriptionDetails getSubscription_details() {
        return subscription_details;
    }

    public void setSubscription_details(SubscriptionDetails subscription_details) {
        this.subscription_details = subscription_details;
    }

    public Boolean getRetailer() {
        return retailer;
    }

    public void setRetailer(Boolean retailer) {
        this.retailer = retailer;
    }

    public RetailerData getRetailerData() {
        return retailerData;
    }

    public void setRetailerData(RetailerData retailerData) {
        this.retailerData = retailerData;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public Boolean getBa_to_ret_order() {
        return ba_to_ret_order;
    }

    public void setBa_to_ret_order(Boolean ba_to_ret_order) {
        this.ba_to_ret_order = ba_to_ret_order;
    }

    public Boolean getBa_training_status() {
        return ba_training_status;
    }

    public void setBa_training_status(Boolean ba_training_status) {
        this.ba_training_status = ba_training_status;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public GlobalConfigs getGlobal_configs() {
        return global_configs;
    }

    public void setGlobal_configs(GlobalConfigs global_configs) {
        this.global_configs = global_configs;
    }

    public Boolean getIs_delivery() {
        return is_delivery;
    }

    public void setIs_delivery(Boolean is_delivery) {
        this.is_delivery = is_delivery;
    }

    public Boolean getRegistered_device() {
        return registered_device;
    }

    public void setRegistered_device(Boolean registered_device) {
        this.registered_device = registered_device;
    }

    public String getVideo_api_key() {
        return video_api_key;
    }

    public void setVideo_api_key(String video_api_key) {
        this.video_api_key = video_api_key;
    }

    public Boolean getIs_kyc_success() {
        return is_kyc_success;
    }

    public void setIs_kyc_success(Boolean is_kyc_success) {
        this.is_kyc_success = is_kyc_success;
    }

    public ServicesPermissions getServices() {
        return services;
    }

    public void setServices(ServicesPermissions services) {
        this.services = services;
    }

    public Boolean getPlace_order() {
        return place_order;
    }

    public void setPlace_order(Boolean place_order) {
        this.place_order = place_order;
    }

    public String getFlipkart_link() {
        return flipkart_link;
    }

    public void setFlipkart_link(String flipkart_link) {
        this.flipkart_link = flipkart_link;
    }

    /**
     * Like the other Boolean getters, this hands back the boxed value, which may be null.
     */
    public Boolean getTooltip_visibility() {
        return tooltip_visibility;
    }

    public void setTooltip_visibility(Boolean tooltip_visibility) {
        this.tooltip_visibility = tooltip_visibility;
    }
}

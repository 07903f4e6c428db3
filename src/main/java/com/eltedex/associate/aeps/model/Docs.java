/*
 * One transaction record from a list response. It combines top-level fields with the nested
 * Advisor, Transaction, Provider and Extra objects, each filled by Gson from the matching key.
 * Dates are kept as the raw strings received, with no parsing. Numeric and flag fields are boxed,
 * so an absent key yields null rather than zero or false.
 */
package com.eltedex.associate.aeps.model;

import com.google.gson.annotations.SerializedName;

public class Docs {
    /**
     * The _id and id keys map to separate fields. Each is filled only if its own key is present.
     */
    @SerializedName("_id")
    private String _id;
    /**
     * A Boolean status here, unlike Provider's String status for the same key name.
     */
    @SerializedName("status")
    private Boolean status;
    @SerializedName("advisor")
    private Advisor advisor;
    @SerializedName("transaction")
    private Transaction transaction;
    /**
     * Boxed Long: absent in JSON means null, and an out-of-range or fractional number fails Gson
     * parsing.
     */
    @SerializedName("customerID")
    private Long customerID;
    @SerializedName("bankCode")
    private String bankCode;
    @SerializedName("type")
    private String type;
    @SerializedName("provider")
    private Provider provider;
    /**
     * Timestamps stay strings. Any ordering or formatting is left to callers.
     */
    @SerializedName("createdAt")
    private String createdAt;
    @SerializedName("updatedAt")
    private String updatedAt;
    /**
     * Receipt details live in Extra, where every value is a string.
     */
    @SerializedName("extra")
    private Extra extra;
    @SerializedName("id")
    private String id;

    public Docs(String _id, Boolean status, Advisor advisor, Transaction transaction, Long customerID, String bankCode, String type, Provider provider, String createdAt, String updatedAt, Extra extra, String id) {
        this._id = _id;
        this.status = status;
        this.advisor = advisor;
        this.transaction = transaction;
        this.customerID = customerID;
        this.bankCode = bankCode;
        this.type = type;
        this.provider = provider;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.extra = extra;
        this.id = id;
    }

    public String get_id() {
        return _id;
    }

    public Boolean getStatus() {
        return status;
    }

    public Advisor getAdvisor() {
        return advisor;
    }

    public Transaction getTransaction() {
        return transaction;
    }

    public Long getCustomerID() {
        return customerID;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getType() {
        return type;
    }

    public Provider getProvider() {
        return provider;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public Extra getExtra() {
        return extra;
    }

    public String getId() {
        return id;
    }
}

/*
 * One fund-settlement record from the list that FundTransactionResults wraps. It reuses Advisor,
 * Transaction and Provider from the transaction records, but carries payout Details in place of
 * Docs' customer, bank and extra fields. Gson fills every field by key. Boxed status reads null
 * when absent, while the primitive __v reads zero.
 */
package com.eltedex.associate.aeps.model;

import com.google.gson.annotations.SerializedName;

public class FundSettlementDocs {
    @SerializedName("_id")
    private String _id;
    /**
     * Boxed, so an absent status is null and must be checked before unboxing.
     */
    @SerializedName("status")
    private Boolean status;
    @SerializedName("advisor")
    private Advisor advisor;
    @SerializedName("transaction")
    private Transaction transaction;
    @SerializedName("provider")
    private Provider provider;
    @SerializedName("details")
    private Details details;
    @SerializedName("createdAt")
    private String createdAt;
    @SerializedName("updatedAt")
    private String updatedAt;
    /**
     * Primitive int: a missing __v key leaves 0, the same value as an explicit zero.
     */
    @SerializedName("__v")
    private int __v;
    /**
     * Mapped separately from _id; the two are not cross-checked.
     */
    @SerializedName("id")
    private String id;

    /**
     * The parameter order follows the field order, with the int __v placed between updatedAt and
     * id.
     */
    public FundSettlementDocs(String _id, Boolean status, Advisor advisor, Transaction transaction, Provider provider, Details details, String createdAt, String updatedAt, int __v, String id) {
        this._id = _id;
        this.status = status;
        this.advisor = advisor;
        this.transaction = transaction;
        this.provider = provider;
        this.details = details;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.__v = __v;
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

    public Provider getProvider() {
        return provider;
    }

    public Details getDetails() {
        return details;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int get__v() {
        return __v;
    }

    public String getId() {
        return id;
    }
}

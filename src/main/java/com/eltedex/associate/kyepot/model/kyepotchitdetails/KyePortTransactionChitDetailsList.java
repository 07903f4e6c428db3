/*
 * Maps one chit entry from the docs array, joining the nested transaction object, a createdAt
 * string and the nested provider object.
 */
package com.eltedex.associate.kyepot.model.kyepotchitdetails;

import com.google.gson.annotations.SerializedName;

public class KyePortTransactionChitDetailsList {

    /**
     * The JSON key transaction differs from the Java field name. Gson matches on the annotation,
     * so the field can be renamed, but the annotation value must stay transaction.
     */
    @SerializedName("transaction")
    private KyePortChitsTransDetails kyePortChitsTransDetails;

    @SerializedName("createdAt")
    private String createdAt;

    /**
     * Likewise, this is read from the provider key, not from the field name.
     */
    @SerializedName("provider")
    private KyePortChitsProviderDetails kyePortChitsProviderDetails;

    /**
     * All three values are stored as given, and null arguments are kept.
     */
    public KyePortTransactionChitDetailsList(KyePortChitsTransDetails kyePortChitsTransDetails, String createdAt, KyePortChitsProviderDetails kyePortChitsProviderDetails) {
        this.kyePortChitsTransDetails = kyePortChitsTransDetails;
        this.createdAt = createdAt;
        this.kyePortChitsProviderDetails = kyePortChitsProviderDetails;
    }


    public KyePortChitsTransDetails getKyePortChitsTransDetails() {
        return kyePortChitsTransDetails;
    }

    public void setKyePortChitsTransDetails(KyePortChitsTransDetails kyePortChitsTransDetails) {
        this.kyePortChitsTransDetails = kyePortChitsTransDetails;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public KyePortChitsProviderDetails getKyePortChitsProviderDetails() {
        return kyePortChitsProviderDetails;
    }

    public void setKyePortChitsProviderDetails(KyePortChitsProviderDetails kyePortChitsProviderDetails) {
        this.kyePortChitsProviderDetails = kyePortChitsProviderDetails;
    }
}

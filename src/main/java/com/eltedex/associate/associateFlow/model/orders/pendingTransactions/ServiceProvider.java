/*
 * Read-only service provider record filled by Gson from the type, providerID and providerName
 * keys.
 */
package com.eltedex.associate.associateFlow.model.orders.pendingTransactions;

import com.google.gson.annotations.SerializedName;

public class ServiceProvider {
    /**
     * An unchecked string; nothing here restricts type to a fixed set of values.
     */
    @SerializedName("type")
    private String type;

    @SerializedName("providerID")
    private String providerID;

    @SerializedName("providerName")
    private String providerName;

    public ServiceProvider(String type, String providerID, String providerName) {
        this.type = type;
        this.providerID = providerID;
        this.providerName = providerName;
    }

    public String getType() {
        return type;
    }

    public String getProviderID() {
        return providerID;
    }

    public String getProviderName() {
        return providerName;
    }
}

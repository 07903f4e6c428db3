/*
 * Wraps a single status string under the provider key. Here it is a String, while Docs' top-level
 * status is Boolean.
 */
package com.eltedex.associate.aeps.model;

import com.google.gson.annotations.SerializedName;

public class Provider {
    @SerializedName("status")
    private String status;

    public Provider(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}

/*
 * Maps a JSON object that holds a duration and an installments array of KyePortInstallmentsDetails
 * entries.
 */
package com.eltedex.associate.kyepot.model.kyepotInstallments;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KyePortInstallments {

    /**
     * This is a primitive long, so it can never be null, unlike the boxed fields of the other
     * models in this package.
     */
    @SerializedName("duration")
    private long duration;

    @SerializedName("installments")
    private List<KyePortInstallmentsDetails> installments;

    public KyePortInstallments(long duration, List<KyePortInstallmentsDetails> installments) {
        this.duration = duration;
        this.installments = installments;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public List<KyePortInstallmentsDetails> getInstallments() {
        return installments;
    }

    public void setInstallments(List<KyePortInstallmentsDetails> installments) {
        this.installments = installments;
    }
}

/*
 * Holds an advisor's wallet balance reply: remaining balance, whether recharge is allowed, a
 * shortage amount and a timestamp string.
 */
package com.eltedex.associate.blockchain.model.wallet;

import com.google.gson.annotations.SerializedName;

public class AdvisorWalletBalanceModel {
    /**
     * Double is boxed and may be null when the key is missing, unlike shortage below.
     */
    @SerializedName("remaining_balance")
    Double remaining_balance;

    @SerializedName("is_ba_can_recharge")
    Boolean is_ba_can_recharge;

    /**
     * Primitive int: a missing key leaves 0, and a JSON value with a fractional part fails to
     * parse instead of being rounded.
     */
    @SerializedName("shortage")
    int shortage;

    /**
     * The timestamp stays as text exactly as received.
     */
    @SerializedName("timestamp")
    String timestamp;

    public AdvisorWalletBalanceModel(Double remaining_balance, Boolean is_ba_can_recharge, int shortage, String timestamp) {
        this.remaining_balance = remaining_balance;
        this.is_ba_can_recharge = is_ba_can_recharge;
        this.shortage = shortage;
        this.timestamp = timestamp;
    }

    public Double getRemaining_balance() {
        return remaining_balance;
    }

    public void setRemaining_balance(Double remaining_balance) {
        this.remaining_balance = remaining_balance;
    }

    public Boolean getIs_ba_can_recharge() {
        return is_ba_can_recharge;
    }

    public void setIs_ba_can_recharge(Boolean is_ba_can_recharge) {
        this.is_ba_can_recharge = is_ba_can_recharge;
    }

    public int getShortage() {
        return shortage;
    }

    public void setShortage(int shortage) {
        this.shortage = shortage;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}

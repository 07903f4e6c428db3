/*
 * Holds the full wallet screen reply: the current balance and timestamp, text for the add-amount
 * button, header, hint, minimum amount and fee message, plus seven WalletDataModel sections for
 * commission, added, paid, withdraw, AEPS withdraw, credits and UPI refunds. Implementing
 * Serializable, with WalletDataModel doing the same, lets the whole tree go through Java
 * serialization, provided the nested list elements are serializable too. Every value is set
 * through the constructor or setters and read through getters; nothing is computed here.
 */
package com.eltedex.associate.blockchain.model.wallet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WalletBaseModel implements Serializable {
    /**
     * The balance is a String, so any arithmetic or comparison on it must parse it first; a
     * non-numeric value in the reply passes through unchecked.
     */
    @SerializedName("current_balance")
    String current_balance;

    @SerializedName("time_stamp")
    String time_stamp;

    @SerializedName("add_amount_button_hint")
    String add_amount_button_hint;

    @SerializedName("add_amount_screen_header")
    String add_amount_screen_header;

    @SerializedName("add_amount_button")
    String add_amount_button;

    /**
     * The minimum add amount is also text; comparing it with an entered amount as strings would
     * order "100" before "50", so parse both to numbers first.
     */
    @SerializedName("minimum_add_amount")
    String minimum_add_amount;

    @SerializedName("processing_fee_message")
    String processing_fee_message;

    /**
     * The JSON key and the field name differ for several sections: "commission" maps to
     * commissionModel, "added" to creditModel and "paid" to debitModel, so search by key when
     * tracing a reply field.
     */
    @SerializedName("commission")
    WalletDataModel commissionModel;

    @SerializedName("added")
    WalletDataModel creditModel;

    /**
     * Any section absent from the reply stays null, so each getter result needs a null check
     * before its list is read.
     */
    @SerializedName("paid")
    WalletDataModel debitModel;

    @SerializedName("withdraw")
    WalletDataModel withdraw;

    @SerializedName("aepsWithdraw")
    WalletDataModel aepsWithdraw;

    @SerializedName("credits")
    WalletDataModel credits;

    @SerializedName("upi_refunds")
    WalletDataModel upi_refunds;

    /**
     * Fourteen arguments in field order; the seven WalletDataModel parameters share one type, so
     * passing creditModel and debitModel in swapped positions compiles but shows added entries as
     * paid.
     */
    public WalletBaseModel(String current_balance, String time_stamp, String add_amount_button_hint, String add_amount_screen_header, String add_amount_button, String minimum_add_amount, String processing_fee_message, WalletDataModel commissionModel, WalletDataModel creditModel, WalletDataModel debitModel, WalletDataModel withdraw, WalletDataModel aepsWithdraw, WalletDataModel credits, WalletDataModel upi_refunds) {
        this.current_balance = current_balance;
        this.time_stamp = time_stamp;
        this.add_amount_button_hint = add_amount_button_hint;
        this.add_amount_screen_header = add_amount_screen_header;
        this.add_amount_button = add_amount_button;
        this.minimum_add_amount = minimum_add_amount;
        this.processing_fee_message = processing_fee_message;
        this.commissionModel = commissionModel;
        this.creditModel = creditModel;
        this.debitModel = debitModel;
        this.withdraw = withdraw;
        this.aepsWithdraw = aepsWithdraw;
        this.credits = credits;
        this.upi_refunds = upi_refunds;
    }

    public String getCurrent_balance() {
        return current_balance;
    }

    public String getTime_stamp() {
        return time_stamp;
    }

    public String getAdd_amount_button_hint() {
        return add_amount_button_hint;
    }

    public String getAdd_amount_screen_header() {
        return add_amount_screen_header;
    }

    public String getAdd_amount_button() {
        return add_amount_button;
    }

    public String getMinimum_add_amount() {
        return minimum_add_amount;
    }

    public String getProcessing_fee_message() {
        return processing_fee_message;
    }

    public WalletDataModel getCommissionModel() {
        return commissionModel;
    }

    public WalletDataModel getCreditModel() {
        return creditModel;
    }

    public WalletDataModel getDebitModel() {
        return debitModel;
    }

    public WalletDataModel getWithdraw() {
        return withdraw;
    }

    public WalletDataModel getAepsWithdraw() {
        return aepsWithdraw;
    }

    public void setCurrent_balance(String current_balance) {
        this.current_balance = current_balance;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }

    public void setAdd_amount_button_hint(String add_amount_button_hint) {
        this.add_amount_button_hint = add_amount_button_hint;
    }

    public void setAdd_amount_screen_header(String add_amount_screen_header) {
        this.add_amount_screen_header = add_amount_screen_header;
    }

    public void setAdd_amount_button(String add_amount_button) {
        this.add_amount_button = add_amount_button;
    }

    public void setMinimum_add_amount(String minimum_add_amount) {
        this.minimum_add_amount = minimum_add_amount;
    }

    public void setProcessing_fee_message(String processing_fee_message) {
        this.processing_fee_message = processing_fee_message;
    }

    public void setCommissionModel(WalletDataModel commissionModel) {
        this.commissionModel = commissionModel;
    }

    public void setCreditModel(WalletDataModel creditModel) {
        this.creditModel = creditModel;
    }

    public void setDebitModel(WalletDataModel debitModel) {
        this.debitModel = debitModel;
    }

    public void setWithdraw(WalletDataModel withdraw) {
        this.withdraw = withdraw;
    }

    public void setAepsWithdraw(WalletDataModel aepsWithdraw) {
        this.aepsWithdraw = aepsWithdraw;
    }

    /**
     * The credits section (key "credits") is separate from creditModel (key "added"); the similar
     * names refer to different parts of the reply.
     */
    public WalletDataModel getCredits() {
        return credits;
    }

    public void setCredits(WalletDataModel credits) {
        this.credits = credits;
    }

    public WalletDataModel getUpi_refunds() {
        return upi_refunds;
    }

    public void setUpi_refunds(WalletDataModel upi_refunds) {
        this.upi_refunds = upi_refunds;
    }
}

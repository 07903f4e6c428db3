/*
 * Carries a UPI payment request as JSON: who pays (advisor id and name), the target number and
 * account, the payment mode, amount, chosen provider, type, a preferred flag and an Extras object.
 * It can be filled either through the full constructor or by creating it empty and calling the
 * setters.
 */
package com.eltedex.associate.blockchain.model.upiModes;

import com.google.gson.annotations.SerializedName;
import com.eltedex.associate.associateFlow.model.orders.pendingTransactions.Extras;

public class VPASendModel {
    /**
     * The empty constructor allows building the request field by field with setters; any field
     * left unset stays null.
     */
    public VPASendModel() {
    }

    @SerializedName("advisor_id")
    String advisor_id;

    @SerializedName("advisor_name")
    String advisor_name;

    @SerializedName("number")
    String number;

    @SerializedName("acc_number")
    String acc_number;

    /**
     * Boxed Boolean, so it can be null as well as true or false; Gson leaves null fields out of
     * the JSON by default, so an unset flag is simply absent from the output.
     */
    @SerializedName("set_prefered")
    Boolean set_prefered;

    @SerializedName("payment_mode")
    String payment_mode;

    /**
     * The amount travels as text, not a number, so whatever string is set here is written out
     * unchanged.
     */
    @SerializedName("amount")
    String amount;

    @SerializedName("selected_provider")
    String selected_provider;

    @SerializedName("type")
    String type;

    @SerializedName("extras")
    private Extras extras;

    /**
     * Arguments follow field order; payment_mode, amount, selected_provider and type are four
     * Strings in a row, so swapping two of them still compiles.
     */
    public VPASendModel(String advisor_id, String advisor_name, String number, String acc_number, Boolean set_prefered, String payment_mode, String amount, String selected_provider, String type, Extras extras) {
        this.advisor_id = advisor_id;
        this.advisor_name = advisor_name;
        this.number = number;
        this.acc_number = acc_number;
        this.set_prefered = set_prefered;

        this.payment_mode = payment_mode;
        this.amount = amount;
        this.selected_provider = selected_provider;
        this.type = type;
        this.extras = extras;
    }

    public String getAdvisor_id() {
        return advisor_id;
    }

    public void setAdvisor_id(String advisor_id) {
        this.advisor_id = advisor_id;
    }

    public String getAdvisor_name() {
        return advisor_name;
    }

    public void setAdvisor_name(String advisor_name) {
        this.advisor_name = advisor_name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getAcc_number() {
        return acc_number;
    }

    public void setAcc_number(String acc_number) {
        this.acc_number = acc_number;
    }

    public Boolean getSet_prefered() {
        return set_prefered;
    }

    public void setSet_prefered(Boolean set_prefered) {
        this.set_prefered = set_prefered;
    }

    public String getPayment_mode() {
        return payment_mode;
    }

    public void setPayment_mode(String payment_mode) {
        this.payment_mode = payment_mode;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getSelected_provider() {
        return selected_provider;
    }

    public void setSelected_provider(String selected_provider) {
        this.selected_provider = selected_provider;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Extras getExtras() {
        return extras;
    }

    public void setExtras(Extras extras) {
        this.extras = extras;
    }
}

/*
 * Receipt-style detail block for a transaction. Every value, including amount and customer
 * balance, is held as a String exactly as received, so any arithmetic requires the caller to parse
 * first. Each key the response omits leaves its field null.
 */
package com.eltedex.associate.aeps.model;

import com.google.gson.annotations.SerializedName;

public class Extra {
    @SerializedName("aadhar")
    private String aadhar;
    /**
     * A String, not a number: values such as "100.50" are kept verbatim, without rounding or
     * conversion.
     */
    @SerializedName("amount")
    private String amount;
    @SerializedName("auth_code")
    private String auth_code;
    @SerializedName("bank_ref_num")
    private String bank_ref_num;
    @SerializedName("customer_balance")
    private String customer_balance;
    @SerializedName("merchant_code")
    private String merchant_code;
    @SerializedName("merchantname")
    private String merchantname;
    @SerializedName("reason")
    private String reason;
    @SerializedName("sender_name")
    private String sender_name;
    @SerializedName("shop")
    private String shop;
    @SerializedName("shop_address_line1")
    private String shop_address_line1;
    @SerializedName("stan")
    private String stan;
    @SerializedName("terminal_id")
    private String terminal_id;
    @SerializedName("tid")
    private String tid;
    /**
     * Date and time arrive as separate strings and are not combined here.
     */
    @SerializedName("transaction_date")
    private String transaction_date;
    @SerializedName("transaction_time")
    private String transaction_time;
    @SerializedName("user_code")
    private String user_code;

}

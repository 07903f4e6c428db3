/*
 * Launch configuration returned by the server for a withdrawal flow. It bundles credentials,
 * environment selection, initiator identity and branding, a callback address and a product code,
 * all as Strings filled by Gson from the annotated keys. The object is read-only after
 * construction. Any key the response omits leaves its field null, so each getter may return null.
 */
package com.eltedex.associate.aeps.model;

import com.google.gson.annotations.SerializedName;

public class Withdraw {
    /**
     * Arrives paired with secret_key_timeStamp in the same response. Keep the two together rather
     * than mixing values from different responses.
     */
    @SerializedName("secret_key")
    private String secret_key;
    @SerializedName("secret_key_timeStamp")
    private String secret_key_timeStamp;
    /**
     * A free-form string. Its permitted values are decided by whatever consumes it.
     */
    @SerializedName("environment")
    private String environment;
    @SerializedName("developer_key")
    private String developer_key;
    @SerializedName("initiator_id")
    private String initiator_id;
    @SerializedName("initiator_logo_url")
    private String initiator_logo_url;
    @SerializedName("partner_name")
    private String partner_name;
    @SerializedName("callback_url")
    private String callback_url;
    @SerializedName("product")
    private String product;


    /**
     * Nine String parameters in field order: a swapped pair compiles silently and only shows up
     * when the values are used.
     */
    public Withdraw(String secret_key, String secret_key_timeStamp, String environment, String developer_key, String initiator_id, String initiator_logo_url, String partner_name, String callback_url, String product) {
        this.secret_key = secret_key;
        this.secret_key_timeStamp = secret_key_timeStamp;
        this.environment = environment;
        this.developer_key = developer_key;
        this.initiator_id = initiator_id;
        this.initiator_logo_url = initiator_logo_url;
        this.partner_name = partner_name;
        this.callback_url = callback_url;
        this.product = product;
    }

    public String getSecret_key() {
        return secret_key;
    }

    public String getSecret_key_timeStamp() {
        return secret_key_timeStamp;
    }

    public String getEnvironment() {
        return environment;
    }

    public String getDeveloper_key() {
        return developer_key;
    }

    public String getInitiator_id() {
        return initiator_id;
    }

    public String getInitiator_logo_url() {
        return initiator_logo_url;
    }

    public String getPartner_name() {
        return partner_name;
    }

    public String getCallback_url() {
        return callback_url;
    }

    public String getProduct() {
        return product;
    }
}

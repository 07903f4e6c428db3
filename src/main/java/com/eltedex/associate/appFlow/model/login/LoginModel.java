/*
 * Gson model of a login response: user id, auth token, account flags and a message. Every field
 * has a getter and a setter except first_time, which has only a getter and can be set only by the
 * constructor or by Gson.
 */
package com.eltedex.associate.appFlow.model.login;

import com.google.gson.annotations.SerializedName;

public class LoginModel {

    @SerializedName("user_id")
    private String user_id;

    @SerializedName("auth_token")
    private String auth_token;

    /**
     * The flags are Boolean wrappers and stay null when the server leaves a key out. Testing them
     * directly in an if statement unboxes null and throws, while Boolean.TRUE.equals treats null
     * as false.
     */
    @SerializedName("is_active")
    private Boolean is_active;

    @SerializedName("password_change")
    private Boolean password_change;

    /**
     * The JSON key "message" is read into error_message, so the getter name and the key on the
     * wire differ.
     */
    @SerializedName("message")
    private String error_message;

    @SerializedName("tc")
    private Boolean tc;

    @SerializedName("first_time")
    private Boolean first_time;

    /**
     * The parameter order is user id, token, is_active, password_change, message, tc, first_time.
     * The flags share a type, so the compiler cannot catch a swapped pair.
     */
    public LoginModel(String user_id, String auth_token, Boolean is_active, Boolean password_change, String error_message, Boolean tc, Boolean first_time) {
        this.user_id = user_id;
        this.auth_token = auth_token;
        this.is_active = is_active;
        this.password_change = password_change;
        this.error_message = error_message;
        this.tc = tc;
        this.first_time = first_time;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAuth_token() {
        return auth_token;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public Boolean getIs_active() {
        return is_active;
    }

    public void setIs_active(Boolean is_active) {
        this.is_active = is_active;
    }

    public Boolean getPassword_change() {
        return password_change;
    }

    public void setPassword_change(Boolean password_change) {
        this.password_change = password_change;
    }

    public String getError_message() {
        return error_message;
    }

    public void setError_message(String error_message) {
        this.error_message = error_message;
    }

    public Boolean getTc() {
        return tc;
    }

    public void setTc(Boolean tc) {
        this.tc = tc;
    }

    public Boolean getFirst_time() {
        return first_time;
    }
}

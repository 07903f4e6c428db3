/*
 * Bundles a user id, a type string and a voice text string into one mutable object. It has no
 * annotations or validation, so any of the three may be null or empty.
 */
package com.eltedex.associate.associateFlow.model;

public class SearchText {
    private String user_id;
    private String type;
    private String voice_text;

    public  SearchText(String user_id, String type, String voice_text){
        this.user_id = user_id;
        this.type = type;
        this.voice_text = voice_text;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getType() {
        return type;
    }

    public String getVoice_text() {
        return voice_text;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVoice_text(String voice_text) {
        this.voice_text = voice_text;
    }
}

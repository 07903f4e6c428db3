package com.eltedex.associate.appFlow.model;

/**
 * Body of a feedback post: the message, who sent it and the icon shown beside it.
 */
public class FeedBackModel {

    private String text;
    private String username;
    private String icon_url;

    public FeedBackModel(String text, String username, String icon_url) {
        this.text = text;
        this.username = username;
        this.icon_url = icon_url;
    }
}

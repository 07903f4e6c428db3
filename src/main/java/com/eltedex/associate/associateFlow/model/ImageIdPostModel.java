package com.eltedex.associate.associateFlow.model;

import java.util.ArrayList;

/** Body of the delivery confirmations: the photo ids, a comment, where and by whom. */
public class ImageIdPostModel {

    private ArrayList<Integer> image_ids;
    private String comment;
    private String longitude;
    private String latitude;
    private String user_id;

    public ImageIdPostModel(ArrayList<Integer> image_ids, String comment, String longitude, String latitude, String user_id) {
        this.image_ids = image_ids;
        this.comment = comment;
        this.longitude = longitude;
        this.latitude = latitude;
        this.user_id = user_id;
    }
}

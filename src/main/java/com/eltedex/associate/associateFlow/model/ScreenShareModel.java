package com.eltedex.associate.associateFlow.model;

import java.util.List;

/** The screen-share help: the app to share the screen with, a note and the steps. */
public class ScreenShareModel {

    private String app_name;
    private String app_package;
    private String note;
    private List<ScreenShare> steps;

    public String getApp_name() {
        return app_name;
    }

    public String getApp_package() {
        return app_package;
    }

    public String getNote() {
        return note;
    }

    public List<ScreenShare> getSteps() {
        return steps;
    }
}

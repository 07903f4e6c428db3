package com.eltedex.associate.trainingFlow.models.academy;

/** An academy video: title, description and the video id the player plays. */
public class AcademyDetailsTrainingListModel {

    private String referenceTitle;
    private String description;
    private String video;

    public String getReferenceTitle() {
        return referenceTitle;
    }

    public String getDescription() {
        return description;
    }

    public String getVideo() {
        return video;
    }
}

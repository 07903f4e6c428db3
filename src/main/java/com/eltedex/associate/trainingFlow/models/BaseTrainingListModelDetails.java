package com.eltedex.associate.trainingFlow.models;

/** A training category: its title and the training_type it stands for. */
public class BaseTrainingListModelDetails {

    private String title;
    private String category;

    public String getTitle() {
        return title;
    }

    public String getCategory() {
        return category;
    }
}

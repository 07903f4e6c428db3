package com.eltedex.associate.trainingFlow.models;

import java.util.List;

/** The trainings of the user; training_status is true once every mandatory one is done. */
public class TrainingBaseListModel {

    private List<TrainingBaseListDetailsModel> trainings;
    private Boolean training_status;

    public List<TrainingBaseListDetailsModel> getTrainings() {
        return trainings;
    }

    public Boolean getTraining_status() {
        return training_status;
    }
}

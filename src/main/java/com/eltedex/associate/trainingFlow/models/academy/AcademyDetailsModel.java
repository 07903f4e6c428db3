package com.eltedex.associate.trainingFlow.models.academy;

import java.util.List;

/** The videos of one academy service type. */
public class AcademyDetailsModel {

    private List<AcademyDetailsTrainingListModel> docs;

    public List<AcademyDetailsTrainingListModel> getDocs() {
        return docs;
    }
}

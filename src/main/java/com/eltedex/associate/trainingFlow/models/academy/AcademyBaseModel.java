/*
 * Wraps the docs list that AcademyTrainingViewActivity copies into its adapter, returned without
 * copying.
 */
package com.eltedex.associate.trainingFlow.models.academy;

import java.util.List;

/** The academy's service types. */
public class AcademyBaseModel {

    private List<AcademyBaseTrainingListModel> docs;

    public List<AcademyBaseTrainingListModel> getDocs() {
        return docs;
    }
}

package com.eltedex.associate.trainingFlow.models.academy;

/** An academy service type and how many videos it has. */
public class AcademyBaseTrainingListModel {

    private String _id;
    private String name;
    private int count;

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }
}

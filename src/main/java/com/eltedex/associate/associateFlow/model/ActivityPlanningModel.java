/*
 * Holds one nullable Boolean from the JSON key activity_planning_view. Null means the key was
 * absent or null, which differs from false, so check it before unboxing.
 */
package com.eltedex.associate.associateFlow.model;

import com.google.gson.annotations.SerializedName;

public class ActivityPlanningModel {
    @SerializedName("activity_planning_view")
    private Boolean activity_planning_view;

    public ActivityPlanningModel(Boolean activity_planning_view) {
        this.activity_planning_view = activity_planning_view;
    }

    public Boolean getActivity_planning_view() {
        return activity_planning_view;
    }

    public void setActivity_planning_view(Boolean activity_planning_view) {
        this.activity_planning_view = activity_planning_view;
    }
}

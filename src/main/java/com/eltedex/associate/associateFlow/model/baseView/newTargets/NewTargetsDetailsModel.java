/*
 * Read-only holder pairing a category and task label with two int values, count and target.
 * Nothing here assigns them, so unset ones stay null or 0.
 */
package com.eltedex.associate.associateFlow.model.baseView.newTargets;

public class NewTargetsDetailsModel {

    private String category;
    private String task;
    private int count;
    private int target;

    public String getCategory() {
        return category;
    }

    public String getTask() {
        return task;
    }

    public int getCount() {
        return count;
    }

    public int getTarget() {
        return target;
    }
}

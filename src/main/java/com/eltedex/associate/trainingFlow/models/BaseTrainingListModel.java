/*
 * Wraps the list that the training screen copies from. Its getter returns the stored list itself,
 * possibly null.
 */
package com.eltedex.associate.trainingFlow.models;

import java.util.List;

/** The training categories. */
public class BaseTrainingListModel {

    private List<BaseTrainingListModelDetails> categories;

    public List<BaseTrainingListModelDetails> getCategories() {
        return categories;
    }
}

/*
 * Wraps the list of applications. The getter hands back the stored list itself, which may be null.
 */
package com.eltedex.associate.panApplication.model.panGetModel;

import java.util.List;

public class PanApplicationListModel {

    private List<PanApplicationDetailsModel> panApplicationDetailsModelList;

    public List<PanApplicationDetailsModel> getPanApplicationDetailsModelList() {
        return panApplicationDetailsModelList;
    }
}

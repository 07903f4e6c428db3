package com.eltedex.associate.ngoFlow.model.onBoardNGO;

import java.util.List;

/** The 1BA candidates of a village awaiting on-boarding (KYC). */
public class NGOOnBoardListModel {

    private List<NGOOnBoardDetailsModel> surveys;

    public List<NGOOnBoardDetailsModel> getSurveys() {
        return surveys;
    }
}

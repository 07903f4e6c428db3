/*
 * Wraps a list of BeneficiaryData records behind one getter; nothing in the class assigns the
 * field.
 */
package com.eltedex.associate.myServices.dmt.model.benefeciary;

import java.util.List;

public class BeneficiaryDataList {

    private List<BeneficiaryData> beneficiaryData;

    public List<BeneficiaryData> getBeneficiaryData() {
        return beneficiaryData;
    }
}

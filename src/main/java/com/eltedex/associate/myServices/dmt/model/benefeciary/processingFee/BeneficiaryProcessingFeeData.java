/*
 * Read-only holder for the fees tied to a beneficiary: a processing fee, a validation fee and a
 * total, all kept as text.
 */
package com.eltedex.associate.myServices.dmt.model.benefeciary.processingFee;

public class BeneficiaryProcessingFeeData {

    private String processingFee;
    private String validationFee;
    private String total;

    public String getProcessingFee() {
        return processingFee;
    }

    public String getValidationFee() {
        return validationFee;
    }

    public String getTotal() {
        return total;
    }
}

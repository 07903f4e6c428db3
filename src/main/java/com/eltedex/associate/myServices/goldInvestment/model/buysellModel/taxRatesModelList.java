/*
 * Holds one tax rate percentage as a double, read-only.
 */
package com.eltedex.associate.myServices.goldInvestment.model.buysellModel;

public class taxRatesModelList {

    private double taxRatePercent;

    public double getTaxRatePercent() {
        return taxRatePercent;
    }
}

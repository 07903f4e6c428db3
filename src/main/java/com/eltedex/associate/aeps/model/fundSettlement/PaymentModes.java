/*
 * One payment mode choice: a display label and the value it stands for.
 */
package com.eltedex.associate.aeps.model.fundSettlement;

public class PaymentModes {
    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}

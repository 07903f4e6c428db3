package com.eltedex.associate.ngoFlow.model;

/** A salary choice of the 1BA salary form: its label and amount. */
public class SalaryDetails {

    private String label;
    private long value;

    public String getLabel() {
        return label;
    }

    public long getValue() {
        return value;
    }
}

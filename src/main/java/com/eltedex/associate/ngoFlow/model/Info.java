package com.eltedex.associate.ngoFlow.model;

/** A choice of the 1BA salary form (a work category or an agent type). */
public class Info {

    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}

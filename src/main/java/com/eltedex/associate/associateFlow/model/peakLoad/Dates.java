/*
 * Wraps a single dates string, set once through the constructor and never changed.
 */
package com.eltedex.associate.associateFlow.model.peakLoad;

public class Dates {

    private String dates;

    public Dates(String dates) {
        this.dates = dates;
    }

    public String getDates() {
        return dates;
    }
}

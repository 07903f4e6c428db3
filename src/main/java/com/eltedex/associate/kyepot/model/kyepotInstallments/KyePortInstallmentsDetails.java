package com.eltedex.associate.kyepot.model.kyepotInstallments;

/** One installment of a chit group: its cycle number, month and whether it is paid. */
public class KyePortInstallmentsDetails {

    private int cycle;
    private String month;
    private Boolean paid;

    public int getCycle() {
        return cycle;
    }

    public String getMonth() {
        return month;
    }

    public Boolean getPaid() {
        return paid;
    }
}

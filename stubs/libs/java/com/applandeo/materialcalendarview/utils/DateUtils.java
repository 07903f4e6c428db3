/*
 * Stand-in for Material-Calendar-View (com.applandeo.materialcalendarview) in the form this project
 * calls it (the served release lacks these members); written for this project, with only the members
 * the project's code calls.
 */
package com.applandeo.materialcalendarview.utils;

import java.util.Calendar;

public final class DateUtils {

    private DateUtils() {
    }

    /** Today at midnight. */
    public static Calendar getCalendar() {
        return midnight(Calendar.getInstance());
    }

    /** A copy of the day at midnight. */
    public static Calendar midnight(Calendar day) {
        Calendar c = (Calendar) day.clone();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }
}

/*
 * Stand-in for Material-Calendar-View (com.applandeo.materialcalendarview) in the form this project
 * calls it (the served release lacks these members); written for this project, with only the members
 * the project's code calls. Gets the days picked in a DatePicker and its dialog.
 */
package com.applandeo.materialcalendarview.listeners;

import android.app.Dialog;

import java.util.Calendar;
import java.util.List;

public interface OnSelectDateListener {
    void onSelect(List<Calendar> calendars, Dialog dialog);
}

/*
 * Stand-in for Material-Calendar-View (com.applandeo.materialcalendarview) in the form this project
 * calls it (the served release lacks these members); written for this project, with only the members
 * the project's code calls. The settings a CalendarView draws with, shared
 * by the view and the DatePicker built by DatePickerBuilder. Colours are colour values (0 = default).
 */
package com.applandeo.materialcalendarview.utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarProperties {

    /** 0 shows days only; CalendarView.MANY_DAYS_PICKER lets a tap add or remove a day. */
    public int pickerType;
    public Calendar shownMonth = DateUtils.getCalendar();
    public Calendar minimumDate;
    public Calendar maximumDate;
    public final List<Calendar> selectedDays = new ArrayList<>();
    public final List<Calendar> disabledDays = new ArrayList<>();
    public boolean editable = true;
    public boolean swipeEnabled = true;
    public int headerColor;
    public int headerLabelColor;
    public int selectionColor;
    public int todayLabelColor;
    public int dialogButtonsColor;
    public int disabledDaysLabelsColor;
}

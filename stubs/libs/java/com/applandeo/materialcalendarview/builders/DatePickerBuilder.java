/*
 * Stand-in for Material-Calendar-View (com.applandeo.materialcalendarview) in the form this project
 * calls it (the served release lacks these members); written for this project, with only the members
 * the project's code calls. Colours are given as colour resource ids.
 */
package com.applandeo.materialcalendarview.builders;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.applandeo.materialcalendarview.DatePicker;
import com.applandeo.materialcalendarview.listeners.OnSelectDateListener;
import com.applandeo.materialcalendarview.utils.CalendarProperties;
import com.applandeo.materialcalendarview.utils.DateUtils;

import java.util.Calendar;
import java.util.List;

/**
 * Collects the picker settings into one CalendarProperties, which build() passes with the listener
 * to a new DatePicker. The colour setters turn resource ids into colour values through the
 * context. Each date is kept as a copy set to midnight, and selectedDays and disabledDays replace
 * any list given before.
 */
public class DatePickerBuilder {

    private final Context context;
    private final OnSelectDateListener listener;
    private final CalendarProperties p = new CalendarProperties();

    public DatePickerBuilder(Context context, OnSelectDateListener listener) {
        this.context = context;
        this.listener = listener;
    }

    private int color(int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public DatePickerBuilder pickerType(int type) {
        p.pickerType = type;
        return this;
    }

    /** The day whose month the picker opens on. */
    public DatePickerBuilder date(Calendar date) {
        p.shownMonth = DateUtils.midnight(date);
        return this;
    }

    public DatePickerBuilder headerColor(int colorRes) {
        p.headerColor = color(colorRes);
        return this;
    }

    public DatePickerBuilder headerLabelColor(int colorRes) {
        p.headerLabelColor = color(colorRes);
        return this;
    }

    public DatePickerBuilder selectionColor(int colorRes) {
        p.selectionColor = color(colorRes);
        return this;
    }

    public DatePickerBuilder todayLabelColor(int colorRes) {
        p.todayLabelColor = color(colorRes);
        return this;
    }

    public DatePickerBuilder dialogButtonsColor(int colorRes) {
        p.dialogButtonsColor = color(colorRes);
        return this;
    }

    public DatePickerBuilder disabledDaysLabelsColor(int colorRes) {
        p.disabledDaysLabelsColor = color(colorRes);
        return this;
    }

    public DatePickerBuilder selectedDays(List<Calendar> days) {
        p.selectedDays.clear();
        for (Calendar day : days) p.selectedDays.add(DateUtils.midnight(day));
        return this;
    }

    public DatePickerBuilder minimumDate(Calendar date) {
        p.minimumDate = DateUtils.midnight(date);
        return this;
    }

    public DatePickerBuilder maximumDate(Calendar date) {
        p.maximumDate = DateUtils.midnight(date);
        return this;
    }

    public DatePickerBuilder disabledDays(List<Calendar> days) {
        p.disabledDays.clear();
        for (Calendar day : days) p.disabledDays.add(DateUtils.midnight(day));
        return this;
    }

    public DatePicker build() {
        return new DatePicker(context, p, listener);
    }
}

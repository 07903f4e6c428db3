/*
 * Stand-in for Material-Calendar-View (com.applandeo.materialcalendarview) in the form this project
 * calls it (the served release lacks these members); written for this project, with only the members
 * the project's code calls. A month grid: a header with the month and, while swiping is enabled,
 * arrows to the months between the minimum and maximum dates; selected days are marked, days out of
 * range or disabled are greyed; in a picker that is editable a tap adds or removes a day.
 */
package com.applandeo.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applandeo.materialcalendarview.utils.CalendarProperties;
import com.applandeo.materialcalendarview.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class CalendarView extends LinearLayout {

    public static final int MANY_DAYS_PICKER = 2;

    private final CalendarProperties p;
    private final LinearLayout header;
    private final Button previous;
    private final Button next;
    private final TextView monthLabel;
    private final TextView[] cells = new TextView[42];

    /**
     * Of the layout attributes, this stub reads only android:id and starts from default
     * CalendarProperties. The library's constructor also applies the calendar's own XML
     * attributes, such as colours and the picker type, so any of those set in a layout have no
     * effect here.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        this(context, new CalendarProperties());
        setId(attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", NO_ID));
    }

    CalendarView(Context context, CalendarProperties properties) {
        super(context);
        p = properties;
        setOrientation(VERTICAL);
        header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        previous = arrow(context, "<", -1);
        monthLabel = new TextView(context);
        monthLabel.setGravity(Gravity.CENTER);
        monthLabel.setTypeface(Typeface.DEFAULT_BOLD);
        monthLabel.setTextSize(16);
        header.addView(previous);
        header.addView(monthLabel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        next = arrow(context, ">", 1);
        header.addView(next);
        addView(header);

        LinearLayout weekDays = row(context);
        Calendar day = Calendar.getInstance();
        SimpleDateFormat name = new SimpleDateFormat("EE", Locale.getDefault());
        for (int i = 0; i < 7; i++) {
            day.set(Calendar.DAY_OF_WEEK, (day.getFirstDayOfWeek() - 1 + i) % 7 + 1);
            String label = name.format(day.getTime());
            cell(context, weekDays).setText(label.substring(0, Math.min(2, label.length())));
        }
        for (int r = 0; r < 6; r++) {
            LinearLayout week = row(context);
            for (int c = 0; c < 7; c++) {
                final int index = r * 7 + c;
                cells[index] = cell(context, week);
                cells[index].setOnClickListener(v -> onDayClick(index));
            }
        }
        refresh();
    }

    private Button arrow(Context context, String text, final int months) {
        Button b = new Button(context);
        b.setText(text);
        b.setBackgroundColor(Color.TRANSPARENT);
        b.setOnClickListener(v -> {
            p.shownMonth.add(Calendar.MONTH, months);
            refresh();
        });
        return b;
    }

    private LinearLayout row(Context context) {
        LinearLayout row = new LinearLayout(context);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private static TextView cell(Context context, LinearLayout row) {
        TextView cell = new TextView(context);
        cell.setGravity(Gravity.CENTER);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        cell.setPadding(0, pad, 0, pad);
        row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return cell;
    }

    private static int key(Calendar c) {
        return c.get(Calendar.YEAR) * 10000 + c.get(Calendar.MONTH) * 100 + c.get(Calendar.DAY_OF_MONTH);
    }

    private static int indexOf(List<Calendar> days, Calendar day) {
        for (int i = 0; i < days.size(); i++) {
            if (key(days.get(i)) == key(day)) return i;
        }
        return -1;
    }

    private Calendar firstCell() {
        Calendar first = DateUtils.midnight(p.shownMonth);
        first.set(Calendar.DAY_OF_MONTH, 1);
        int offset = (first.get(Calendar.DAY_OF_WEEK) - first.getFirstDayOfWeek() + 7) % 7;
        first.add(Calendar.DAY_OF_MONTH, -offset);
        return first;
    }

    private boolean enabled(Calendar day) {
        return (p.minimumDate == null || key(day) >= key(p.minimumDate))
                && (p.maximumDate == null || key(day) <= key(p.maximumDate))
                && indexOf(p.disabledDays, day) < 0;
    }

    private void onDayClick(int index) {
        if (!p.editable || p.pickerType == 0) return;
        Calendar day = firstCell();
        day.add(Calendar.DAY_OF_MONTH, index);
        if (day.get(Calendar.MONTH) != p.shownMonth.get(Calendar.MONTH) || !enabled(day)) return;
        int at = indexOf(p.selectedDays, day);
        if (at >= 0) {
            p.selectedDays.remove(at);
        } else {
            if (p.pickerType != MANY_DAYS_PICKER) p.selectedDays.clear();
            p.selectedDays.add(day);
        }
        refresh();
    }

    void refresh() {
        int month = p.shownMonth.get(Calendar.MONTH);
        int shown = p.shownMonth.get(Calendar.YEAR) * 12 + month;
        monthLabel.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(p.shownMonth.getTime()));
        header.setBackgroundColor(p.headerColor);
        if (p.headerLabelColor != 0) monthLabel.setTextColor(p.headerLabelColor);
        previous.setVisibility(p.swipeEnabled && (p.minimumDate == null
                || p.minimumDate.get(Calendar.YEAR) * 12 + p.minimumDate.get(Calendar.MONTH) < shown) ? VISIBLE : INVISIBLE);
        next.setVisibility(p.swipeEnabled && (p.maximumDate == null
                || p.maximumDate.get(Calendar.YEAR) * 12 + p.maximumDate.get(Calendar.MONTH) > shown) ? VISIBLE : INVISIBLE);
        int today = key(Calendar.getInstance());
        Calendar day = firstCell();
        for (TextView cell : cells) {
            boolean inMonth = day.get(Calendar.MONTH) == month;
            cell.setText(inMonth ? String.valueOf(day.get(Calendar.DAY_OF_MONTH)) : "");
            boolean selected = inMonth && indexOf(p.selectedDays, day) >= 0;
            cell.setSelected(selected);
            int color = !inMonth || !enabled(day) ? (p.disabledDaysLabelsColor != 0 ? p.disabledDaysLabelsColor : Color.LTGRAY)
                    : selected ? Color.WHITE
                    : key(day) == today && p.todayLabelColor != 0 ? p.todayLabelColor : Color.BLACK;
            cell.setTextColor(color);
            if (selected) {
                GradientDrawable mark = new GradientDrawable();
                mark.setShape(GradientDrawable.OVAL);
                mark.setColor(p.selectionColor != 0 ? p.selectionColor : Color.rgb(0x22, 0x8B, 0x22));
                cell.setBackground(mark);
            } else {
                cell.setBackground(null);
            }
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    /** The selected days, earliest first. */
    List<Calendar> getSelectedDates() {
        List<Calendar> days = new ArrayList<>(p.selectedDays);
        Collections.sort(days);
        return days;
    }

    public void setMinimumDate(Calendar date) {
        p.minimumDate = DateUtils.midnight(date);
        refresh();
    }

    public void setMaximumDate(Calendar date) {
        p.maximumDate = DateUtils.midnight(date);
        refresh();
    }

    public void setSelectedDates(List<Calendar> dates) {
        p.selectedDays.clear();
        for (Calendar date : dates) p.selectedDays.add(DateUtils.midnight(date));
        refresh();
    }

    public void setIsEditable(boolean editable) {
        p.editable = editable;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        p.swipeEnabled = swipeEnabled;
        refresh();
    }
}

/*
 * Stand-in for Material-Calendar-View (com.applandeo.materialcalendarview) in the form this project
 * calls it (the served release lacks these members); written for this project, with only the members
 * the project's code calls. A dialog with a picking CalendarView and Cancel / OK buttons; OK hands the
 * selected days and the dialog to the listener, which closes it.
 */
package com.applandeo.materialcalendarview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.applandeo.materialcalendarview.listeners.OnSelectDateListener;
import com.applandeo.materialcalendarview.utils.CalendarProperties;

public class DatePicker {

    private final Dialog dialog;

    public DatePicker(Context context, CalendarProperties properties, final OnSelectDateListener listener) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        final CalendarView calendar = new CalendarView(context, properties);
        root.addView(calendar);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> dialog.cancel());
        buttons.addView(cancel);
        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> listener.onSelect(calendar.getSelectedDates(), dialog));
        buttons.addView(ok);
        if (properties.dialogButtonsColor != 0) {
            cancel.setTextColor(properties.dialogButtonsColor);
            ok.setTextColor(properties.dialogButtonsColor);
        }
        root.addView(buttons);
        dialog.setContentView(root);
    }

    public void show() {
        dialog.show();
    }
}

/*
 * Stand-in for CFAlertDialog (com.crowdfire.cfalertdialog), a library no registry serves; written
 * for this project, with only the members the project's code calls. An alert with title, message
 * and one real Button per addButton (a colour of -1 keeps the style's colour).
 */
package com.crowdfire.cfalertdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The Builder keeps the title, the message and, for each addButton, its settings in an Object
 * array. show() builds a white, scrolling column with the optional bold title and grey message,
 * then the buttons. JUSTIFIED buttons share one row at equal widths, and CENTER buttons stack
 * centred below. A colour of -1 falls back to white on blue for POSITIVE buttons and dark grey on
 * light grey otherwise. A tap calls the listener with the dialog and BUTTON_POSITIVE or
 * BUTTON_NEGATIVE. setDialogStyle ignores its argument, so every dialog is this centred alert.
 */
public class CFAlertDialog extends Dialog {

    public enum CFAlertStyle { ALERT }

    public enum CFAlertActionStyle { NEGATIVE, POSITIVE }

    public enum CFAlertActionAlignment { CENTER, JUSTIFIED }

    private CFAlertDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {

        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private final List<Object[]> buttons = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        /** ALERT, the only style the project uses, is a centred dialog. */
        public Builder setDialogStyle(CFAlertStyle style) {
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder addButton(String text, int textColor, int backgroundColor, CFAlertActionStyle style,
                                 CFAlertActionAlignment alignment, DialogInterface.OnClickListener listener) {
            buttons.add(new Object[]{text, textColor, backgroundColor, style, alignment, listener});
            return this;
        }

        private CFAlertDialog create() {
            final CFAlertDialog dialog = new CFAlertDialog(context);
            float dp = context.getResources().getDisplayMetrics().density;
            int pad = (int) (20 * dp);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad, pad, pad, pad);
            root.setBackgroundColor(Color.WHITE);
            if (title != null) {
                TextView t = new TextView(context);
                t.setText(title);
                t.setTextSize(20);
                t.setTextColor(Color.BLACK);
                t.setTypeface(Typeface.DEFAULT_BOLD);
                root.addView(t);
            }
            if (message != null) {
                TextView m = new TextView(context);
                m.setText(message);
                m.setTextSize(15);
                m.setTextColor(Color.DKGRAY);
                m.setPadding(0, pad / 2, 0, pad / 2);
                root.addView(m);
            }
            LinearLayout row = null;
            for (int i = 0; i < buttons.size(); i++) {
                final Object[] b = buttons.get(i);
                boolean positive = b[3] == CFAlertActionStyle.POSITIVE;
                Button button = new Button(context);
                button.setText((String) b[0]);
                button.setAllCaps(false);
                int textColor = (int) b[1];
                int backgroundColor = (int) b[2];
                button.setTextColor(textColor != -1 ? textColor : positive ? Color.WHITE : Color.DKGRAY);
                GradientDrawable shape = new GradientDrawable();
                shape.setCornerRadius(6 * dp);
                shape.setColor(backgroundColor != -1 ? backgroundColor : positive ? Color.rgb(0x41, 0x9B, 0xF9) : Color.rgb(0xEE, 0xEE, 0xEE));
                button.setBackground(shape);
                final int which = positive ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE;
                final DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) b[5];
                button.setOnClickListener(v -> {
                    if (listener != null) listener.onClick(dialog, which);
                });
                LinearLayout.LayoutParams params;
                if (b[4] == CFAlertActionAlignment.JUSTIFIED) {
                    // justified buttons share one row, each taking an equal width
                    if (row == null) {
                        row = new LinearLayout(context);
                        root.addView(row);
                    }
                    params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
                    params.setMargins((int) (4 * dp), (int) (8 * dp), (int) (4 * dp), 0);
                    row.addView(button, params);
                } else {
                    params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.gravity = Gravity.CENTER_HORIZONTAL;
                    params.topMargin = (int) (8 * dp);
                    root.addView(button, params);
                }
            }
            ScrollView scroll = new ScrollView(context);
            scroll.addView(root);
            dialog.setContentView(scroll);
            if (dialog.getWindow() != null) dialog.getWindow().setLayout(-1, -2);
            return dialog;
        }

        public Dialog show() {
            CFAlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}

/*
 * Stand-in for the bottom dialog of the myinnos survey library (in.myinnos.surveylib.widgets.bottomview),
 * a library no registry serves; written for this project, with only the members the project's code
 * calls. A dialog at the bottom of the screen with a title, a content text and two real Buttons;
 * a button click runs its callback, then closes the dialog.
 */
package in.myinnos.surveylib.widgets.bottomview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class BottomDialog extends Dialog {

    public interface ButtonCallback {
        void onClick(BottomDialog dialog);
    }

    private BottomDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {

        private final Context context;
        private final BottomDialog dialog;
        private final TextView title;
        private final TextView content;
        private final Button positive;
        private final Button negative;
        private ButtonCallback onPositive;
        private ButtonCallback onNegative;

        public Builder(Context context) {
            this.context = context;
            dialog = new BottomDialog(context);
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad, pad, pad, pad);
            root.setBackgroundColor(Color.WHITE);
            title = new TextView(context);
            title.setTextSize(20);
            title.setTextColor(Color.BLACK);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            root.addView(title);
            content = new TextView(context);
            content.setTextSize(15);
            content.setPadding(0, pad / 2, 0, pad);
            root.addView(content);
            LinearLayout buttons = new LinearLayout(context);
            buttons.setGravity(Gravity.END);
            negative = new Button(context);
            negative.setBackgroundColor(Color.TRANSPARENT);
            negative.setOnClickListener(v -> click(onNegative));
            buttons.addView(negative);
            positive = new Button(context);
            positive.setOnClickListener(v -> click(onPositive));
            buttons.addView(positive);
            root.addView(buttons);
            dialog.setContentView(root);
        }

        private void click(ButtonCallback callback) {
            if (callback != null) callback.onClick(dialog);
            dialog.dismiss();
        }

        public Builder setTitle(int textRes) {
            return setTitle(context.getString(textRes));
        }

        public Builder setTitle(CharSequence text) {
            title.setText(text);
            return this;
        }

        public Builder setContent(int textRes) {
            return setContent(context.getString(textRes));
        }

        public Builder setContent(CharSequence text) {
            content.setText(text);
            return this;
        }

        public Builder setPositiveText(int textRes) {
            return setPositiveText(context.getString(textRes));
        }

        public Builder setPositiveText(CharSequence text) {
            positive.setText(text);
            return this;
        }

        public Builder setNegativeText(int textRes) {
            return setNegativeText(context.getString(textRes));
        }

        public Builder setNegativeText(CharSequence text) {
            negative.setText(text);
            return this;
        }

        public Builder setPositiveBackgroundColorResource(int colorRes) {
            positive.setBackgroundColor(ContextCompat.getColor(context, colorRes));
            return this;
        }

        public Builder setPositiveTextColorResource(int colorRes) {
            positive.setTextColor(ContextCompat.getColor(context, colorRes));
            return this;
        }

        public Builder setNegativeTextColorResource(int colorRes) {
            negative.setTextColor(ContextCompat.getColor(context, colorRes));
            return this;
        }

        public Builder onPositive(ButtonCallback callback) {
            onPositive = callback;
            return this;
        }

        public Builder onNegative(ButtonCallback callback) {
            onNegative = callback;
            return this;
        }

        public BottomDialog show() {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.show();
            return dialog;
        }
    }
}

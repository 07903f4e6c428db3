/*
 * Stand-in for the myinnos custom dialog box (in.myinnos.customdialogbox), a library no registry
 * serves; written for this project, with only the members the project's code calls. A dialog with a close icon and a share icon
 * in its top row, an image (loaded with Glide), title, message, note, an optional check box, a share
 * button (adShare) and a plain button; every click goes to its listener with the dialog and the view.
 */
package in.myinnos.customdialogbox;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

public class CustomAlertDialog extends Dialog {

    public interface OnCustomClickListener {
        void onClick(CustomAlertDialog dialog, View view);
    }

    private CustomAlertDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {

        private final Activity activity;
        private final CustomAlertDialog dialog;
        private final ImageView close;
        private final ImageView share;
        private final ImageView image;
        private final TextView title;
        private final TextView message;
        private final TextView note;
        private final android.widget.CheckBox checkBox;
        private final Button shareButton;
        private final Button button;
        private OnCustomClickListener closeListener;
        private OnCustomClickListener shareIconListener;
        private OnCustomClickListener adShareListener;
        private OnCustomClickListener buttonListener;

        public Builder(Activity activity) {
            this.activity = activity;
            dialog = new CustomAlertDialog(activity);
            int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
            LinearLayout root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad, pad, pad, pad);
            root.setBackgroundColor(Color.WHITE);

            LinearLayout icons = new LinearLayout(activity);
            icons.setGravity(Gravity.END);
            share = icon(icons, "Share", v -> click(shareIconListener, v));
            close = icon(icons, "Close", v -> click(closeListener, v));
            root.addView(icons, new LinearLayout.LayoutParams(-1, -2));

            image = new ImageView(activity);
            image.setAdjustViewBounds(true);
            image.setVisibility(View.GONE);
            root.addView(image, new LinearLayout.LayoutParams(-1, -2));
            title = text(root, Color.BLACK);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            message = text(root, Color.DKGRAY);
            note = text(root, Color.GRAY);
            checkBox = new android.widget.CheckBox(activity);
            checkBox.setVisibility(View.GONE);
            root.addView(checkBox);
            shareButton = button(root, v -> click(adShareListener, v));
            button = button(root, v -> click(buttonListener, v));

            ScrollView scroll = new ScrollView(activity);
            scroll.addView(root);
            dialog.setContentView(scroll);
        }

        private ImageView icon(LinearLayout row, String description, View.OnClickListener l) {
            ImageView icon = new ImageView(activity);
            icon.setContentDescription(description);
            icon.setVisibility(View.GONE);
            icon.setOnClickListener(l);
            int size = (int) (32 * activity.getResources().getDisplayMetrics().density);
            row.addView(icon, new LinearLayout.LayoutParams(size, size));
            return icon;
        }

        private TextView text(LinearLayout root, int color) {
            TextView view = new TextView(activity);
            view.setTextColor(color);
            view.setVisibility(View.GONE);
            root.addView(view, new LinearLayout.LayoutParams(-1, -2));
            return view;
        }

        private Button button(LinearLayout root, View.OnClickListener l) {
            Button b = new Button(activity);
            b.setVisibility(View.GONE);
            b.setOnClickListener(l);
            root.addView(b, new LinearLayout.LayoutParams(-1, -2));
            return b;
        }

        private void click(OnCustomClickListener listener, View view) {
            if (listener != null) listener.onClick(dialog, view);
        }

        private static void show(TextView view, String text, int sizeSp) {
            view.setText(text);
            view.setTextSize(sizeSp);
            view.setVisibility(View.VISIBLE);
        }

        public Builder setTitle(String text, int sizeSp) {
            show(title, text, sizeSp);
            return this;
        }

        public Builder setMessage(String text, int sizeSp) {
            show(message, text, sizeSp);
            return this;
        }

        public Builder setNoteMessage(String text, int sizeSp) {
            show(note, text, sizeSp);
            return this;
        }

        public Builder setCheckBox(String text, CheckBox visibility) {
            checkBox.setText(text);
            checkBox.setVisibility(visibility.visibility);
            return this;
        }

        public Builder setIsCancellable(boolean cancellable) {
            dialog.setCancelable(cancellable);
            dialog.setCanceledOnTouchOutside(cancellable);
            return this;
        }

        public Builder setShareButtonText(String text) {
            shareButton.setText(text);
            return this;
        }

        public Builder setImage(String url, ImageView.ScaleType scaleType) {
            image.setScaleType(scaleType);
            image.setVisibility(View.VISIBLE);
            Glide.with(image.getContext()).load(url).into(image);
            return this;
        }

        public Builder setIcon(int drawableRes, Icon visibility, OnCustomClickListener listener) {
            close.setImageResource(drawableRes);
            close.setVisibility(visibility.visibility);
            closeListener = listener;
            return this;
        }

        public Builder setShareIcon(int drawableRes, Icon visibility, OnCustomClickListener listener) {
            share.setImageResource(drawableRes);
            share.setVisibility(visibility.visibility);
            shareIconListener = listener;
            return this;
        }

        /** Shows or hides the share button, whose click goes to the ad share listener. */
        public Builder adShare(boolean show) {
            shareButton.setVisibility(show ? View.VISIBLE : View.GONE);
            return this;
        }

        public Builder setOnAdShareListener(OnCustomClickListener listener) {
            adShareListener = listener;
            return this;
        }

        public Builder buttonVisibility(boolean show) {
            button.setVisibility(show ? View.VISIBLE : View.GONE);
            return this;
        }

        public Builder setButtonColor(int colorRes) {
            button.setBackgroundColor(ContextCompat.getColor(activity, colorRes));
            return this;
        }

        public Builder setButtonText(String text) {
            button.setText(text);
            return this;
        }

        public Builder setOnButtonClickListener(OnCustomClickListener listener) {
            buttonListener = listener;
            return this;
        }

        public CustomAlertDialog show() {
            dialog.show();
            return dialog;
        }
    }
}

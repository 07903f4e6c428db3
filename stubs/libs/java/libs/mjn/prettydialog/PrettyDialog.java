/*
 * Stand-in for PrettyDialog (libs.mjn.prettydialog), a library no registry serves; written for this
 * project, with only the members the project's code calls. A plain dialog: icon, title, message and
 * one real Button per addButton, built from framework widgets. Colours and icons are resource ids
 * of the caller's R (pdlg_* live in the app's res).
 */
package libs.mjn.prettydialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class PrettyDialog extends Dialog {

    private final ImageView icon;
    private final TextView title;
    private final TextView message;
    private final LinearLayout buttons;
    private boolean animationEnabled = true;

    public PrettyDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float dp = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * dp);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * dp);
        root.setBackground(background);

        icon = new ImageView(context);
        icon.setVisibility(ImageView.GONE);
        root.addView(icon, new LinearLayout.LayoutParams((int) (64 * dp), (int) (64 * dp)));

        title = new TextView(context);
        title.setTextSize(18);
        title.setTextColor(Color.BLACK);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER);
        title.setVisibility(TextView.GONE);
        root.addView(title, new LinearLayout.LayoutParams(-1, -2));

        message = new TextView(context);
        message.setTextSize(15);
        message.setTextColor(Color.DKGRAY);
        message.setGravity(Gravity.CENTER);
        message.setPadding(0, pad / 2, 0, pad / 2);
        message.setVisibility(TextView.GONE);
        root.addView(message, new LinearLayout.LayoutParams(-1, -2));

        buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.VERTICAL);
        root.addView(buttons, new LinearLayout.LayoutParams(-1, -2));

        ScrollView scroll = new ScrollView(context);
        scroll.addView(root);
        setContentView(scroll);
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (getWindow() != null) getWindow().setLayout(-1, -2);
    }

    public PrettyDialog setTitle(String text) {
        title.setText(text);
        title.setVisibility(text == null || text.isEmpty() ? TextView.GONE : TextView.VISIBLE);
        return this;
    }

    public PrettyDialog setMessage(String text) {
        message.setText(text);
        message.setVisibility(text == null || text.isEmpty() ? TextView.GONE : TextView.VISIBLE);
        return this;
    }

    public PrettyDialog setIcon(Integer drawableRes) {
        if (drawableRes == null) {
            icon.setVisibility(ImageView.GONE);
        } else {
            icon.setImageResource(drawableRes);
            icon.setVisibility(ImageView.VISIBLE);
        }
        return this;
    }

    public PrettyDialog setIconTint(Integer colorRes) {
        if (colorRes == null) {
            icon.clearColorFilter();
        } else {
            icon.setColorFilter(ContextCompat.getColor(getContext(), colorRes), PorterDuff.Mode.SRC_IN);
        }
        return this;
    }

    /** Adds a full-width Button; its click calls the callback (the dialog stays open unless the callback dismisses it). */
    public PrettyDialog addButton(String text, Integer textColorRes, Integer backgroundColorRes, final PrettyDialogCallback callback) {
        Context context = getContext();
        float dp = context.getResources().getDisplayMetrics().density;
        Button button = new Button(context);
        button.setText(text);
        button.setAllCaps(false);
        if (textColorRes != null) button.setTextColor(ContextCompat.getColor(context, textColorRes));
        if (backgroundColorRes != null) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(ContextCompat.getColor(context, backgroundColorRes));
            background.setCornerRadius(4 * dp);
            button.setBackground(background);
        }
        button.setOnClickListener(v -> {
            if (callback != null) callback.onClick();
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.topMargin = (int) (8 * dp);
        buttons.addView(button, params);
        return this;
    }

    public PrettyDialog setAnimationEnabled(boolean enabled) {
        animationEnabled = enabled;
        return this;
    }

    @Override
    public void show() {
        super.show();
        if (animationEnabled && icon.getVisibility() == ImageView.VISIBLE) {
            icon.setScaleX(0.5f);
            icon.setScaleY(0.5f);
            icon.animate().scaleX(1f).scaleY(1f).setDuration(300).start();
        }
    }
}

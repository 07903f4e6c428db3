/*
 * Stand-in for Alerter (com.tapadoo.alerter), a library no registry serves; written for this
 * project, with only the members the project's code calls. show() adds a coloured banner (icon and
 * title) on top of the activity's window; it goes after the duration, on hide(), or when swiped
 * sideways once enableSwipeToDismiss() was called.
 */
package com.tapadoo.alerter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;

public final class Alerter {

    private static WeakReference<LinearLayout> current = new WeakReference<>(null);

    private final Activity activity;
    private final LinearLayout alert;
    private final ImageView icon;
    private final TextView title;
    private long duration = 3000;
    private boolean swipeToDismiss;

    private Alerter(Activity activity) {
        this.activity = activity;
        float dp = activity.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * dp);
        alert = new LinearLayout(activity);
        alert.setOrientation(LinearLayout.HORIZONTAL);
        alert.setGravity(Gravity.CENTER_VERTICAL);
        alert.setPadding(pad, pad * 2, pad, pad);
        alert.setBackgroundColor(Color.DKGRAY);
        alert.setClickable(true);
        icon = new ImageView(activity);
        icon.setVisibility(View.GONE);
        alert.addView(icon, new LinearLayout.LayoutParams((int) (32 * dp), (int) (32 * dp)));
        title = new TextView(activity);
        title.setTextColor(Color.WHITE);
        title.setTextSize(16);
        title.setPadding(pad, 0, 0, 0);
        alert.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    }

    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    /** Removes the banner on screen, if any. */
    public static void hide() {
        LinearLayout shown = current.get();
        if (shown != null && shown.getParent() instanceof ViewGroup) {
            ((ViewGroup) shown.getParent()).removeView(shown);
        }
        current.clear();
    }

    public Alerter setTitle(CharSequence text) {
        title.setText(text);
        return this;
    }

    public Alerter setDuration(long milliseconds) {
        duration = milliseconds;
        return this;
    }

    public Alerter setIcon(int drawableRes) {
        icon.setImageResource(drawableRes);
        icon.setVisibility(View.VISIBLE);
        return this;
    }

    public Alerter setIconColorFilter(int color) {
        icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return this;
    }

    public Alerter enableSwipeToDismiss() {
        swipeToDismiss = true;
        return this;
    }

    /** The library draws a progress bar only after enableProgress(true), which this project never calls. */
    public Alerter setProgressColorRes(int colorRes) {
        return this;
    }

    public Alerter setBackgroundColorRes(int colorRes) {
        alert.setBackgroundColor(ContextCompat.getColor(activity, colorRes));
        return this;
    }

    public Alerter setOnClickListener(View.OnClickListener listener) {
        alert.setOnClickListener(listener);
        return this;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void show() {
        if (activity.isFinishing()) return;
        hide();
        final LinearLayout shown = alert;
        if (swipeToDismiss) {
            final float[] downX = new float[1];
            shown.setOnTouchListener((v, e) -> {
                if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    downX[0] = e.getRawX();
                } else if (e.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.abs(e.getRawX() - downX[0]) > v.getWidth() / 3f) {
                    remove(shown);
                    return true;
                }
                return false;
            });
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(shown, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        current = new WeakReference<>(shown);
        shown.postDelayed(() -> remove(shown), duration);
    }

    private static void remove(LinearLayout alert) {
        if (current.get() == alert) hide();
    }
}

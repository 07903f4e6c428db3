package com.eltedex.associate.customers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** What the customer, survey and KYC screens start and show. */
final class Screens {

    private Screens() {
    }

    /** The last start of the screen (or the action) among those the activity made; null when none. */
    static Intent started(Activity activity, String screenOrAction) {
        Intent found = null;
        for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null; next = shadowOf(activity).getNextStartedActivity()) {
            if (screenOrAction.equals(next.getAction())
                    || next.getComponent() != null && screenOrAction.equals(next.getComponent().getClassName())) {
                found = next;
            }
        }
        return found;
    }

    static Intent started(Activity activity, Class<?> screen) {
        return started(activity, screen.getName());
    }

    /** Whether a visible view of the tree shows exactly this text (e.g. an Alerter message on the window). */
    static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }
}

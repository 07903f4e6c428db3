/*
 * Tiny wrapper that starts screens from one activity with a plain explicit Intent.
 */
package com.eltedex.associate.functions;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts a screen with no extras: IntentFlow.from(activity).to(Target.class).
 */
public class IntentFlow {

    private final Activity activity;

    private IntentFlow(Activity activity) {
        this.activity = activity;
    }

    public static IntentFlow from(Activity activity) {
        return new IntentFlow(activity);
    }

    public IntentFlow to(Class<?> target) {
        // Each call starts a screen at once; returning this lets several to(...) calls chain.
        activity.startActivity(new Intent(activity, target));
        return this;
    }
}

package com.eltedex.associate.catalog;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltedex.associate.TestSupport;
import com.eltedex.stub.routes.CatalogRoutes;
import com.eltedex.stub.routes.EnquiryRoutes;
import com.eltedex.stub.routes.WalletRoutes;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** Taps and reads of the catalog screens, as a person makes them. */
final class Ui {

    private Ui() {
    }

    /** Catalog, wallet and wishes back to their seed; BA1001 signed in; ButterKnife takes clicks. */
    static void start() {
        CatalogRoutes.reset();
        WalletRoutes.reset();
        EnquiryRoutes.reset();
        TestSupport.signIn("BA1001");
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A tap, then the calls it makes are answered. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.settle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The class the activity started last. */
    static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** The text of the dialog shown last, or "" when none is showing. */
    static String dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? "" : of(dialog.getWindow().getDecorView());
    }

    /** Taps the view showing exactly this text in the dialog shown last. */
    static void tap(String label) {
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label));
    }

    private static String of(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view.getVisibility() == View.VISIBLE && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(of(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    private static View find(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

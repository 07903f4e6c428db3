/*
 * Binds BillConfirmActivity's text, image, progress, web view and button fields to views in a
 * source view. Clicks on the four buttons go to btDone, registerCustomer, btCustomerPaid and
 * btMore. Each button view is stored in its field after a cast to Button and is also kept
 * privately, so unbind can detach its listener. The bindings must be in place before the activity
 * touches any bound field; after unbind the fields are null and a second unbind throws.
 */
package com.eltedex.associate.blockchain;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class BillConfirmActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can reach the activity; null once unbound.
     */
    private BillConfirmActivity target;

    /**
     * One field per clickable button, in the order the buttons are bound.
     */
    private View view7f0900b0;
    private View view7f0900c6;
    private View view7f0900ae;
    private View view7f0900ba;

    /**
     * Uses the activity window's decor view as the root for all lookups.
     */
    public BillConfirmActivity_ViewBinding(BillConfirmActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BillConfirmActivity_ViewBinding(final BillConfirmActivity target, View source) {
        this.target = target;

        View view;
        target.txNote = Utils.findRequiredViewAsType(source, R.id.txNote, "field 'txNote'", TextView.class);
        target.txWalletDetails = Utils.findRequiredViewAsType(source, R.id.txWalletDetails, "field 'txWalletDetails'", TextView.class);
        // The view is looked up once and used for both the field and the click handler; the
        // description names both uses so a missing id reports each of them.
        view = Utils.findRequiredView(source, R.id.btDone, "field 'btDone' and method 'btDone'");
        // The cast throws with the field name if the view with this id is not a Button, instead of
        // failing later at a use site.
        target.btDone = Utils.castView(view, R.id.btDone, "field 'btDone'", Button.class);
        view7f0900b0 = view;
        // The debouncing listener ignores a repeat tap until the main thread resets it, so a
        // double tap calls btDone once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btDone();
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.imgSuccess = Utils.findRequiredViewAsType(source, R.id.imgSuccess, "field 'imgSuccess'", ImageView.class);
        target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
        target.webWalletDetails = Utils.findRequiredViewAsType(source, R.id.webWalletDetails, "field 'webWalletDetails'", WebView.class);
        view = Utils.findRequiredView(source, R.id.btRegisterCustomer, "field 'btRegisterCustomer' and method 'registerCustomer'");
        target.btRegisterCustomer = Utils.castView(view, R.id.btRegisterCustomer, "field 'btRegisterCustomer'", Button.class);
        view7f0900c6 = view;
        // Same pattern as btDone: the found view feeds the field, the kept reference and the click
        // handler for registerCustomer.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.registerCustomer();
            }
        });
        target.txSuccessNote = Utils.findRequiredViewAsType(source, R.id.txSuccessNote, "field 'txSuccessNote'", TextView.class);
        // btCustomerPaid follows the same lookup, cast and click wiring as the buttons above.
        view = Utils.findRequiredView(source, R.id.btCustomerPaid, "field 'btCustomerPaid' and method 'btCustomerPaid'");
        target.btCustomerPaid = Utils.castView(view, R.id.btCustomerPaid, "field 'btCustomerPaid'", Button.class);
        view7f0900ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btCustomerPaid();
            }
        });
        view = Utils.findRequiredView(source, R.id.btMore, "field 'btMore' and method 'btMore'");
        target.btMore = Utils.castView(view, R.id.btMore, "field 'btMore'", Button.class);
        view7f0900ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btMore();
            }
        });
    }

    @Override
    public void unbind() {
        BillConfirmActivity target = this.target;
        // Throws on a second call, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, so after unbind the activity must not
        // use any of them.
        target.txNote = null;
        target.txWalletDetails = null;
        target.btDone = null;
        target.progressBar = null;
        target.imgSuccess = null;
        target.liProgress = null;
        target.webWalletDetails = null;
        target.btRegisterCustomer = null;
        target.txSuccessNote = null;
        target.btCustomerPaid = null;
        target.btMore = null;

        // Each listener is removed before its reference is dropped, so the button no longer
        // references the activity through target.
        view7f0900b0.setOnClickListener(null);
        view7f0900b0 = null;
        view7f0900c6.setOnClickListener(null);
        view7f0900c6 = null;
        view7f0900ae.setOnClickListener(null);
        view7f0900ae = null;
        view7f0900ba.setOnClickListener(null);
        view7f0900ba = null;
    }
}

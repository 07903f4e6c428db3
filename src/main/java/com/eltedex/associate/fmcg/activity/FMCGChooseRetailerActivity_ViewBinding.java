/*
 * Connects FMCGChooseRetailerActivity's annotated fields and click handlers to the views in its
 * layout, and undoes those connections on unbind. The one-argument constructor searches from the
 * window's decor view. Each required lookup throws if its id is missing or the view has the wrong
 * type, naming the field or method in the message. Clicks go through DebouncingOnClickListener,
 * and each clicked view is kept so unbind can remove its listener.
 */
package com.eltedex.associate.fmcg.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class FMCGChooseRetailerActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind. Null means the bindings have already been
     * released.
     */
    private FMCGChooseRetailerActivity target;

    /**
     * Views that received click listeners, held only so unbind can detach them.
     */
    private View btCheckClick;
    private View btContinueClick;
    private View btContinueWithRetailerClick;
    private View btProceedClick;
    private View dataErrorClick;
    private View networkErrorClick;

    public FMCGChooseRetailerActivity_ViewBinding(FMCGChooseRetailerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FMCGChooseRetailerActivity_ViewBinding(final FMCGChooseRetailerActivity target, View source) {
        this.target = target;

        View view;
        // Views bound only as fields are found and cast in one call. Views that also have a click
        // method are found first as plain views, then cast.
        target.etRetailer = Utils.findRequiredViewAsType(source, R.id.etRetailer, "field 'etRetailer'", EditText.class);
        target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
        target.liMain = Utils.findRequiredViewAsType(source, R.id.liMain, "field 'liMain'", LinearLayout.class);
        // The description names both the field and the method, so a missing btCheck reports both
        // in the error message.
        view = Utils.findRequiredView(source, R.id.btCheck, "field 'btCheck' and method 'btCheck'");
        target.btCheck = Utils.castView(view, R.id.btCheck, "field 'btCheck'", Button.class);
        btCheckClick = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one, so a fast double tap cannot start two lookups at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btCheck();
            }
        });
        view = Utils.findRequiredView(source, R.id.btContinue, "field 'btContinue' and method 'btContinue'");
        target.btContinue = Utils.castView(view, R.id.btContinue, "field 'btContinue'", Button.class);
        btContinueClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btContinue();
            }
        });
        view = Utils.findRequiredView(source, R.id.btContinueWithRetailer, "field 'btContinueWithRetailer' and method 'btContinueWithRetailer'");
        target.btContinueWithRetailer = Utils.castView(view, R.id.btContinueWithRetailer, "field 'btContinueWithRetailer'", Button.class);
        btContinueWithRetailerClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btContinueWithRetailer();
            }
        });
        view = Utils.findRequiredView(source, R.id.btProceed, "field 'btProceed' and method 'btProceed'");
        target.btProceed = Utils.castView(view, R.id.btProceed, "field 'btProceed'", Button.class);
        btProceedClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btProceed();
            }
        });
        target.webDetails = Utils.findRequiredViewAsType(source, R.id.webDetails, "field 'webDetails'", WebView.class);
        target.img01 = Utils.findRequiredViewAsType(source, R.id.img01, "field 'img01'", ImageView.class);
        target.img02 = Utils.findRequiredViewAsType(source, R.id.img02, "field 'img02'", ImageView.class);
        // These two are bound as plain View with no cast, matching their declared type.
        target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
        target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
        // liDataError and liNetworkError have a click handler but no field, and the clicked view
        // is passed through to the method.
        view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
        dataErrorClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dataError(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.liNetworkError, "method 'networkError'");
        networkErrorClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.networkError(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FMCGChooseRetailerActivity target = this.target;
        // A second unbind throws instead of silently repeating, because target is cleared on the
        // first call.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released while the activity object still exists.
        target.etRetailer = null;
        target.liProgress = null;
        target.liMain = null;
        target.btCheck = null;
        target.btContinue = null;
        target.btContinueWithRetailer = null;
        target.btProceed = null;
        target.webDetails = null;
        target.img01 = null;
        target.img02 = null;
        target.content_empty_view = null;
        target.content_network_view = null;

        // Each listener is removed before its reference is dropped, so the views stop calling into
        // the activity.
        btCheckClick.setOnClickListener(null);
        btCheckClick = null;
        btContinueClick.setOnClickListener(null);
        btContinueClick = null;
        btContinueWithRetailerClick.setOnClickListener(null);
        btContinueWithRetailerClick = null;
        btProceedClick.setOnClickListener(null);
        btProceedClick = null;
        dataErrorClick.setOnClickListener(null);
        dataErrorClick = null;
        networkErrorClick.setOnClickListener(null);
        networkErrorClick = null;
    }
}

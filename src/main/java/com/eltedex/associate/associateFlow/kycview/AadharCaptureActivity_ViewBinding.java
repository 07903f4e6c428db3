/*
 * Connects an AadharCaptureActivity to its inflated layout: the constructor looks up each view by
 * id, stores it in the matching field of the activity and, for clickable views, attaches a
 * debounced listener that calls back into the activity. Clickable views are also held in this
 * object's own fields so unbind can detach their listeners after the activity's fields are nulled.
 * Bind after the activity's content view is set, since the lookups run at once, and call unbind
 * once the views are no longer used.
 */
package com.eltedex.associate.associateFlow.kycview;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

/**
 * Binds the views and click handlers of AadharCaptureActivity from its layout. A missing id or a
 * wrong type fails when binding; unbind clears the fields and listeners and throws if called
 * twice.
 */
public class AadharCaptureActivity_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound flag: unbind reads it, nulls it, and treats an already-null value as a
     * repeated call.
     */
    private AadharCaptureActivity target;

    /**
     * Listener owners kept apart from the activity's fields; unbind uses these to remove each
     * click listener, and the submit view is held only here because the activity has no field for
     * it.
     */
    private View viewBtBack;
    private View viewBtFront;
    private View viewBtScan;
    private View viewTxUnableToScan;
    private View viewTxChangeBack;
    private View viewTxChangeFront;
    private View viewSubmit;

    /**
     * Searches the whole window through its decor view, so it works only once the content view has
     * been set.
     */
    public AadharCaptureActivity_ViewBinding(AadharCaptureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AadharCaptureActivity_ViewBinding(final AadharCaptureActivity target, View source) {
        this.target = target;

        View view;
        target.imgFront = Utils.findRequiredViewAsType(source, R.id.imgFront, "field 'imgFront'", ImageView.class);
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
        target.etAadharNumber = Utils.findRequiredViewAsType(source, R.id.etAadharNumber, "field 'etAadharNumber'", EditText.class);
        target.etCustomerName = Utils.findRequiredViewAsType(source, R.id.etCustomerName, "field 'etCustomerName'", EditText.class);
        // Looked up and cast in two steps because the same view is both stored and given a
        // listener; the description names both, so a failure message points to the field and to
        // the handler method.
        view = Utils.findRequiredView(source, R.id.btBack, "field 'btBack' and method 'aadharBack'");
        target.btBack = Utils.castView(view, R.id.btBack, "field 'btBack'", Button.class);
        viewBtBack = view;
        // A tap that arrives before the previous tap's posted reset has run is ignored, so a fast
        // double tap calls aadharBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.aadharBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.btFront, "field 'btFront' and method 'aadharFront'");
        target.btFront = Utils.castView(view, R.id.btFront, "field 'btFront'", Button.class);
        viewBtFront = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.aadharFront();
            }
        });
        view = Utils.findRequiredView(source, R.id.btScan, "field 'btScan' and method 'callBarcodeScanner'");
        target.btScan = Utils.castView(view, R.id.btScan, "field 'btScan'", Button.class);
        viewBtScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callBarcodeScanner();
            }
        });
        view = Utils.findRequiredView(source, R.id.txUnableToScan, "field 'txUnableToScan' and method 'unableToScan'");
        target.txUnableToScan = Utils.castView(view, R.id.txUnableToScan, "field 'txUnableToScan'", TextView.class);
        viewTxUnableToScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.unableToScan();
            }
        });
        target.frame_layout_front = Utils.findRequiredViewAsType(source, R.id.frame_layout_front, "field 'frame_layout_front'", FrameLayout.class);
        target.frame_layout_back = Utils.findRequiredViewAsType(source, R.id.frame_layout_back, "field 'frame_layout_back'", FrameLayout.class);
        // The change-back text and the back button both call aadharBack, so both lead into the
        // same handler for the back image.
        view = Utils.findRequiredView(source, R.id.txChangeBack, "field 'txChangeBack' and method 'aadharBack'");
        target.txChangeBack = Utils.castView(view, R.id.txChangeBack, "field 'txChangeBack'", TextView.class);
        viewTxChangeBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.aadharBack();
            }
        });
        // Likewise txChangeFront shares aadharFront with btFront.
        view = Utils.findRequiredView(source, R.id.txChangeFront, "field 'txChangeFront' and method 'aadharFront'");
        target.txChangeFront = Utils.castView(view, R.id.txChangeFront, "field 'txChangeFront'", TextView.class);
        viewTxChangeFront = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.aadharFront();
            }
        });
        target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
        target.liEditView = Utils.findRequiredViewAsType(source, R.id.liEditView, "field 'liEditView'", LinearLayout.class);
        target.etDate = Utils.findRequiredViewAsType(source, R.id.etDate, "field 'etDate'", EditText.class);
        target.etMonth = Utils.findRequiredViewAsType(source, R.id.etMonth, "field 'etMonth'", EditText.class);
        target.etYear = Utils.findRequiredViewAsType(source, R.id.etYear, "field 'etYear'", EditText.class);
        // The submit view is bound only for its click; no activity field receives it, so
        // viewSubmit is its only reference here.
        view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
    }

    @Override
    public void unbind() {
        // Reads and clears target before touching anything else, so a second call fails fast
        // instead of calling setOnClickListener on view fields that are already null.
        AadharCaptureActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgFront = null;
        target.imgBack = null;
        target.etAadharNumber = null;
        target.etCustomerName = null;
        target.btBack = null;
        target.btFront = null;
        target.btScan = null;
        target.txUnableToScan = null;
        target.frame_layout_front = null;
        target.frame_layout_back = null;
        target.txChangeBack = null;
        target.txChangeFront = null;
        target.liProgress = null;
        target.liEditView = null;
        target.etDate = null;
        target.etMonth = null;
        target.etYear = null;

        // Each listener is detached before its reference is dropped, so the views no longer hold
        // handlers that point back to the activity.
        viewBtBack.setOnClickListener(null);
        viewBtBack = null;
        viewBtFront.setOnClickListener(null);
        viewBtFront = null;
        viewBtScan.setOnClickListener(null);
        viewBtScan = null;
        viewTxUnableToScan.setOnClickListener(null);
        viewTxUnableToScan = null;
        viewTxChangeBack.setOnClickListener(null);
        viewTxChangeBack = null;
        viewTxChangeFront.setOnClickListener(null);
        viewTxChangeFront = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}

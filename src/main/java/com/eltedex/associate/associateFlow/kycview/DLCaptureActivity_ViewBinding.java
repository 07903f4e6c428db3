/*
 * Connects DLCaptureActivity's annotated fields to views in its layout and routes clicks to its
 * capture and submit methods. The constructor looks up each view by id from the given root, fails
 * with a descriptive message if a required view is missing, and attaches click listeners. It keeps
 * its own references to every clickable view so that unbind can detach each listener, then clear
 * both those references and the activity's fields. unbind may be called only once.
 */
package com.eltedex.associate.associateFlow.kycview;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class DLCaptureActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private DLCaptureActivity target;

    /**
     * Kept so unbind can remove listeners, including from the submit button, which has no field in
     * the activity.
     */
    private View btFrontView;
    private View btBackView;
    private View txChangeFrontView;
    private View txChangeBackView;
    private View btSubmitView;

    /**
     * Uses the window's decor view as the root, so views anywhere in the activity's content can be
     * found.
     */
    public DLCaptureActivity_ViewBinding(DLCaptureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DLCaptureActivity_ViewBinding(final DLCaptureActivity target, View source) {
        this.target = target;

        View view;
        // Fails at bind time, naming the field, if the layout lacks this view.
        target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btFront, "field 'btFront' and method 'aadharFront'");
        target.btFront = Utils.castView(view, R.id.btFront, "field 'btFront'", Button.class);
        btFrontView = view;
        // Drops rapid repeated clicks, so a double tap does not launch the camera twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.aadharFront();
            }
        });
        view = Utils.findRequiredView(source, R.id.btBack, "field 'btBack' and method 'aadharBack'");
        target.btBack = Utils.castView(view, R.id.btBack, "field 'btBack'", Button.class);
        btBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.aadharBack();
            }
        });
        target.imgFront = Utils.findRequiredViewAsType(source, R.id.imgFront, "field 'imgFront'", ImageView.class);
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
        target.frame_layout_front = Utils.findRequiredViewAsType(source, R.id.frame_layout_front, "field 'frame_layout_front'", FrameLayout.class);
        // The "change" text shares the front button's handler, so retaking uses the same capture
        // flow.
        view = Utils.findRequiredView(source, R.id.txChangeFront, "field 'txChangeFront' and method 'aadharFront'");
        target.txChangeFront = Utils.castView(view, R.id.txChangeFront, "field 'txChangeFront'", TextView.class);
        txChangeFrontView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.aadharFront();
            }
        });
        target.frame_layout_back = Utils.findRequiredViewAsType(source, R.id.frame_layout_back, "field 'frame_layout_back'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.txChangeBack, "field 'txChangeBack' and method 'aadharBack'");
        target.txChangeBack = Utils.castView(view, R.id.txChangeBack, "field 'txChangeBack'", TextView.class);
        txChangeBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.aadharBack();
            }
        });
        // Only the click handler is bound for the submit button; the activity holds no reference
        // to it.
        view = Utils.findRequiredView(source, R.id.btSubmit, "method 'submit'");
        btSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
    }

    @Override
    public void unbind() {
        DLCaptureActivity target = this.target;
        // A second call fails instead of silently clearing already-cleared bindings.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's view fields so they stop holding on to the layout after unbinding.
        target.liProgress = null;
        target.btFront = null;
        target.btBack = null;
        target.imgFront = null;
        target.imgBack = null;
        target.frame_layout_front = null;
        target.txChangeFront = null;
        target.frame_layout_back = null;
        target.txChangeBack = null;

        // Each listener is removed before its reference is dropped, so later clicks cannot reach
        // the activity.
        btFrontView.setOnClickListener(null);
        btFrontView = null;
        btBackView.setOnClickListener(null);
        btBackView = null;
        txChangeFrontView.setOnClickListener(null);
        txChangeFrontView = null;
        txChangeBackView.setOnClickListener(null);
        txChangeBackView = null;
        btSubmitView.setOnClickListener(null);
        btSubmitView = null;
    }
}

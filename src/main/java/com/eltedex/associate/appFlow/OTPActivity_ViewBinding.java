/*
 * Connects OTPActivity to its layout. The constructor looks up each view by id, stores it in the
 * activity's matching field, and sets click listeners on the submit and resend views that call
 * submit() and resendOTP(). unbind reverses this by clearing the fields and listeners, and it may
 * run only once per instance.
 */
package com.eltedex.associate.appFlow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class OTPActivity_ViewBinding implements Unbinder {
  private OTPActivity target;

  /**
   * Kept only so unbind can remove the click listeners set in the constructor.
   */
  private View txSubmitView;
  private View txResendOtpView;

  public OTPActivity_ViewBinding(OTPActivity target) {
    // With no root given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OTPActivity_ViewBinding(final OTPActivity target, View source) {
    this.target = target;

    View view;
    target.txOne = Utils.findRequiredViewAsType(source, R.id.txOne, "field 'txOne'", TextView.class);
    target.txTwo = Utils.findRequiredViewAsType(source, R.id.txTwo, "field 'txTwo'", TextView.class);
    target.txThree = Utils.findRequiredViewAsType(source, R.id.txThree, "field 'txThree'", TextView.class);
    target.txFour = Utils.findRequiredViewAsType(source, R.id.txFour, "field 'txFour'", TextView.class);
    // The view is fetched once, then cast for the field and given the listener, so the field and
    // the click target are the same object.
    view = Utils.findRequiredView(source, R.id.txSubmit, "field 'txSubmit' and method 'submit'");
    target.txSubmit = Utils.castView(view, R.id.txSubmit, "field 'txSubmit'", TextView.class);
    txSubmitView = view;
    // The debouncing listener filters rapid repeat taps before calling submit().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.txResendOtp, "field 'txResendOtp' and method 'resendOTP'");
    target.txResendOtp = Utils.castView(view, R.id.txResendOtp, "field 'txResendOtp'", TextView.class);
    txResendOtpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resendOTP();
      }
    });
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.txMessage = Utils.findRequiredViewAsType(source, R.id.txMessage, "field 'txMessage'", TextView.class);
    target.txHeader = Utils.findRequiredViewAsType(source, R.id.txHeader, "field 'txHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    OTPActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txOne = null;
    target.txTwo = null;
    target.txThree = null;
    target.txFour = null;
    target.txSubmit = null;
    target.txResendOtp = null;
    target.liProgress = null;
    target.txMessage = null;
    target.txHeader = null;

    // The anonymous listeners capture target, so clearing them stops the views from referring to
    // the activity.
    txSubmitView.setOnClickListener(null);
    txSubmitView = null;
    txResendOtpView.setOnClickListener(null);
    txResendOtpView = null;
  }
}

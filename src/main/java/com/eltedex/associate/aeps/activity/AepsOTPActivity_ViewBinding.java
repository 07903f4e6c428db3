/*
 * Connects AepsOTPActivity's nine view fields to views under a root view and routes taps on
 * txSubmit to sumbit and on txResendOtp to resendOTP. The one-argument constructor searches the
 * decor view, so the activity's layout must already be set. Any missing or wrongly typed id throws
 * during construction. unbind clears the fields and detaches both listeners, and it may run only
 * once.
 */
package com.eltedex.associate.aeps.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class AepsOTPActivity_ViewBinding implements Unbinder {
  private AepsOTPActivity target;

  /**
   * Held so unbind can remove the click listener; it references the same view as target.txSubmit.
   */
  private View txSubmitClickView;

  private View txResendOtpClickView;

  public AepsOTPActivity_ViewBinding(AepsOTPActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AepsOTPActivity_ViewBinding(final AepsOTPActivity target, View source) {
    this.target = target;

    View view;
    target.txOne = Utils.findRequiredViewAsType(source, R.id.txOne, "field 'txOne'", TextView.class);
    target.txTwo = Utils.findRequiredViewAsType(source, R.id.txTwo, "field 'txTwo'", TextView.class);
    target.txThree = Utils.findRequiredViewAsType(source, R.id.txThree, "field 'txThree'", TextView.class);
    target.txFour = Utils.findRequiredViewAsType(source, R.id.txFour, "field 'txFour'", TextView.class);
    // One lookup supplies both the field and the click source; the description names both for the
    // error message.
    view = Utils.findRequiredView(source, R.id.txSubmit, "field 'txSubmit' and method 'sumbit'");
    target.txSubmit = Utils.castView(view, R.id.txSubmit, "field 'txSubmit'", TextView.class);
    txSubmitClickView = view;
    // The debouncing listener drops a second tap that arrives while the first is still handled, so
    // one double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sumbit();
      }
    });
    view = Utils.findRequiredView(source, R.id.txResendOtp, "field 'txResendOtp' and method 'resendOTP'");
    target.txResendOtp = Utils.castView(view, R.id.txResendOtp, "field 'txResendOtp'", TextView.class);
    txResendOtpClickView = view;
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
    AepsOTPActivity target = this.target;
    // A second unbind throws, since target was cleared by the first.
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

    // The listeners capture target, so removing them stops the views from keeping the activity
    // reachable.
    txSubmitClickView.setOnClickListener(null);
    txSubmitClickView = null;
    txResendOtpClickView.setOnClickListener(null);
    txResendOtpClickView = null;
  }
}

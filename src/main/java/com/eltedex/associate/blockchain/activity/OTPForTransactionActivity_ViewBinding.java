/*
 * Connects OTPForTransactionActivity's fields to its layout views. The constructor looks up each
 * view by id under a root view and assigns it to the matching activity field, and unbind clears
 * those fields. txSubmit and txResendOtp are both stored as fields and wired to debounced click
 * listeners that call submit and resendOTP. The raw views are also kept here so that unbind can
 * detach those listeners.
 */
package com.eltedex.associate.blockchain.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class OTPForTransactionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private OTPForTransactionActivity target;

  private View txSubmitView;

  private View txResendOtpView;

  /**
   * Looks views up from the window's decor view, so the activity's layout must be set before this
   * runs.
   */
  public OTPForTransactionActivity_ViewBinding(OTPForTransactionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OTPForTransactionActivity_ViewBinding(final OTPForTransactionActivity target, View source) {
    this.target = target;

    // The six TextViews txOne through txSix are required; a missing id throws with the field name
    // in the message.
    target.txOne = Utils.findRequiredViewAsType(source, R.id.txOne, "field 'txOne'", TextView.class);
    target.txTwo = Utils.findRequiredViewAsType(source, R.id.txTwo, "field 'txTwo'", TextView.class);
    target.txThree = Utils.findRequiredViewAsType(source, R.id.txThree, "field 'txThree'", TextView.class);
    target.txFour = Utils.findRequiredViewAsType(source, R.id.txFour, "field 'txFour'", TextView.class);
    target.txFive = Utils.findRequiredViewAsType(source, R.id.txFive, "field 'txFive'", TextView.class);
    target.txSix = Utils.findRequiredViewAsType(source, R.id.txSix, "field 'txSix'", TextView.class);
    View view;
    // One lookup serves both the field and the click method, so the description names both;
    // castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.txSubmit, "field 'txSubmit' and method 'submit'");
    target.txSubmit = Utils.castView(view, R.id.txSubmit, "field 'txSubmit'", TextView.class);
    txSubmitView = view;
    // Debounced, so a rapid second tap doesn't call submit again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.txResendOtp, "field 'txResendOtp' and method 'resendOTP'");
    target.txResendOtp = Utils.castView(view, R.id.txResendOtp, "field 'txResendOtp'", TextView.class);
    txResendOtpView = view;
    // Uses the same debouncing for resendOTP, so repeated quick taps trigger it once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resendOTP();
      }
    });
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.txMessage = Utils.findRequiredViewAsType(source, R.id.txMessage, "field 'txMessage'", TextView.class);
    target.liResend = Utils.findRequiredViewAsType(source, R.id.liResend, "field 'liResend'", LinearLayout.class);
    target.liMainLayout = Utils.findRequiredViewAsType(source, R.id.liMainLayout, "field 'liMainLayout'", LinearLayout.class);
    target.txNoteForDMT = Utils.findRequiredViewAsType(source, R.id.txNoteForDMT, "field 'txNoteForDMT'", TextView.class);
    target.txHeader = Utils.findRequiredViewAsType(source, R.id.txHeader, "field 'txHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    OTPForTransactionActivity target = this.target;
    // Guards against a second unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txOne = null;
    target.txTwo = null;
    target.txThree = null;
    target.txFour = null;
    target.txFive = null;
    target.txSix = null;
    target.txSubmit = null;
    target.txResendOtp = null;
    target.liProgress = null;
    target.txMessage = null;
    target.liResend = null;
    target.liMainLayout = null;
    target.txNoteForDMT = null;
    target.txHeader = null;

    // Detaching the listeners stops taps from reaching the activity after its fields have been
    // nulled.
    txSubmitView.setOnClickListener(null);
    txSubmitView = null;
    txResendOtpView.setOnClickListener(null);
    txResendOtpView = null;
  }
}

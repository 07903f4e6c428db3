/*
 * Connects OTPRegisterDeviceActivity to its layout. The constructor looks up each required view by
 * id, stores it in the activity's fields, and attaches debounced click listeners that call submit
 * and resendOTP. unbind reverses this by nulling those fields and detaching the two listeners, and
 * it can run only once per binding.
 */
package com.eltedex.associate.appFlow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

/**
 * The type Otp register device activity view binding.
 */
public class OTPRegisterDeviceActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private OTPRegisterDeviceActivity target;

  /**
   * The submit and resend views are kept so that unbind can clear their click listeners; the other
   * views have no listeners to remove.
   */
  private View submitView;
  private View resendOtpView;

  /**
   * Instantiates a new Otp register device activity view binding.
   *
   * @param target the target
   */
  public OTPRegisterDeviceActivity_ViewBinding(OTPRegisterDeviceActivity target) {
    // Uses the window's decor view as the search root, so every id must already be in the
    // activity's view hierarchy, meaning this runs after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Instantiates a new Otp register device activity view binding.
   *
   * @param target the target
   * @param source the source
   */
  public OTPRegisterDeviceActivity_ViewBinding(final OTPRegisterDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.txOne = Utils.findRequiredViewAsType(source, R.id.txOne, "field 'txOne'", TextView.class);
    target.txTwo = Utils.findRequiredViewAsType(source, R.id.txTwo, "field 'txTwo'", TextView.class);
    target.txThree = Utils.findRequiredViewAsType(source, R.id.txThree, "field 'txThree'", TextView.class);
    target.txFour = Utils.findRequiredViewAsType(source, R.id.txFour, "field 'txFour'", TextView.class);
    // The view is looked up once, then cast into the field and given the listener. A missing id
    // throws with the quoted description, and a view of the wrong type fails in castView.
    view = Utils.findRequiredView(source, R.id.txSubmit, "field 'txSubmit' and method 'submit'");
    target.txSubmit = Utils.castView(view, R.id.txSubmit, "field 'txSubmit'", TextView.class);
    submitView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap calls
    // submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.txResendOtp, "field 'txResendOtp' and method 'resendOTP'");
    target.txResendOtp = Utils.castView(view, R.id.txResendOtp, "field 'txResendOtp'", TextView.class);
    resendOtpView = view;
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
    OTPRegisterDeviceActivity target = this.target;
    // A second call throws here, because the first call already cleared target.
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

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity.
    submitView.setOnClickListener(null);
    submitView = null;
    resendOtpView.setOnClickListener(null);
    resendOtpView = null;
  }
}

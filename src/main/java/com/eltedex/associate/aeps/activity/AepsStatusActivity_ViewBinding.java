/*
 * Binds AepsStatusActivity's annotated fields to views in its layout. It also wires the Done and
 * register buttons to btDone and registerCustomer through debouncing click listeners. The
 * constructor does every lookup at once, and unbind reverses it.
 */
package com.eltedex.associate.aeps.activity;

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

public class AepsStatusActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as released.
   */
  private AepsStatusActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View btDoneView;

  private View btRegisterCustomerView;

  public AepsStatusActivity_ViewBinding(AepsStatusActivity target) {
    // Looks views up from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public AepsStatusActivity_ViewBinding(final AepsStatusActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has the wrong type; the string names
    // the field in that error.
    target.txNote = Utils.findRequiredViewAsType(source, R.id.txNote, "field 'txNote'", TextView.class);
    target.txWalletDetails = Utils.findRequiredViewAsType(source, R.id.txWalletDetails, "field 'txWalletDetails'", TextView.class);
    // One lookup serves both the field and the click handler.
    View view = Utils.findRequiredView(source, R.id.btDone, "field 'btDone' and method 'btDone'");
    target.btDone = Utils.castView(view, R.id.btDone, "field 'btDone'", Button.class);
    btDoneView = view;
    // The debouncing listener filters rapid repeated taps before calling btDone.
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
    btRegisterCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerCustomer();
      }
    });
  }

  @Override
  public void unbind() {
    AepsStatusActivity target = this.target;
    // A second unbind fails fast instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txNote = null;
    target.txWalletDetails = null;
    target.btDone = null;
    target.progressBar = null;
    target.imgSuccess = null;
    target.liProgress = null;
    target.webWalletDetails = null;
    target.btRegisterCustomer = null;

    // Removing the listeners drops the views' references to callbacks that call into the activity.
    btDoneView.setOnClickListener(null);
    btDoneView = null;
    btRegisterCustomerView.setOnClickListener(null);
    btRegisterCustomerView = null;
  }
}

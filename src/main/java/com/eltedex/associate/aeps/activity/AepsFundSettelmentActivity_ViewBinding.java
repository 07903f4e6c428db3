/*
 * Connects AepsFundSettelmentActivity's view fields to the views under a root view and routes taps
 * on four views to activity methods. unbind undoes all of it. The one-argument constructor
 * searches the window's decor view, so it can only succeed once the activity's content view has
 * been set. Each bound id must exist with the expected type, or construction stops with an
 * exception that names the field or method. unbind may be called once; a second call throws
 * IllegalStateException.
 */
package com.eltedex.associate.aeps.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class AepsFundSettelmentActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value is how unbind detects that bindings were already cleared.
   */
  private AepsFundSettelmentActivity target;

  /**
   * Kept so unbind can detach the listener. For liDataError and liNetworkError, which have no
   * activity field, these fields are the only references the binding holds.
   */
  private View btProceedClickView;

  private View txAddMoreBankClickView;

  private View liDataErrorView;

  private View liNetworkErrorView;

  public AepsFundSettelmentActivity_ViewBinding(AepsFundSettelmentActivity target) {
    // Uses the decor view as the search root, which only contains the layout after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public AepsFundSettelmentActivity_ViewBinding(final AepsFundSettelmentActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, quoting the description string, if the id is absent or the
    // view is not a TextView.
    target.txCurrentBalance = Utils.findRequiredViewAsType(source, R.id.txCurrentBalance, "field 'txCurrentBalance'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
    // The view is looked up once and used both for the btProceed field and as the click source for
    // proceed.
    view = Utils.findRequiredView(source, R.id.btProceed, "field 'btProceed' and method 'proceed'");
    target.btProceed = Utils.castView(view, R.id.btProceed, "field 'btProceed'", Button.class);
    btProceedClickView = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still being
    // handled, so a double tap calls proceed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proceed();
      }
    });
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.etAmount, "field 'etAmount'", EditText.class);
    target.txTransactionDetails = Utils.findRequiredViewAsType(source, R.id.txTransactionDetails, "field 'txTransactionDetails'", TextView.class);
    target.spinnerPaymentMode = Utils.findRequiredViewAsType(source, R.id.spinnerPaymentMode, "field 'spinnerPaymentMode'", Spinner.class);
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txAddMoreBank, "field 'txAddMoreBank' and method 'addMoreBank'");
    target.txAddMoreBank = Utils.castView(view, R.id.txAddMoreBank, "field 'txAddMoreBank'", TextView.class);
    txAddMoreBankClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addMoreBank();
      }
    });
    // Bound for the click only; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
    liDataErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dataError();
      }
    });
    view = Utils.findRequiredView(source, R.id.liNetworkError, "method 'networkError'");
    liNetworkErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.networkError();
      }
    });
  }

  @Override
  public void unbind() {
    AepsFundSettelmentActivity target = this.target;
    // Guards against a second unbind, since every field below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above trips on any later call.
    this.target = null;

    target.txCurrentBalance = null;
    target.spinner = null;
    target.web_view = null;
    target.btProceed = null;
    target.etAmount = null;
    target.txTransactionDetails = null;
    target.spinnerPaymentMode = null;
    target.content_empty_view = null;
    target.content_network_view = null;
    target.liProgress = null;
    target.txAddMoreBank = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    btProceedClickView.setOnClickListener(null);
    btProceedClickView = null;
    txAddMoreBankClickView.setOnClickListener(null);
    txAddMoreBankClickView = null;
    liDataErrorView.setOnClickListener(null);
    liDataErrorView = null;
    liNetworkErrorView.setOnClickListener(null);
    liNetworkErrorView = null;
  }
}

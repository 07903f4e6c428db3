/*
 * Binds a PaymentWithdrawFragment to its inflated layout using ButterKnife helpers. The
 * constructor looks up each required view under the given root by resource id, stores typed
 * references in the fragment's fields, and attaches debounced click listeners that call the
 * fragment's handler methods. It keeps its own references to every view that has a listener, so
 * unbind can detach them after the fragment's fields are cleared. Construction needs a root that
 * already contains all these ids. Unbind may run only once.
 */
package com.eltedex.associate.aeps.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

/**
 * The target field doubles as the bound flag: it is non-null from construction until unbind, and
 * null afterwards.
 */
public class PaymentWithdrawFragment_ViewBinding implements Unbinder {
  private PaymentWithdrawFragment target;

  /**
   * Views that get listeners are kept here as well as on the fragment, because unbind nulls the
   * fragment fields before it removes the listeners.
   */
  private View viewBtLaunch;

  private View viewBtCompleteKYC;

  private View viewBtVerifyPhoneNumber;

  private View viewTxNotes;

  private View viewBtFundSettlement;

  private View viewBtResubmit;

  private View viewLiDataError;

  private View viewLiNetworkError;

  public PaymentWithdrawFragment_ViewBinding(final PaymentWithdrawFragment target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception findRequiredView throws when the id is absent
    // under source, so a layout without btLaunch fails at bind time instead of with a later null
    // dereference.
    view = Utils.findRequiredView(source, R.id.btLaunch, "field 'btLaunch' and method 'launch'");
    // castView checks the found view is a Button, so a different widget under this id fails
    // binding.
    target.btLaunch = Utils.castView(view, R.id.btLaunch, "field 'btLaunch'", Button.class);
    viewBtLaunch = view;
    // The listener captures the constructor parameter, not this.target, so it keeps a reference to
    // the fragment until unbind clears it. The debouncing base class filters rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.launch();
      }
    });
    view = Utils.findRequiredView(source, R.id.btCompleteKYC, "field 'btCompleteKYC' and method 'completeKYC'");
    target.btCompleteKYC = Utils.castView(view, R.id.btCompleteKYC, "field 'btCompleteKYC'", Button.class);
    viewBtCompleteKYC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.completeKYC();
      }
    });
    view = Utils.findRequiredView(source, R.id.btVerifyPhoneNumber, "field 'btVerifyPhoneNumber' and method 'verifyPhoneNumber'");
    target.btVerifyPhoneNumber = Utils.castView(view, R.id.btVerifyPhoneNumber, "field 'btVerifyPhoneNumber'", Button.class);
    viewBtVerifyPhoneNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.verifyPhoneNumber();
      }
    });
    // txNotes is a TextView, yet it is clickable and routes taps to openKYC.
    view = Utils.findRequiredView(source, R.id.txNotes, "field 'txNotes' and method 'openKYC'");
    target.txNotes = Utils.castView(view, R.id.txNotes, "field 'txNotes'", TextView.class);
    viewTxNotes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openKYC();
      }
    });
    // These three views get no listener, so they have no entry among the view fields and unbind
    // only nulls them on the fragment.
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    // findRequiredViewAsType does the lookup and the LinearLayout cast in one call.
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btFundSettlement, "field 'btFundSettlement' and method 'fundSettlement'");
    target.btFundSettlement = Utils.castView(view, R.id.btFundSettlement, "field 'btFundSettlement'", Button.class);
    viewBtFundSettlement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fundSettlement();
      }
    });
    view = Utils.findRequiredView(source, R.id.btResubmit, "field 'btResubmit' and method 'resubmit'");
    target.btResubmit = Utils.castView(view, R.id.btResubmit, "field 'btResubmit'", Button.class);
    viewBtResubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resubmit();
      }
    });
    // This view is bound only for clicks: the fragment gets no field for liDataError, only the
    // dataError callback.
    view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
    viewLiDataError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dataError();
      }
    });
    view = Utils.findRequiredView(source, R.id.liNetworkError, "method 'networkError'");
    viewLiNetworkError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.networkError();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local first so the fragment fields can still be reset after
    // this.target becomes null.
    PaymentWithdrawFragment target = this.target;
    // A second unbind finds target already null and throws, so unbind is single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the fragment holds no references to the bound views.
    target.btLaunch = null;
    target.btCompleteKYC = null;
    target.btVerifyPhoneNumber = null;
    target.txNotes = null;
    target.content_empty_view = null;
    target.content_network_view = null;
    target.liProgress = null;
    target.btFundSettlement = null;
    target.btResubmit = null;

    // Removing each listener drops the anonymous listener's reference to the fragment. Each view
    // field is then nulled.
    viewBtLaunch.setOnClickListener(null);
    viewBtLaunch = null;
    viewBtCompleteKYC.setOnClickListener(null);
    viewBtCompleteKYC = null;
    viewBtVerifyPhoneNumber.setOnClickListener(null);
    viewBtVerifyPhoneNumber = null;
    viewTxNotes.setOnClickListener(null);
    viewTxNotes = null;
    viewBtFundSettlement.setOnClickListener(null);
    viewBtFundSettlement = null;
    viewBtResubmit.setOnClickListener(null);
    viewBtResubmit = null;
    viewLiDataError.setOnClickListener(null);
    viewLiDataError = null;
    viewLiNetworkError.setOnClickListener(null);
    viewLiNetworkError = null;
  }
}

/*
 * Connects `BillPaymentBaseFragment`'s view fields and click handlers to an inflated layout, and
 * undoes that in `unbind`. The constructor looks up each id in the source view, casts it where the
 * field is typed, and stores it in the target. Four clickable views get listeners that forward to
 * the fragment's handler methods. Those views are also kept here so that `unbind` can detach the
 * listeners. `unbind` works once; a second call throws.
 */
package com.eltedex.associate.blockchain.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class BillPaymentBaseFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`, which is also how a repeated `unbind` is detected.
   */
  private BillPaymentBaseFragment target;

  /**
   * These four references exist only so `unbind` can remove their click listeners.
   */
  private View liDataErrorView;
  private View liNetworkErrorView;
  private View txBillPaymentsView;
  private View txPassbookView;

  public BillPaymentBaseFragment_ViewBinding(final BillPaymentBaseFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has the wrong type; the message
    // names the field.
    target.rvRecharge = Utils.findRequiredViewAsType(source, R.id.rvRecharge, "field 'rvRecharge'", RecyclerView.class);
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.liTop = Utils.findRequiredViewAsType(source, R.id.liTop, "field 'liTop'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // This view is both a field and a click target, so it is looked up once, cast for the field,
    // and reused for the listener.
    View view = Utils.findRequiredView(source, R.id.txBillPayments, "field 'txBillPayments' and method 'prepaid'");
    target.txBillPayments = Utils.castView(view, R.id.txBillPayments, "field 'txBillPayments'", TextView.class);
    txBillPaymentsView = view;
    // The debouncing listener drops clicks that arrive in quick succession before calling
    // `prepaid`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prepaid(p0);
      }
    });
    target.txPrepaidTitle = Utils.findRequiredViewAsType(source, R.id.txPrepaidTitle, "field 'txPrepaidTitle'", TextView.class);
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The retry views and the passbook view have no field, only a click handler, so they are
    // looked up without a cast.
    view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
    liDataErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dataError(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liNetworkError, "method 'networkError'");
    liNetworkErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.networkError(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txPassbook, "method 'passbook'");
    txPassbookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.passbook(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BillPaymentBaseFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding on to views after unbinding.
    target.rvRecharge = null;
    target.liProgress = null;
    target.liTop = null;
    target.progressBar = null;
    target.txBillPayments = null;
    target.txPrepaidTitle = null;
    target.content_empty_view = null;
    target.content_network_view = null;
    target.swipeRefreshLayout = null;

    // Each listener refers to the fragment, so removing it breaks the link from the views back to
    // the fragment.
    txBillPaymentsView.setOnClickListener(null);
    txBillPaymentsView = null;
    liDataErrorView.setOnClickListener(null);
    liDataErrorView = null;
    liNetworkErrorView.setOnClickListener(null);
    liNetworkErrorView = null;
    txPassbookView.setOnClickListener(null);
    txPassbookView = null;
  }
}

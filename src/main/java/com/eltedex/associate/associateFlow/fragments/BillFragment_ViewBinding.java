/*
 * Connects a BillFragment to its inflated layout. The constructor looks up each required view,
 * stores it in the fragment's matching field, and attaches click listeners that call the
 * fragment's handler methods. unbind undoes all of this: it clears the fragment's fields and
 * removes every listener. ButterKnife.bind in onCreateView creates this binding, and unbind may be
 * called only once.
 */
package com.eltedex.associate.associateFlow.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class BillFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what lets a second unbind call be detected.
   */
  private BillFragment target;

  /**
   * Each clickable view is kept here, along with the next four fields, so unbind can remove its
   * listener; liDataError, liNetworkError and txPassbook have no fragment field and are reachable
   * only this way.
   */
  private View txPrepaidView;

  private View txDthView;

  private View liDataErrorView;

  private View liNetworkErrorView;

  private View txPassbookView;

  @UiThread
  public BillFragment_ViewBinding(final BillFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, quoting the description string, when the id is missing from
    // the layout or the view has another type.
    target.rvRecharge = Utils.findRequiredViewAsType(source, R.id.rvRecharge, "field 'rvRecharge'", RecyclerView.class);
    target.rvDTH = Utils.findRequiredViewAsType(source, R.id.rvDTH, "field 'rvDTH'", RecyclerView.class);
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // txPrepaid is both a field and a click target, so it is looked up once, cast for the field,
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.txPrepaid, "field 'txPrepaid' and method 'prepaid'");
    target.txPrepaid = Utils.castView(view, R.id.txPrepaid, "field 'txPrepaid'", TextView.class);
    txPrepaidView = view;
    // The debouncing listener ignores taps that arrive while an earlier tap is still pending, so a
    // quick double tap opens RechargeDetailsActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prepaid(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txDTH, "field 'txDTH' and method 'DTH'");
    target.txDTH = Utils.castView(view, R.id.txDTH, "field 'txDTH'", TextView.class);
    txDthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.DTH(p0);
      }
    });
    target.txPrepaidTitle = Utils.findRequiredViewAsType(source, R.id.txPrepaidTitle, "field 'txPrepaidTitle'", TextView.class);
    target.txDthTitle = Utils.findRequiredViewAsType(source, R.id.txDthTitle, "field 'txDthTitle'", TextView.class);
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // Only the click handler is bound here; the fragment keeps no field for this view.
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
  @CallSuper
  public void unbind() {
    BillFragment target = this.target;
    // A second unbind call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means any later use of the views in the fragment fails with a
    // NullPointerException.
    target.rvRecharge = null;
    target.rvDTH = null;
    target.liProgress = null;
    target.progressBar = null;
    target.txPrepaid = null;
    target.txDTH = null;
    target.txPrepaidTitle = null;
    target.txDthTitle = null;
    target.content_empty_view = null;
    target.content_network_view = null;
    target.swipeRefreshLayout = null;

    // The listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the fragment.
    txPrepaidView.setOnClickListener(null);
    txPrepaidView = null;
    txDthView.setOnClickListener(null);
    txDthView = null;
    liDataErrorView.setOnClickListener(null);
    liDataErrorView = null;
    liNetworkErrorView.setOnClickListener(null);
    liNetworkErrorView = null;
    txPassbookView.setOnClickListener(null);
    txPassbookView = null;
  }
}

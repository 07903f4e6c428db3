/*
 * Finds the views of a PendingTransactionListActivity by ID, stores them in its fields, and
 * connects five click targets to its all, pending, failed, dataError and networkError methods. The
 * one-argument constructor uses the window's decor view as the lookup root. Each clickable view is
 * also kept in a private field so unbind can remove its listener. unbind nulls the activity's view
 * fields and may run only once.
 */
package com.eltedex.associate.associateFlow.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class PendingTransactionListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which marks the bindings as released.
   */
  private PendingTransactionListActivity target;

  private View txAllView;

  private View txPendingView;

  private View txFailedView;

  /**
   * The data-error and network-error views have no matching field on the activity, so these
   * private references are the only way unbind can reach their listeners.
   */
  private View liDataErrorView;

  private View liNetworkErrorView;

  public PendingTransactionListActivity_ViewBinding(PendingTransactionListActivity target) {
    // The decor view contains the whole window content, so any ID in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public PendingTransactionListActivity_ViewBinding(final PendingTransactionListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is absent or the view has another type, and puts the
    // quoted field description in that error.
    target.rvTransactions = Utils.findRequiredViewAsType(source, R.id.rvTransactions, "field 'rvTransactions'", RecyclerView.class);
    target.rvPending = Utils.findRequiredViewAsType(source, R.id.rvPending, "field 'rvPending'", RecyclerView.class);
    target.rvFailed = Utils.findRequiredViewAsType(source, R.id.rvFailed, "field 'rvFailed'", RecyclerView.class);
    // Finding the view and casting it are separate steps so the same view can be kept for listener
    // removal and also cast into the activity's field.
    view = Utils.findRequiredView(source, R.id.txAll, "field 'txAll' and method 'all'");
    target.txAll = Utils.castView(view, R.id.txAll, "field 'txAll'", TextView.class);
    txAllView = view;
    // The debouncing listener drops rapid repeat clicks before calling doClick, so a fast double
    // tap calls all() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.all();
      }
    });
    view = Utils.findRequiredView(source, R.id.txPending, "field 'txPending' and method 'pending'");
    target.txPending = Utils.castView(view, R.id.txPending, "field 'txPending'", TextView.class);
    txPendingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pending();
      }
    });
    target.txNoData = Utils.findRequiredViewAsType(source, R.id.txNoData, "field 'txNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txFailed, "field 'txFailed' and method 'failed'");
    target.txFailed = Utils.castView(view, R.id.txFailed, "field 'txFailed'", TextView.class);
    txFailedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.failed();
      }
    });
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    // This view is looked up only to attach its click handler, so the description names a method
    // and no field.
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
    PendingTransactionListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before releasing anything else means a second unbind call fails at the check
    // above.
    this.target = null;

    target.rvTransactions = null;
    target.rvPending = null;
    target.rvFailed = null;
    target.txAll = null;
    target.txPending = null;
    target.txNoData = null;
    target.txFailed = null;
    target.liProgress = null;
    target.content_empty_view = null;
    target.content_network_view = null;

    // The anonymous listeners hold the final target, so removing them stops the views from keeping
    // the activity reachable.
    txAllView.setOnClickListener(null);
    txAllView = null;
    txPendingView.setOnClickListener(null);
    txPendingView = null;
    txFailedView.setOnClickListener(null);
    txFailedView = null;
    liDataErrorView.setOnClickListener(null);
    liDataErrorView = null;
    liNetworkErrorView.setOnClickListener(null);
    liNetworkErrorView = null;
  }
}

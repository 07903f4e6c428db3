/*
 * Binds the passbook activity's layout views to its fields and routes taps on the two retry views
 * to dataError and networkError. unbind reverses all of it. Each lookup is required: a missing id
 * or the wrong view type throws while binding, and the message names the field or method. The
 * single-argument constructor searches the window's decor view, so it only finds views once the
 * layout has been set.
 */
package com.eltedex.associate.myServices.goldInvestment.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class GoldCustomerPassbookActivity_ViewBinding implements Unbinder {
  private GoldCustomerPassbookActivity target;

  /**
   * These are kept only so that unbind can detach their click listeners.
   */
  private View dataErrorView;
  private View networkErrorView;

  public GoldCustomerPassbookActivity_ViewBinding(GoldCustomerPassbookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoldCustomerPassbookActivity_ViewBinding(final GoldCustomerPassbookActivity target,
      View source) {
    this.target = target;

    View view;
    target.recycler_view_data = Utils.findRequiredViewAsType(source, R.id.recycler_view_data, "field 'recycler_view_data'", RecyclerView.class);
    target.txNoData = Utils.findRequiredViewAsType(source, R.id.txNoData, "field 'txNoData'", TextView.class);
    target.txReceiveConfirmation = Utils.findRequiredViewAsType(source, R.id.txReceiveConfirmation, "field 'txReceiveConfirmation'", TextView.class);
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.txWallet = Utils.findRequiredViewAsType(source, R.id.txWallet, "field 'txWallet'", TextView.class);
    target.txCustomerID = Utils.findRequiredViewAsType(source, R.id.txCustomerID, "field 'txCustomerID'", TextView.class);
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
    dataErrorView = view;
    // DebouncingOnClickListener ignores taps that arrive before the previous one has been handled,
    // so a fast double tap starts one reload instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dataError();
      }
    });
    view = Utils.findRequiredView(source, R.id.liNetworkError, "method 'networkError'");
    networkErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.networkError();
      }
    });
  }

  @Override
  public void unbind() {
    GoldCustomerPassbookActivity target = this.target;
    // Bindings can be cleared only once, because target is nulled right after this check and any
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view_data = null;
    target.txNoData = null;
    target.txReceiveConfirmation = null;
    target.liProgress = null;
    target.txWallet = null;
    target.txCustomerID = null;
    target.content_empty_view = null;
    target.content_network_view = null;
    target.swipeRefreshLayout = null;

    // Listeners are removed before the view references are dropped, so the anonymous listeners,
    // which capture the activity, are no longer reachable through the views.
    dataErrorView.setOnClickListener(null);
    dataErrorView = null;
    networkErrorView.setOnClickListener(null);
    networkErrorView = null;
  }
}

/*
 * Binds KyepotInstallmentCycleListActivity's fields to views found by id in a layout tree and
 * routes taps on the two error panels to its dataError and networkError methods. The constructor
 * must run after the content view is set, because every lookup is required and fails when its id
 * is absent. Only the two clickable panels are kept here, since their listeners have to be removed
 * later. unbind clears the fields and listeners and may run only once.
 */
package com.eltedex.associate.kyepot.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class KyepotInstallmentCycleListActivity_ViewBinding implements Unbinder {
  private KyepotInstallmentCycleListActivity target;

  private View liDataErrorView;

  private View liNetworkErrorView;

  public KyepotInstallmentCycleListActivity_ViewBinding(KyepotInstallmentCycleListActivity target) {
    // Uses the window's decor view as the search root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  public KyepotInstallmentCycleListActivity_ViewBinding(final KyepotInstallmentCycleListActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType also checks the view's class and fails if the view found there is of
    // a different type.
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.rvCycle = Utils.findRequiredViewAsType(source, R.id.rvCycle, "field 'rvCycle'", RecyclerView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.txNoData = Utils.findRequiredViewAsType(source, R.id.txNoData, "field 'txNoData'", TextView.class);
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    // The description string is used only in the failure message when the id is missing from the
    // layout.
    View view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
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
    KyepotInstallmentCycleListActivity target = this.target;
    // target is cleared right after this check, so a repeated unbind throws here instead of
    // touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liProgress = null;
    target.rvCycle = null;
    target.spinner = null;
    target.txNoData = null;
    target.content_empty_view = null;
    target.content_network_view = null;

    // Detaching the listeners drops their references to the activity, which the anonymous classes
    // captured as target.
    liDataErrorView.setOnClickListener(null);
    liDataErrorView = null;
    liNetworkErrorView.setOnClickListener(null);
    liNetworkErrorView = null;
  }
}

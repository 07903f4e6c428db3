/*
 * Connects the activity's annotated fields to views found under a root view and sends clicks on
 * the two error views to dataError and networkError. The one-argument constructor uses the
 * window's decor view as that root, so the layout must already be set. unbind clears every field
 * and listener again and may be called only once.
 */
package com.eltedex.associate.onboardingBA.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.eltedex.associate.R;

public class OnBoardingOlaApplicationsListActivity_ViewBinding implements Unbinder {
  private OnBoardingOlaApplicationsListActivity target;

  private View liDataErrorView;

  private View liNetworkErrorView;

  public OnBoardingOlaApplicationsListActivity_ViewBinding(OnBoardingOlaApplicationsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnBoardingOlaApplicationsListActivity_ViewBinding(final OnBoardingOlaApplicationsListActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type, naming the field in
    // the message.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", GridView.class);
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.txNoData = Utils.findRequiredViewAsType(source, R.id.txNoData, "field 'txNoData'", TextView.class);
    target.txRevenue = Utils.findRequiredViewAsType(source, R.id.txRevenue, "field 'txRevenue'", TextView.class);
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
    // Kept so unbind can remove the click listener later.
    liDataErrorView = view;
    // The debouncing listener lets one tap through and drops the ones right after it, so a quick
    // double tap starts one reload, not two.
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
    OnBoardingOlaApplicationsListActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.liProgress = null;
    target.txNoData = null;
    target.txRevenue = null;
    target.content_empty_view = null;
    target.content_network_view = null;
    target.mToolbar = null;
    target.searchView = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so they cannot
    // keep it alive.
    liDataErrorView.setOnClickListener(null);
    liDataErrorView = null;
    liNetworkErrorView.setOnClickListener(null);
    liNetworkErrorView = null;
  }
}

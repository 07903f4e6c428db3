/*
 * Connects BillingUnitsListActivity to its layout. The constructor looks up each view by id under
 * a root view, stores it in the activity's field, and attaches debounced click listeners that call
 * dataError and networkError. unbind reverses this by nulling the fields and detaching the
 * listeners, and it may run only once.
 */
package com.eltedex.associate.blockchain.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.eltedex.associate.R;

public class BillingUnitsListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already gone.
   */
  private BillingUnitsListActivity target;

  /**
   * Kept so that unbind can remove the click listener set on this view.
   */
  private View liDataErrorView;

  private View liNetworkErrorView;

  /**
   * Uses the window's decor view as the lookup root, so it must run after setContentView has
   * placed the layout; ButterKnife.bind in onCreate follows that order.
   */
  public BillingUnitsListActivity_ViewBinding(BillingUnitsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillingUnitsListActivity_ViewBinding(final BillingUnitsListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout, naming the field in the message.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
    liDataErrorView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // retries the load only once.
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
  }

  @Override
  public void unbind() {
    BillingUnitsListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.liProgress = null;
    target.content_network_view = null;
    target.content_empty_view = null;
    target.mToolbar = null;
    target.searchView = null;

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the activity.
    liDataErrorView.setOnClickListener(null);
    liDataErrorView = null;
    liNetworkErrorView.setOnClickListener(null);
    liNetworkErrorView = null;
  }
}

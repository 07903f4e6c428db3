/*
 * Binds VillageListActivity's views. Six ids are resolved under a root and written into the
 * activity's fields. The data-error and network-error panels get click listeners that forward to
 * dataError and networkError. unbind nulls those fields and detaches both listeners, and throws if
 * it is called again.
 */
package com.eltedex.associate.associateFlow.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.eltedex.associate.R;

public class VillageListActivity_ViewBinding implements Unbinder {
  private VillageListActivity target;

  private View dataErrorView;
  private View networkErrorView;

  public VillageListActivity_ViewBinding(VillageListActivity target) {
    // Delegates to the two-argument constructor with the window's decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public VillageListActivity_ViewBinding(final VillageListActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes these lookups throw at bind time, not when
    // the field is first used.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", GridView.class);
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
    view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
    dataErrorView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap on a retry panel triggers
    // the retry once.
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
    VillageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a repeated call hits the check above.
    this.target = null;

    target.listView = null;
    target.liProgress = null;
    target.content_empty_view = null;
    target.content_network_view = null;
    target.mToolbar = null;
    target.searchView = null;

    // Listeners are removed because each anonymous handler captures the activity, and a panel
    // still holding it would keep the activity reachable.
    dataErrorView.setOnClickListener(null);
    dataErrorView = null;
    networkErrorView.setOnClickListener(null);
    networkErrorView = null;
  }
}

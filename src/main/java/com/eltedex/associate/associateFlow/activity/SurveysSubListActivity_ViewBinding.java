/*
 * Wires SurveysSubListActivity to its layout. The constructor looks up six views under a root view
 * and stores them in the activity's fields. It also attaches click handlers to the two error
 * panels, which call the activity's dataError and networkError. unbind reverses all of this,
 * clearing the fields and listeners, and may run only once per binding.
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

public class SurveysSubListActivity_ViewBinding implements Unbinder {
  private SurveysSubListActivity target;

  private View dataErrorView;
  private View networkErrorView;

  public SurveysSubListActivity_ViewBinding(SurveysSubListActivity target) {
    // With no root given, the window's decor view is used, so every id is searched across the
    // whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public SurveysSubListActivity_ViewBinding(final SurveysSubListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under the root or the view is not of the
    // stated class; the quoted text names the field in that error.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", GridView.class);
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
    // The panel is kept in a field only so that unbind can later remove the listener set here.
    dataErrorView = view;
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
    SurveysSubListActivity target = this.target;
    // A second unbind finds target already null and fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.liProgress = null;
    target.searchView = null;
    target.mToolbar = null;
    target.content_empty_view = null;
    target.content_network_view = null;

    dataErrorView.setOnClickListener(null);
    dataErrorView = null;
    networkErrorView.setOnClickListener(null);
    networkErrorView = null;
  }
}

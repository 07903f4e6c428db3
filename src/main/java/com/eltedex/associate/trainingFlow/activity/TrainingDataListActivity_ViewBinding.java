/*
 * Connects TrainingDataListActivity's annotated view fields and click handlers to views found
 * under a root view, and undoes that on unbind. The one-argument constructor uses the activity
 * window's decor view as the root. Each lookup throws if the id is missing or the view has the
 * wrong type. The two retry layouts get debounced listeners that call dataError and networkError.
 */
package com.eltedex.associate.trainingFlow.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.eltedex.associate.R;

public class TrainingDataListActivity_ViewBinding implements Unbinder {
  private TrainingDataListActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View dataErrorView;

  private View networkErrorView;

  public TrainingDataListActivity_ViewBinding(TrainingDataListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrainingDataListActivity_ViewBinding(final TrainingDataListActivity target, View source) {
    this.target = target;

    View view;
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.rvCycle = Utils.findRequiredViewAsType(source, R.id.rvCycle, "field 'rvCycle'", RecyclerView.class);
    target.txNoData = Utils.findRequiredViewAsType(source, R.id.txNoData, "field 'txNoData'", TextView.class);
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
    view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
    dataErrorView = view;
    // The debouncing listener ignores a second click that comes before the first has been handled,
    // so a double tap does not start two reloads.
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
    TrainingDataListActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liProgress = null;
    target.rvCycle = null;
    target.txNoData = null;
    target.content_empty_view = null;
    target.content_network_view = null;
    target.mToolbar = null;
    target.searchView = null;

    // Removing the listeners stops these views from referring to the activity after unbind.
    dataErrorView.setOnClickListener(null);
    dataErrorView = null;
    networkErrorView.setOnClickListener(null);
    networkErrorView = null;
  }
}

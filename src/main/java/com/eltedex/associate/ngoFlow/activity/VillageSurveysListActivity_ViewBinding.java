/*
 * Connects VillageSurveysListActivity's annotated fields and click handlers to views in its
 * layout, and undoes that on unbind. The one-argument constructor searches the activity's decor
 * view. The two-argument constructor looks up each required id under source, assigns the views to
 * the activity and installs debounced click listeners that call liDataError and networkError.
 * unbind may run only once: it clears the activity's fields and the listeners, and a second call
 * throws.
 */
package com.eltedex.associate.ngoFlow.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.eltedex.associate.R;

public class VillageSurveysListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the bindings as cleared.
   */
  private VillageSurveysListActivity target;

  /**
   * Kept so that unbind can remove the click listener installed on it.
   */
  private View viewLiDataError;

  private View viewLiNetworkError;

  public VillageSurveysListActivity_ViewBinding(VillageSurveysListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VillageSurveysListActivity_ViewBinding(final VillageSurveysListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has a different type.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", GridView.class);
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    view = Utils.findRequiredView(source, R.id.liDataError, "method 'liDataError'");
    viewLiDataError = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on an error panel
    // starts a single retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.liDataError(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.liNetworkError, "method 'networkError'");
    viewLiNetworkError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.networkError(v);
      }
    });
  }

  @Override
  public void unbind() {
    VillageSurveysListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.liProgress = null;
    target.mToolbar = null;
    target.searchView = null;
    target.content_empty_view = null;
    target.content_network_view = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    viewLiDataError.setOnClickListener(null);
    viewLiDataError = null;
    viewLiNetworkError.setOnClickListener(null);
    viewLiNetworkError = null;
  }
}

/*
 * Connects SalaryCaptureVillageSelectionListActivity's view fields and click handlers to its
 * layout and releases them on unbind. The constructor finds each required view under the source
 * root, failing on a missing id or wrong type, and assigns the activity fields. It attaches click
 * listeners that pass the tapped view to liDataError and networkError. unbind clears the fields
 * and listeners and throws if called a second time.
 */
package com.eltedex.associate.ngoFlow.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.eltedex.associate.R;

public class SalaryCaptureVillageSelectionListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as released.
   */
  private SalaryCaptureVillageSelectionListActivity target;

  /**
   * Held so unbind can remove the listener from the liDataError view.
   */
  private View view7f090272;

  private View view7f090289;

  @UiThread
  public SalaryCaptureVillageSelectionListActivity_ViewBinding(
      SalaryCaptureVillageSelectionListActivity target) {
    // Searches from the window's decor view, covering the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalaryCaptureVillageSelectionListActivity_ViewBinding(
      final SalaryCaptureVillageSelectionListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not the stated class; the quoted text
    // names the field in the error.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", GridView.class);
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    // The quoted method name appears in the error if this view is missing.
    view = Utils.findRequiredView(source, R.id.liDataError, "method 'liDataError'");
    view7f090272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is forwarded because the handler takes a View parameter.
        target.liDataError(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liNetworkError, "method 'networkError'");
    view7f090289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.networkError(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SalaryCaptureVillageSelectionListActivity target = this.target;
    // A second unbind fails fast here instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.liProgress = null;
    target.mToolbar = null;
    target.searchView = null;
    target.content_empty_view = null;
    target.content_network_view = null;

    // Listeners are detached before the references are dropped, so no click reaches the activity
    // after unbind.
    view7f090272.setOnClickListener(null);
    view7f090272 = null;
    view7f090289.setOnClickListener(null);
    view7f090289 = null;
  }
}

/*
 * Connects OneBASurveysListActivity's view fields and click handlers to its layout and undoes that
 * on unbind. The constructor finds each required view under the source root and stores it in the
 * activity field. It fails if a view is missing or of the wrong type, and attaches click listeners
 * that call dataError and etworkError. unbind nulls the fields and listeners and may run only
 * once.
 */
package com.eltedex.associate.ngoFlow.activity;

import android.view.View;
import android.widget.Button;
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

public class OneBASurveysListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as released.
   */
  private OneBASurveysListActivity target;

  /**
   * Kept so unbind can detach the listener from the liDataError view.
   */
  private View view7f090272;

  /**
   * Kept so unbind can detach the listener from the liNetworkError view.
   */
  private View view7f090289;

  @UiThread
  public OneBASurveysListActivity_ViewBinding(OneBASurveysListActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneBASurveysListActivity_ViewBinding(final OneBASurveysListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", GridView.class);
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.btAddNew = Utils.findRequiredViewAsType(source, R.id.btAddNew, "field 'btAddNew'", Button.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    // The quoted method name is used in the error message if this view is missing.
    view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
    view7f090272 = view;
    // DebouncingOnClickListener routes the tap through doClick, which calls the activity's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dataError();
      }
    });
    view = Utils.findRequiredView(source, R.id.liNetworkError, "method 'etworkError'");
    view7f090289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.etworkError();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OneBASurveysListActivity target = this.target;
    // A second call throws instead of nulling fields that may belong to a rebound activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.liProgress = null;
    target.btAddNew = null;
    target.mToolbar = null;
    target.searchView = null;
    target.content_empty_view = null;
    target.content_network_view = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    view7f090272.setOnClickListener(null);
    view7f090272 = null;
    view7f090289.setOnClickListener(null);
    view7f090289 = null;
  }
}

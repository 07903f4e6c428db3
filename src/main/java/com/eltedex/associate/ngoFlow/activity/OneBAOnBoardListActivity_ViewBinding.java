/*
 * Connects the activity's layout views to its fields and wires the two error panels' taps to its
 * retry methods. Every lookup is required, so a missing id or a wrong view type throws as soon as
 * binding runs. unbind clears the fields and detaches the listeners; it works once, and a second
 * call throws IllegalStateException.
 */
package com.eltedex.associate.ngoFlow.activity;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.eltedex.associate.R;

public class OneBAOnBoardListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private OneBAOnBoardListActivity target;

  /**
   * Kept only so unbind can detach the click listener later.
   */
  private View liDataErrorView;

  private View liNetworkErrorView;

  public OneBAOnBoardListActivity_ViewBinding(OneBAOnBoardListActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public OneBAOnBoardListActivity_ViewBinding(final OneBAOnBoardListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a GridView; the quoted text names the field in
    // that error.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", GridView.class);
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.btAddNew = Utils.findRequiredViewAsType(source, R.id.btAddNew, "field 'btAddNew'", Button.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
    liDataErrorView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous click has been
    // processed, which prevents duplicate refetches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dataError();
      }
    });
    view = Utils.findRequiredView(source, R.id.liNetworkError, "method 'etworkError'");
    liNetworkErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.etworkError();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the field be cleared first while the views are still reachable through the
    // copy.
    OneBAOnBoardListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before nulling the views makes any later unbind call hit the exception
    // above.
    this.target = null;

    target.listView = null;
    target.liProgress = null;
    target.btAddNew = null;
    target.mToolbar = null;
    target.searchView = null;
    target.content_empty_view = null;
    target.content_network_view = null;

    liDataErrorView.setOnClickListener(null);
    liDataErrorView = null;
    liNetworkErrorView.setOnClickListener(null);
    liNetworkErrorView = null;
  }
}

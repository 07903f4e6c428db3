/*
 * Looks up the bank list screen's views by id and assigns them to the activity's fields. It also
 * attaches click handlers for two error rows, and unbind later undoes both. The constructors do
 * all the lookups at once, so the layout must already be inflated and contain every id.
 */
package com.eltedex.associate.aeps.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.eltedex.associate.R;

public class AepsBankListActivity_ViewBinding implements Unbinder {
  private AepsBankListActivity target;

  private View dataErrorView;

  private View networkErrorView;

  public AepsBankListActivity_ViewBinding(AepsBankListActivity target) {
    // Searches the activity's whole window, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public AepsBankListActivity_ViewBinding(final AepsBankListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails if the id is absent, and the quoted text names the field in that
    // error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
    view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
    dataErrorView = view;
    // The anonymous listener captures target, so it keeps the activity reachable until it is
    // removed in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dataError(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liNetworkError, "method 'networkError'");
    networkErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.networkError(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AepsBankListActivity target = this.target;
    // Bindings can be cleared only once; a second call fails here because target was already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.liProgress = null;
    target.content_network_view = null;
    target.content_empty_view = null;
    target.mToolbar = null;
    target.searchView = null;

    // Removing the listeners first drops the rows' references to the activity before the stored
    // views are forgotten.
    dataErrorView.setOnClickListener(null);
    dataErrorView = null;
    networkErrorView.setOnClickListener(null);
    networkErrorView = null;
  }
}

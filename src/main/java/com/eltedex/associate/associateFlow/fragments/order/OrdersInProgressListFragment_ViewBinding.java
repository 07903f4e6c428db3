/*
 * Attaches OrdersInProgressListFragment to its layout. The constructor looks up the grid, the
 * progress panel and both status panels, failing if any id is missing. It also puts debounced
 * listeners on the two retry views, which call dataError and networkError with no arguments.
 * unbind clears the fields and listeners, and a second call throws.
 */
package com.eltedex.associate.associateFlow.fragments.order;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class OrdersInProgressListFragment_ViewBinding implements Unbinder {
  /**
   * Points at the fragment while bound, and null means unbind has already run.
   */
  private OrdersInProgressListFragment target;

  private View dataErrorView;

  private View networkErrorView;

  public OrdersInProgressListFragment_ViewBinding(final OrdersInProgressListFragment target,
      View source) {
    this.target = target;

    // Fails with the quoted field name when the view is absent or of another type.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", GridView.class);
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    // Retained so that unbind can remove the click listener.
    dataErrorView = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
    // Debouncing means a quick double tap on the retry view starts a single reload.
    dataErrorView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.dataError();
      }
    });
    networkErrorView = Utils.findRequiredView(source, R.id.liNetworkError, "method 'networkError'");
    networkErrorView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.networkError();
      }
    });
  }

  @Override
  public void unbind() {
    OrdersInProgressListFragment target = this.target;
    // A repeated unbind fails here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the fragment's references to views of the destroyed layout.
    target.listView = null;
    target.liProgress = null;
    target.content_empty_view = null;
    target.content_network_view = null;

    // Each listener is removed before its view reference is dropped, so stray clicks no longer
    // reach the fragment.
    dataErrorView.setOnClickListener(null);
    dataErrorView = null;
    networkErrorView.setOnClickListener(null);
    networkErrorView = null;
  }
}

/*
 * Binds OrdersCompletedListFragment's fields to views in its layout and routes clicks on the two
 * retry views to dataError and networkError, passing the clicked view. The constructor fails fast
 * if any required view is missing. unbind nulls the fields and detaches both listeners, and it
 * throws if called a second time.
 */
package com.eltedex.associate.associateFlow.fragments.order;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class OrdersCompletedListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound, and null after unbind.
   */
  private OrdersCompletedListFragment target;

  private View dataErrorView;

  private View networkErrorView;

  public OrdersCompletedListFragment_ViewBinding(final OrdersCompletedListFragment target,
      View source) {
    this.target = target;

    // Throws with the quoted field name if the id is absent or the type does not match.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", GridView.class);
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    // Stored so that unbind can detach its listener later.
    dataErrorView = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
    // The debounced listener ignores a rapid second tap, so only one reload starts.
    dataErrorView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Forwards the clicked view, matching the single-View parameter of dataError and
        // networkError.
        target.dataError(view);
      }
    });
    networkErrorView = Utils.findRequiredView(source, R.id.liNetworkError, "method 'networkError'");
    networkErrorView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.networkError(view);
      }
    });
  }

  @Override
  public void unbind() {
    OrdersCompletedListFragment target = this.target;
    // Guards against a double unbind, since target is cleared right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment stops holding views that belong to a destroyed layout.
    target.listView = null;
    target.liProgress = null;
    target.content_empty_view = null;
    target.content_network_view = null;

    // Detaching the listener before dropping the view stops clicks from reaching the fragment.
    dataErrorView.setOnClickListener(null);
    dataErrorView = null;
    networkErrorView.setOnClickListener(null);
    networkErrorView = null;
  }
}

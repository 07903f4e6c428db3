/*
 * Connects OrdersCancelledFragment to its inflated layout. The constructor looks up the four
 * fields' views by id and puts debounced click listeners on the two retry views, which call
 * dataError and networkError. unbind undoes this by nulling the fields and removing the listeners.
 * It may run only once, and a second call throws.
 */
package com.eltedex.associate.associateFlow.fragments.order;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class OrdersCancelledFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind, and null afterwards marks the bindings as cleared.
   */
  private OrdersCancelledFragment target;

  private View dataErrorView;

  private View networkErrorView;

  public OrdersCancelledFragment_ViewBinding(final OrdersCancelledFragment target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type. The quoted text names the field
    // in that error.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", GridView.class);
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    // Kept in a field so that unbind can remove its listener.
    dataErrorView = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
    // Debouncing drops a quick repeat click, so a double tap starts one reload rather than two.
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
    OrdersCancelledFragment target = this.target;
    // Reads and clears target first, so any later call fails here rather than on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the destroyed views be freed even while the fragment lives
    // on.
    target.listView = null;
    target.liProgress = null;
    target.content_empty_view = null;
    target.content_network_view = null;

    // Each listener is removed before its view is dropped, so a late click cannot call into the
    // fragment.
    dataErrorView.setOnClickListener(null);
    dataErrorView = null;
    networkErrorView.setOnClickListener(null);
    networkErrorView = null;
  }
}

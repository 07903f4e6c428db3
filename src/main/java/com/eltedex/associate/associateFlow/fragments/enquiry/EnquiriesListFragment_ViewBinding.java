/*
 * Wires EnquiriesListFragment to its inflated layout. The constructor assigns four views found by
 * id to the fragment's fields, and sets debounced click listeners on liDataError and
 * liNetworkError that pass the tapped view to dataError and networkError. A missing id makes
 * Utils.findRequiredView throw, and the message names the field or method. unbind nulls those
 * fields and removes the listeners, and calling it twice throws IllegalStateException.
 */
package com.eltedex.associate.associateFlow.fragments.enquiry;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class EnquiriesListFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private EnquiriesListFragment target;

  /**
   * Kept so that unbind can remove the listener from this view.
   */
  private View dataErrorView;

  private View networkErrorView;

  public EnquiriesListFragment_ViewBinding(final EnquiriesListFragment target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", GridView.class);
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
    dataErrorView = view;
    // Debouncing drops rapid repeat taps, so a burst of taps starts only one refetch.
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
    EnquiriesListFragment target = this.target;
    // Guards against a second unbind, because the target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.liProgress = null;
    target.content_empty_view = null;
    target.content_network_view = null;

    // Detaching the listeners breaks the views' references to the fragment.
    dataErrorView.setOnClickListener(null);
    dataErrorView = null;
    networkErrorView.setOnClickListener(null);
    networkErrorView = null;
  }
}

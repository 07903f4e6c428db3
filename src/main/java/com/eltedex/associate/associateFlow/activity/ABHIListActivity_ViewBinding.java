/*
 * Wires ABHIListActivity's fields to views by id and routes taps on liNetworkError to networkError
 * through a debounced listener; unbind reverses all of this. A lookup throws, with a message
 * naming the field, if a required id is missing from the layout, so bind fails fast rather than
 * leaving a null field.
 */
package com.eltedex.associate.associateFlow.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class ABHIListActivity_ViewBinding implements Unbinder {
  private ABHIListActivity target;

  /**
   * Kept separately so unbind can still remove the listener after the activity's field has been
   * nulled.
   */
  private View liNetworkErrorView;

  public ABHIListActivity_ViewBinding(ABHIListActivity target) {
    // Given only an activity, its window's decor view is the root searched for ids.
    this(target, target.getWindow().getDecorView());
  }

  public ABHIListActivity_ViewBinding(final ABHIListActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", GridView.class);
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    View view = Utils.findRequiredView(source, R.id.liNetworkError, "field 'liNetworkError' and method 'networkError'");
    target.liNetworkError = Utils.castView(view, R.id.liNetworkError, "field 'liNetworkError'", LinearLayout.class);
    liNetworkErrorView = view;
    // Ignores rapid repeat taps, so a double tap starts only one refetch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.networkError();
      }
    });
    target.liDataError = Utils.findRequiredViewAsType(source, R.id.liDataError, "field 'liDataError'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ABHIListActivity target = this.target;
    // Unbinding twice throws rather than quietly touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.liProgress = null;
    target.content_empty_view = null;
    target.content_network_view = null;
    target.liNetworkError = null;
    target.liDataError = null;

    liNetworkErrorView.setOnClickListener(null);
    liNetworkErrorView = null;
  }
}

/*
 * Connects a NotificationsActivity to its layout. The constructor finds the list, progress, empty
 * and network views by id and stores them in the activity's fields. It also puts click listeners
 * on the two error layouts, which call the activity's dataError and networkError. unbind undoes
 * all of this and may run only once. The constructor must run after the activity's content view is
 * set, because each lookup throws when its id is missing.
 */
package com.eltedex.associate.associateFlow.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class NotificationsActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; unbind sets it to null, which is how a second
   * unbind is detected.
   */
  private NotificationsActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View dataErrorView;

  private View networkErrorView;

  public NotificationsActivity_ViewBinding(NotificationsActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public NotificationsActivity_ViewBinding(final NotificationsActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    View view;
    // The description text is used in the exception thrown when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
    dataErrorView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps gives one retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dataError();
      }
    });
    view = Utils.findRequiredView(source, R.id.liNetworkError, "method 'networkError'");
    networkErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.networkError();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationsActivity target = this.target;
    // A second unbind fails loudly instead of nulling fields a later binding may own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.liProgress = null;
    target.content_empty_view = null;
    target.content_network_view = null;

    dataErrorView.setOnClickListener(null);
    dataErrorView = null;
    networkErrorView.setOnClickListener(null);
    networkErrorView = null;
  }
}

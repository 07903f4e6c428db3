/*
 * Connects MobilizationListActivity's fields to views in its layout and attaches click handlers
 * for the data-error and network-error panels. The one-argument constructor uses the activity
 * window's decor view as the lookup root and passes it to the two-argument constructor. That
 * constructor fills the fields and keeps the two clickable views so that unbind can later detach
 * their listeners and null every reference. unbind must run only once, after binding.
 */
package com.eltedex.associate.mobilization.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class MobilizationListActivity_ViewBinding implements Unbinder {
  private MobilizationListActivity target;

  /**
   * Kept only so that unbind can remove the listener set on it, because the activity has no field
   * for this view.
   */
  private View liDataErrorView;

  private View liNetworkErrorView;

  public MobilizationListActivity_ViewBinding(MobilizationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MobilizationListActivity_ViewBinding(final MobilizationListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the id is missing or the view has
    // another type, so a layout change shows up at bind time.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
    liDataErrorView = view;
    // The debouncing listener collapses rapid repeat taps into a single dataError call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dataError(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liNetworkError, "method 'networkError'");
    liNetworkErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.networkError(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MobilizationListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call hit the exception above.
    this.target = null;

    target.listView = null;
    target.liProgress = null;
    target.content_empty_view = null;
    target.content_network_view = null;

    liDataErrorView.setOnClickListener(null);
    liDataErrorView = null;
    liNetworkErrorView.setOnClickListener(null);
    liNetworkErrorView = null;
  }
}

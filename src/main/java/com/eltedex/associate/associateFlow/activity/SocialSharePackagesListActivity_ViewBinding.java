/*
 * Finds seven views of a SocialSharePackagesListActivity by ID and assigns them to its fields; it
 * attaches no click handlers, so no view references are kept in this class. unbind nulls those
 * fields and throws if the bindings were already cleared.
 */
package com.eltedex.associate.associateFlow.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class SocialSharePackagesListActivity_ViewBinding implements Unbinder {
  private SocialSharePackagesListActivity target;

  public SocialSharePackagesListActivity_ViewBinding(SocialSharePackagesListActivity target) {
    // Uses the window's decor view as the root, so any ID in the activity's content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public SocialSharePackagesListActivity_ViewBinding(SocialSharePackagesListActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, if its ID is missing from the layout
    // or the view is not of the requested type.
    target.recycler_view_data = Utils.findRequiredViewAsType(source, R.id.recycler_view_data, "field 'recycler_view_data'", RecyclerView.class);
    target.txNoData = Utils.findRequiredViewAsType(source, R.id.txNoData, "field 'txNoData'", TextView.class);
    target.txReceiveConfirmation = Utils.findRequiredViewAsType(source, R.id.txReceiveConfirmation, "field 'txReceiveConfirmation'", TextView.class);
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    // These two are assigned as plain View, so no type check or cast is applied to them.
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SocialSharePackagesListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind fail at the check above instead of
    // running again.
    this.target = null;

    target.recycler_view_data = null;
    target.txNoData = null;
    target.txReceiveConfirmation = null;
    target.liProgress = null;
    target.content_empty_view = null;
    target.content_network_view = null;
    target.swipeRefreshLayout = null;
  }
}

/*
 * Connects ChannelsActivity's four view fields to views under the given root and clears them again
 * in unbind. The one-argument constructor searches the window's decor view. Each lookup fails at
 * once if its view is missing or has the wrong type. No click listeners are attached, so unbind
 * only clears the fields.
 */
package com.eltedex.associate.blockchain;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class ChannelsActivity_ViewBinding implements Unbinder {
  private ChannelsActivity target;

  public ChannelsActivity_ViewBinding(ChannelsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChannelsActivity_ViewBinding(ChannelsActivity target, View source) {
    this.target = target;

    target.liRecycler = Utils.findRequiredViewAsType(source, R.id.liRecycler, "field 'liRecycler'", RecyclerView.class);
    // Both content views are bound as plain View with no type check.
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChannelsActivity target = this.target;
    // this.target is cleared before the fields, so a second unbind always throws instead of acting
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liRecycler = null;
    target.content_empty_view = null;
    target.content_network_view = null;
    target.liProgress = null;
  }
}

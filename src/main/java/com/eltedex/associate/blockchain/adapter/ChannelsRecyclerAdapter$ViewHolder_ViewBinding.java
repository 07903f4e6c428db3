/*
 * Wires the channel name, category, number and logo views of a channel row into a ViewHolder, and
 * nulls them in unbind. Each lookup fails at once if the id is missing or the view has the wrong
 * type. The stored target acts as a one-shot guard against unbinding twice.
 */
package com.eltedex.associate.blockchain.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class ChannelsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChannelsRecyclerAdapter.ViewHolder target;

  public ChannelsRecyclerAdapter$ViewHolder_ViewBinding(ChannelsRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txChannelName = Utils.findRequiredViewAsType(source, R.id.txChannelName, "field 'txChannelName'", TextView.class);
    target.txCategory = Utils.findRequiredViewAsType(source, R.id.txCategory, "field 'txCategory'", TextView.class);
    target.txNumber = Utils.findRequiredViewAsType(source, R.id.txNumber, "field 'txNumber'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChannelsRecyclerAdapter.ViewHolder target = this.target;
    // A cleared target means unbind already ran, so the second call throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txChannelName = null;
    target.txCategory = null;
    target.txNumber = null;
    target.imgLogo = null;
  }
}

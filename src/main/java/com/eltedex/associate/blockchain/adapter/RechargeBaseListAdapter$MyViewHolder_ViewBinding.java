/*
 * Binds the id text, title text and image view of a recharge-base row to
 * RechargeBaseListAdapter.MyViewHolder. unbind drops the holder reference and then clears those
 * fields, so a second unbind throws IllegalStateException.
 */
package com.eltedex.associate.blockchain.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class RechargeBaseListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RechargeBaseListAdapter.MyViewHolder target;

  public RechargeBaseListAdapter$MyViewHolder_ViewBinding(RechargeBaseListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.txId = Utils.findRequiredViewAsType(source, R.id.txId, "field 'txId'", TextView.class);
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.txTitle, "field 'txTitle'", TextView.class);
    // The layout id is imgBG while the field is imgBg. A failed lookup reports the field name, not
    // the id.
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBG, "field 'imgBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    RechargeBaseListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txId = null;
    target.txTitle = null;
    target.imgBg = null;
  }
}

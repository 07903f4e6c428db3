/*
 * Wires the three views of a bill-payment list row into a MyViewHolder and clears them again. The
 * constructor looks up each view by id in the row and casts it, and fails at once if a view is
 * absent or of the wrong type. unbind nulls the holder's fields and may run only once.
 */
package com.eltedex.associate.blockchain.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class BillPaymentsBaseListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BillPaymentsBaseListAdapter.MyViewHolder target;

  public BillPaymentsBaseListAdapter$MyViewHolder_ViewBinding(BillPaymentsBaseListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.txId = Utils.findRequiredViewAsType(source, R.id.txId, "field 'txId'", TextView.class);
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.txTitle, "field 'txTitle'", TextView.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBG, "field 'imgBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    BillPaymentsBaseListAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind each binding
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txId = null;
    target.txTitle = null;
    target.imgBg = null;
  }
}

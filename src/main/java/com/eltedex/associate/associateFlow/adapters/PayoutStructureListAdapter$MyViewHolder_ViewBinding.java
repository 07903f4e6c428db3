/*
 * Binds the header, sub-header and pay text views of a PayoutStructureListAdapter.MyViewHolder
 * from a ref_list_slide_up_payout row, failing if any id is missing. unbind clears them again, and
 * a repeated call throws.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class PayoutStructureListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PayoutStructureListAdapter.MyViewHolder target;

  public PayoutStructureListAdapter$MyViewHolder_ViewBinding(
      PayoutStructureListAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.txHeader = Utils.findRequiredViewAsType(source, R.id.txHeader, "field 'txHeader'", TextView.class);
    target.txSubHeader = Utils.findRequiredViewAsType(source, R.id.txSubHeader, "field 'txSubHeader'", TextView.class);
    target.txPay = Utils.findRequiredViewAsType(source, R.id.txPay, "field 'txPay'", TextView.class);
  }

  @Override
  public void unbind() {
    PayoutStructureListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a repeated unbind hit the null check above
    // instead of running twice.
    this.target = null;

    target.txHeader = null;
    target.txSubHeader = null;
    target.txPay = null;
  }
}

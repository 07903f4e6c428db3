/*
 * Wires the six TextView fields of TwoWheelerCustomersAdapter.MyViewHolder to the views in one
 * inflated row and later releases them. The constructor looks up each id inside the given source
 * view and assigns the result to the holder. unbind nulls the same fields and can succeed only
 * once per binding.
 */
package com.eltedex.associate.myServices.twoWheeler;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class TwoWheelerCustomersAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TwoWheelerCustomersAdapter.MyViewHolder target;

  public TwoWheelerCustomersAdapter$MyViewHolder_ViewBinding(TwoWheelerCustomersAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name in its message if the id is missing
    // from the row or the view is not a TextView.
    target.txId = Utils.findRequiredViewAsType(source, R.id.txId, "field 'txId'", TextView.class);
    target.txCustomerName = Utils.findRequiredViewAsType(source, R.id.txCustomerName, "field 'txCustomerName'", TextView.class);
    target.txProviderName = Utils.findRequiredViewAsType(source, R.id.txProviderName, "field 'txProviderName'", TextView.class);
    target.txExpiryDate = Utils.findRequiredViewAsType(source, R.id.txExpiryDate, "field 'txExpiryDate'", TextView.class);
    target.txCurrentStatus = Utils.findRequiredViewAsType(source, R.id.txCurrentStatus, "field 'txCurrentStatus'", TextView.class);
    target.txACall = Utils.findRequiredViewAsType(source, R.id.txACall, "field 'txACall'", TextView.class);
  }

  @Override
  public void unbind() {
    TwoWheelerCustomersAdapter.MyViewHolder target = this.target;
    // The first call nulls target, so a second call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txId = null;
    target.txCustomerName = null;
    target.txProviderName = null;
    target.txExpiryDate = null;
    target.txCurrentStatus = null;
    target.txACall = null;
  }
}

/*
 * Binds the amount, provider name, expiry date, call and customer-name text views of a recharge
 * notification row to RechargeNotifyDetailsAdapter.MyViewHolder. The constructor looks each view
 * up by id and fails at once if a view is missing or is not a TextView. unbind drops the holder
 * reference before nulling the fields, so a second unbind throws IllegalStateException.
 */
package com.eltedex.associate.blockchain.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class RechargeNotifyDetailsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RechargeNotifyDetailsAdapter.MyViewHolder target;

  public RechargeNotifyDetailsAdapter$MyViewHolder_ViewBinding(
      RechargeNotifyDetailsAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.txAmount = Utils.findRequiredViewAsType(source, R.id.txAmount, "field 'txAmount'", TextView.class);
    target.txProviderName = Utils.findRequiredViewAsType(source, R.id.txProviderName, "field 'txProviderName'", TextView.class);
    target.txExpiryDate = Utils.findRequiredViewAsType(source, R.id.txExpiryDate, "field 'txExpiryDate'", TextView.class);
    // txACall is also a TextView. The adapter uses it as the tap target that starts a dial.
    target.txACall = Utils.findRequiredViewAsType(source, R.id.txACall, "field 'txACall'", TextView.class);
    target.txCustomerName = Utils.findRequiredViewAsType(source, R.id.txCustomerName, "field 'txCustomerName'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeNotifyDetailsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txAmount = null;
    target.txProviderName = null;
    target.txExpiryDate = null;
    target.txACall = null;
    target.txCustomerName = null;
  }
}

/*
 * Wires the name, id and registered-by text views of a billing-unit search row into a
 * MyViewHolder, and nulls them again in unbind. The lookup fails at once if a view id is missing
 * or of the wrong type. unbind throws if it is called a second time.
 */
package com.eltedex.associate.blockchain.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class BillingUnitSearchListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BillingUnitSearchListAdapter.MyViewHolder target;

  public BillingUnitSearchListAdapter$MyViewHolder_ViewBinding(
      BillingUnitSearchListAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.txName = Utils.findRequiredViewAsType(source, R.id.txName, "field 'txName'", TextView.class);
    target.txId = Utils.findRequiredViewAsType(source, R.id.txId, "field 'txId'", TextView.class);
    target.txRegisterBy = Utils.findRequiredViewAsType(source, R.id.txRegisterBy, "field 'txRegisterBy'", TextView.class);
  }

  @Override
  public void unbind() {
    BillingUnitSearchListAdapter.MyViewHolder target = this.target;
    // Clearing this.target first makes every later unbind fail instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txName = null;
    target.txId = null;
    target.txRegisterBy = null;
  }
}

/*
 * Binds the five TextViews of a beneficiary row holder by looking each one up by ID in the row
 * view, and clears them again on unbind. The constructor fills the holder's fields and keeps the
 * holder, and unbind can then run once.
 */
package com.eltedex.associate.myServices.dmt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class BeneficiaryListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BeneficiaryListAdapter.MyViewHolder target;

  /**
   * Each lookup throws, naming the field, if source has no view with that ID or the view is not a
   * TextView.
   */
  public BeneficiaryListAdapter$MyViewHolder_ViewBinding(BeneficiaryListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.txProviderName = Utils.findRequiredViewAsType(source, R.id.txProviderName, "field 'txProviderName'", TextView.class);
    target.txExpiryDate = Utils.findRequiredViewAsType(source, R.id.txExpiryDate, "field 'txExpiryDate'", TextView.class);
    target.txACall = Utils.findRequiredViewAsType(source, R.id.txACall, "field 'txACall'", TextView.class);
    target.txVerify = Utils.findRequiredViewAsType(source, R.id.txVerify, "field 'txVerify'", TextView.class);
    target.txCustomerName = Utils.findRequiredViewAsType(source, R.id.txCustomerName, "field 'txCustomerName'", TextView.class);
  }

  @Override
  public void unbind() {
    BeneficiaryListAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txProviderName = null;
    target.txExpiryDate = null;
    target.txACall = null;
    target.txVerify = null;
    target.txCustomerName = null;
  }
}

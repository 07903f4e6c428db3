/*
 * Binds the six TextViews and the one ImageView of a remitter row holder by ID from the row view,
 * and sets them to null on unbind. The constructor keeps the holder, and unbind later clears both
 * the fields and that reference. Calling unbind a second time throws, because the holder reference
 * is already gone.
 */
package com.eltedex.associate.myServices.dmt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class DMTRemittersAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DMTRemittersAdapter.MyViewHolder target;

  public DMTRemittersAdapter$MyViewHolder_ViewBinding(DMTRemittersAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the ID is missing from source or the view has a
    // different type.
    target.txProviderName = Utils.findRequiredViewAsType(source, R.id.txProviderName, "field 'txProviderName'", TextView.class);
    target.txExpiryDate = Utils.findRequiredViewAsType(source, R.id.txExpiryDate, "field 'txExpiryDate'", TextView.class);
    target.txACall = Utils.findRequiredViewAsType(source, R.id.txACall, "field 'txACall'", TextView.class);
    target.txVerify = Utils.findRequiredViewAsType(source, R.id.txVerify, "field 'txVerify'", TextView.class);
    target.txViewTransactions = Utils.findRequiredViewAsType(source, R.id.txViewTransactions, "field 'txViewTransactions'", TextView.class);
    // imgArrow is the only field looked up as an ImageView, and every other field is looked up as
    // a TextView.
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
    target.txCustomerName = Utils.findRequiredViewAsType(source, R.id.txCustomerName, "field 'txCustomerName'", TextView.class);
  }

  @Override
  public void unbind() {
    DMTRemittersAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txProviderName = null;
    target.txExpiryDate = null;
    target.txACall = null;
    target.txVerify = null;
    target.txViewTransactions = null;
    target.imgArrow = null;
    target.txCustomerName = null;
  }
}

/*
 * Connects the view fields of a missed-call row holder to the views of one inflated row, and later
 * disconnects them. The constructor stores the holder and looks up each of the ten views by id in
 * the source view. unbind drops the holder reference and nulls every field, so the holder no
 * longer refers to the row.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class MissedCallsListAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which marks the binding as cleared.
   */
  private MissedCallsListAdapter.ViewHolderItem target;

  public MissedCallsListAdapter$ViewHolderItem_ViewBinding(MissedCallsListAdapter.ViewHolderItem target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or the view has another type.
    // The quoted field name is used in that error message.
    target.txCustomerName = Utils.findRequiredViewAsType(source, R.id.txCustomerName, "field 'txCustomerName'", TextView.class);
    target.txDate = Utils.findRequiredViewAsType(source, R.id.txDate, "field 'txDate'", TextView.class);
    target.txId = Utils.findRequiredViewAsType(source, R.id.txId, "field 'txId'", TextView.class);
    target.txCustomerPhone = Utils.findRequiredViewAsType(source, R.id.txCustomerPhone, "field 'txCustomerPhone'", TextView.class);
    target.txVillage = Utils.findRequiredViewAsType(source, R.id.txVillage, "field 'txVillage'", TextView.class);
    target.txProductName = Utils.findRequiredViewAsType(source, R.id.txProductName, "field 'txProductName'", TextView.class);
    target.txEnquiryStatus = Utils.findRequiredViewAsType(source, R.id.txEnquiryStatus, "field 'txEnquiryStatus'", TextView.class);
    target.txAction = Utils.findRequiredViewAsType(source, R.id.txAction, "field 'txAction'", TextView.class);
    target.txACall = Utils.findRequiredViewAsType(source, R.id.txACall, "field 'txACall'", TextView.class);
    target.liOrder = Utils.findRequiredViewAsType(source, R.id.liOrder, "field 'liOrder'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MissedCallsListAdapter.ViewHolderItem target = this.target;
    // A second unbind fails here instead of clearing an already-cleared holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txCustomerName = null;
    target.txDate = null;
    target.txId = null;
    target.txCustomerPhone = null;
    target.txVillage = null;
    target.txProductName = null;
    target.txEnquiryStatus = null;
    target.txAction = null;
    target.txACall = null;
    target.liOrder = null;
  }
}

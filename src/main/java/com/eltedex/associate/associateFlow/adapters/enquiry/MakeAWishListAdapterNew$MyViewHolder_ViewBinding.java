/*
 * Binds every view field of a MakeAWishListAdapterNew.MyViewHolder to its child view in an
 * inflated row and later clears them again. The constructor looks up each id under source and
 * writes the found view straight into the holder's fields. unbind releases the same fields and
 * works only once per binding.
 */
package com.eltedex.associate.associateFlow.adapters.enquiry;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class MakeAWishListAdapterNew$MyViewHolder_ViewBinding implements Unbinder {
  private MakeAWishListAdapterNew.MyViewHolder target;

  public MakeAWishListAdapterNew$MyViewHolder_ViewBinding(MakeAWishListAdapterNew.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so the row layout must define all nine ids with matching view types
    // or construction throws before the holder is usable.
    target.txCustomerName = Utils.findRequiredViewAsType(source, R.id.txCustomerName, "field 'txCustomerName'", TextView.class);
    target.txDate = Utils.findRequiredViewAsType(source, R.id.txDate, "field 'txDate'", TextView.class);
    target.txId = Utils.findRequiredViewAsType(source, R.id.txId, "field 'txId'", TextView.class);
    target.txCustomerPhone = Utils.findRequiredViewAsType(source, R.id.txCustomerPhone, "field 'txCustomerPhone'", TextView.class);
    target.txVillage = Utils.findRequiredViewAsType(source, R.id.txVillage, "field 'txVillage'", TextView.class);
    target.txProductName = Utils.findRequiredViewAsType(source, R.id.txProductName, "field 'txProductName'", TextView.class);
    target.txEnquiryStatus = Utils.findRequiredViewAsType(source, R.id.txEnquiryStatus, "field 'txEnquiryStatus'", TextView.class);
    target.liOrder = Utils.findRequiredViewAsType(source, R.id.liOrder, "field 'liOrder'", LinearLayout.class);
    target.viewSample = Utils.findRequiredViewAsType(source, R.id.viewSample, "field 'viewSample'", ImageView.class);
  }

  @Override
  public void unbind() {
    MakeAWishListAdapterNew.MyViewHolder target = this.target;
    // Clearing target before the fields means a second unbind call hits this null check and throws
    // rather than repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the holder from keeping references to the row's views after
    // unbinding.
    target.txCustomerName = null;
    target.txDate = null;
    target.txId = null;
    target.txCustomerPhone = null;
    target.txVillage = null;
    target.txProductName = null;
    target.txEnquiryStatus = null;
    target.liOrder = null;
    target.viewSample = null;
  }
}

/*
 * Fills the enquiry row holder's ten view fields from the row view, and clears them again on
 * unbind. The constructor looks up each required child view by resource id in the source view and
 * casts it to the field's widget type. Lookup fails with an exception if a view is absent or has
 * the wrong type. unbind drops the target reference first, so a second call throws instead of
 * clearing twice.
 */
package com.eltedex.associate.associateFlow.adapters.enquiry;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class EnquiresListAdapterNew$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind, which marks the bindings as cleared.
   */
  private EnquiresListAdapterNew.MyViewHolder target;

  public EnquiresListAdapterNew$MyViewHolder_ViewBinding(EnquiresListAdapterNew.MyViewHolder target, View source) {
    this.target = target;

    target.txCustomerName = Utils.findRequiredViewAsType(source, R.id.txCustomerName, "field 'txCustomerName'", TextView.class);
    target.txDate = Utils.findRequiredViewAsType(source, R.id.txDate, "field 'txDate'", TextView.class);
    target.txId = Utils.findRequiredViewAsType(source, R.id.txId, "field 'txId'", TextView.class);
    target.txCustomerPhone = Utils.findRequiredViewAsType(source, R.id.txCustomerPhone, "field 'txCustomerPhone'", TextView.class);
    target.txVillage = Utils.findRequiredViewAsType(source, R.id.txVillage, "field 'txVillage'", TextView.class);
    target.txProductName = Utils.findRequiredViewAsType(source, R.id.txProductName, "field 'txProductName'", TextView.class);
    target.txEnquiryStatus = Utils.findRequiredViewAsType(source, R.id.txEnquiryStatus, "field 'txEnquiryStatus'", TextView.class);
    target.liOrder = Utils.findRequiredViewAsType(source, R.id.liOrder, "field 'liOrder'", LinearLayout.class);
    target.viewSample = Utils.findRequiredViewAsType(source, R.id.viewSample, "field 'viewSample'", ImageView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    EnquiresListAdapterNew.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing fields makes any later unbind call hit the
    // already-cleared check above.
    this.target = null;

    target.txCustomerName = null;
    target.txDate = null;
    target.txId = null;
    target.txCustomerPhone = null;
    target.txVillage = null;
    target.txProductName = null;
    target.txEnquiryStatus = null;
    target.liOrder = null;
    target.viewSample = null;
    target.imgArrow = null;
  }
}

/*
 * Connects an OrderListNewAdapter.MyViewHolder to the views of one order row, and later lets go of
 * them. The constructor looks up fifteen views by id in the given row. These are the eleven the
 * older list row also uses, plus txCurrentStatus, txCustomerCheck, txMessage and txOrderType.
 * unbind clears them all and can run only once.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class OrderListNewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind clears it, so a second call can be detected.
   */
  private OrderListNewAdapter.MyViewHolder target;

  public OrderListNewAdapter$MyViewHolder_ViewBinding(OrderListNewAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each view is found by id inside source and cast to the field's type. A missing id or a wrong
    // type makes the lookup fail, and the error names the field.
    target.txCustomerName = Utils.findRequiredViewAsType(source, R.id.txCustomerName, "field 'txCustomerName'", TextView.class);
    target.txDate = Utils.findRequiredViewAsType(source, R.id.txDate, "field 'txDate'", TextView.class);
    target.txId = Utils.findRequiredViewAsType(source, R.id.txId, "field 'txId'", TextView.class);
    target.txCustomerPhone = Utils.findRequiredViewAsType(source, R.id.txCustomerPhone, "field 'txCustomerPhone'", TextView.class);
    target.txVillage = Utils.findRequiredViewAsType(source, R.id.txVillage, "field 'txVillage'", TextView.class);
    target.txProductName = Utils.findRequiredViewAsType(source, R.id.txProductName, "field 'txProductName'", TextView.class);
    target.txEnquiryStatus = Utils.findRequiredViewAsType(source, R.id.txEnquiryStatus, "field 'txEnquiryStatus'", TextView.class);
    target.txSource = Utils.findRequiredViewAsType(source, R.id.txSource, "field 'txSource'", TextView.class);
    target.txWishId = Utils.findRequiredViewAsType(source, R.id.txWishId, "field 'txWishId'", TextView.class);
    target.liOrder = Utils.findRequiredViewAsType(source, R.id.liOrder, "field 'liOrder'", LinearLayout.class);
    target.viewSample = Utils.findRequiredViewAsType(source, R.id.viewSample, "field 'viewSample'", ImageView.class);
    // These four views are required as well, so the row layout must contain them before any holder
    // of this kind can be built.
    target.txCurrentStatus = Utils.findRequiredViewAsType(source, R.id.txCurrentStatus, "field 'txCurrentStatus'", TextView.class);
    target.txCustomerCheck = Utils.findRequiredViewAsType(source, R.id.txCustomerCheck, "field 'txCustomerCheck'", TextView.class);
    target.txMessage = Utils.findRequiredViewAsType(source, R.id.txMessage, "field 'txMessage'", TextView.class);
    target.txOrderType = Utils.findRequiredViewAsType(source, R.id.txOrderType, "field 'txOrderType'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderListNewAdapter.MyViewHolder target = this.target;
    // Throws on a repeat call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.txCustomerName = null;
    target.txDate = null;
    target.txId = null;
    target.txCustomerPhone = null;
    target.txVillage = null;
    target.txProductName = null;
    target.txEnquiryStatus = null;
    target.txSource = null;
    target.txWishId = null;
    target.liOrder = null;
    target.viewSample = null;
    target.txCurrentStatus = null;
    target.txCustomerCheck = null;
    target.txMessage = null;
    target.txOrderType = null;
  }
}

/*
 * Fills the fifteen view fields of a ShoppingCartListAdapter order-row holder with the views found
 * by id in a row layout, and sets each of them back to null on unbind. The holder's saved default
 * background is neither set nor cleared here. The holder reads it from txOrderType only after this
 * constructor has returned.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class ShoppingCartListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ShoppingCartListAdapter.MyViewHolder target;

  public ShoppingCartListAdapter$MyViewHolder_ViewBinding(ShoppingCartListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each listed id must exist in source with the stated class, or the lookup throws naming that
    // field. The row layout therefore needs all fifteen ids, including views such as txWishId,
    // liOrder, viewSample, txCurrentStatus and txCustomerCheck that the adapter never writes to.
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
    target.txCurrentStatus = Utils.findRequiredViewAsType(source, R.id.txCurrentStatus, "field 'txCurrentStatus'", TextView.class);
    target.txCustomerCheck = Utils.findRequiredViewAsType(source, R.id.txCustomerCheck, "field 'txCustomerCheck'", TextView.class);
    target.txMessage = Utils.findRequiredViewAsType(source, R.id.txMessage, "field 'txMessage'", TextView.class);
    // The holder reads txOrderType's background as soon as binding returns, so this lookup has to
    // succeed for the holder to be built.
    target.txOrderType = Utils.findRequiredViewAsType(source, R.id.txOrderType, "field 'txOrderType'", TextView.class);
  }

  @Override
  public void unbind() {
    ShoppingCartListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing fields means a repeat call hits the null check above and
    // throws.
    this.target = null;

    // Only the fifteen bound fields are cleared; other holder state is left as it was.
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

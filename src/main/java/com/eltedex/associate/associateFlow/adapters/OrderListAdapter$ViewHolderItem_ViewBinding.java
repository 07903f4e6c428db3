/*
 * Connects an OrderListAdapter.ViewHolderItem to the views of one inflated order row, and later
 * lets go of them. The constructor looks up each of the eleven views by its id inside the given
 * row and stores it in the holder's matching field. unbind clears those fields and the stored
 * holder, so it can be called only once.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class OrderListAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that is how a repeat call is detected.
   */
  private OrderListAdapter.ViewHolderItem target;

  public OrderListAdapter$ViewHolderItem_ViewBinding(OrderListAdapter.ViewHolderItem target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the stated class. If the view
    // is missing or is of another type, the lookup fails and the quoted field name appears in the
    // error.
    target.txCustomerName = Utils.findRequiredViewAsType(source, R.id.txCustomerName, "field 'txCustomerName'", TextView.class);
    target.txDate = Utils.findRequiredViewAsType(source, R.id.txDate, "field 'txDate'", TextView.class);
    target.txCustomerPhone = Utils.findRequiredViewAsType(source, R.id.txCustomerPhone, "field 'txCustomerPhone'", TextView.class);
    target.txVillage = Utils.findRequiredViewAsType(source, R.id.txVillage, "field 'txVillage'", TextView.class);
    target.txProductName = Utils.findRequiredViewAsType(source, R.id.txProductName, "field 'txProductName'", TextView.class);
    target.txEnquiryStatus = Utils.findRequiredViewAsType(source, R.id.txEnquiryStatus, "field 'txEnquiryStatus'", TextView.class);
    target.txWishId = Utils.findRequiredViewAsType(source, R.id.txWishId, "field 'txWishId'", TextView.class);
    target.txSource = Utils.findRequiredViewAsType(source, R.id.txSource, "field 'txSource'", TextView.class);
    target.txId = Utils.findRequiredViewAsType(source, R.id.txId, "field 'txId'", TextView.class);
    target.liOrder = Utils.findRequiredViewAsType(source, R.id.liOrder, "field 'liOrder'", LinearLayout.class);
    target.viewSample = Utils.findRequiredViewAsType(source, R.id.viewSample, "field 'viewSample'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderListAdapter.ViewHolderItem target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.txCustomerName = null;
    target.txDate = null;
    target.txCustomerPhone = null;
    target.txVillage = null;
    target.txProductName = null;
    target.txEnquiryStatus = null;
    target.txWishId = null;
    target.txSource = null;
    target.txId = null;
    target.liOrder = null;
    target.viewSample = null;
  }
}

/*
 * Connects the views of one enquiry list row to the fields of an
 * EnquiresListAdapter.ViewHolderItem, and later clears those fields again. The constructor looks
 * up each view by id under the source view and stores it in the matching holder field. unbind()
 * sets the same nine fields back to null. An instance can be unbound only once, because it forgets
 * its target on the first call.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class EnquiresListAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  private EnquiresListAdapter.ViewHolderItem target;

  public EnquiresListAdapter$ViewHolderItem_ViewBinding(
          EnquiresListAdapter.ViewHolderItem target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is not found under source or the
    // view is not of the requested class. The quoted field name is only used in that error
    // message.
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
  @CallSuper
  public void unbind() {
    EnquiresListAdapter.ViewHolderItem target = this.target;
    // target is set to null just below, so a second unbind() call ends up here and throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder stop keeping the row's views reachable once the row is
    // released.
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

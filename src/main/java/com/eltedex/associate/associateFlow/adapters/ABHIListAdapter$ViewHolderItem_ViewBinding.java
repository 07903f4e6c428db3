/*
 * Connects the eleven view fields of ABHIListAdapter.ViewHolderItem to views looked up by id
 * inside one row view, and clears them again on unbind. The constructor needs a source view that
 * holds every listed id with the matching widget type, because each lookup is a required one.
 * Unbinding works once per binding: the held target is dropped first, so a second call finds null
 * and throws.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class ABHIListAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields were filled; it becomes null after the first unbind, which is
   * what marks the binding as cleared.
   */
  private ABHIListAdapter.ViewHolderItem target;

  /**
   * Fills the fields in declaration order; a missing id or a view of another type stops the lookup
   * for that field with an exception.
   */
  public ABHIListAdapter$ViewHolderItem_ViewBinding(ABHIListAdapter.ViewHolderItem target,
      View source) {
    this.target = target;

    target.txCustomerName = Utils.findRequiredViewAsType(source, R.id.txCustomerName, "field 'txCustomerName'", TextView.class);
    target.txDate = Utils.findRequiredViewAsType(source, R.id.txDate, "field 'txDate'", TextView.class);
    target.txId = Utils.findRequiredViewAsType(source, R.id.txId, "field 'txId'", TextView.class);
    target.txCustomerPhone = Utils.findRequiredViewAsType(source, R.id.txCustomerPhone, "field 'txCustomerPhone'", TextView.class);
    target.txVillage = Utils.findRequiredViewAsType(source, R.id.txVillage, "field 'txVillage'", TextView.class);
    target.txCustomerInsuranced = Utils.findRequiredViewAsType(source, R.id.txCustomerInsuranced, "field 'txCustomerInsuranced'", TextView.class);
    target.txProductName = Utils.findRequiredViewAsType(source, R.id.txProductName, "field 'txProductName'", TextView.class);
    target.txEnquiryStatus = Utils.findRequiredViewAsType(source, R.id.txEnquiryStatus, "field 'txEnquiryStatus'", TextView.class);
    target.txSurveyId = Utils.findRequiredViewAsType(source, R.id.txSurveyId, "field 'txSurveyId'", TextView.class);
    target.liOrder = Utils.findRequiredViewAsType(source, R.id.liOrder, "field 'liOrder'", LinearLayout.class);
    target.btName = Utils.findRequiredViewAsType(source, R.id.btName, "field 'btName'", Button.class);
  }

  @Override
  public void unbind() {
    ABHIListAdapter.ViewHolderItem target = this.target;
    // Guards against clearing twice; the target is read into a local first so the fields can still
    // be nulled after the member is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txCustomerName = null;
    target.txDate = null;
    target.txId = null;
    target.txCustomerPhone = null;
    target.txVillage = null;
    target.txCustomerInsuranced = null;
    target.txProductName = null;
    target.txEnquiryStatus = null;
    target.txSurveyId = null;
    target.liOrder = null;
    target.btName = null;
  }
}

/*
 * Connects the nine TextView fields of a RechargeTransactionAdapter row holder to views in its
 * inflated item layout, and clears them again. The constructor looks up each id under the given
 * source view and fills the matching field on the target. unbind nulls those fields and drops the
 * target reference, so a second unbind call throws.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class RechargeTransactionAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private RechargeTransactionAdapter.MyViewHolder target;

  public RechargeTransactionAdapter$MyViewHolder_ViewBinding(RechargeTransactionAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the source view or is not a
    // TextView, so the row layout must contain all nine ids as TextViews.
    target.txNumber = Utils.findRequiredViewAsType(source, R.id.txNumber, "field 'txNumber'", TextView.class);
    target.txServiceProvider = Utils.findRequiredViewAsType(source, R.id.txServiceProvider, "field 'txServiceProvider'", TextView.class);
    target.txAmount = Utils.findRequiredViewAsType(source, R.id.txAmount, "field 'txAmount'", TextView.class);
    target.txDate = Utils.findRequiredViewAsType(source, R.id.txDate, "field 'txDate'", TextView.class);
    target.txStatus = Utils.findRequiredViewAsType(source, R.id.txStatus, "field 'txStatus'", TextView.class);
    target.txDiscountAmount = Utils.findRequiredViewAsType(source, R.id.txDiscountAmount, "field 'txDiscountAmount'", TextView.class);
    target.txInvoice = Utils.findRequiredViewAsType(source, R.id.txInvoice, "field 'txInvoice'", TextView.class);
    target.txSurvey = Utils.findRequiredViewAsType(source, R.id.txSurvey, "field 'txSurvey'", TextView.class);
    target.txCustomerPaidStatus = Utils.findRequiredViewAsType(source, R.id.txCustomerPaidStatus, "field 'txCustomerPaidStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeTransactionAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so any later unbind call hits the check
    // above and throws instead of clearing again.
    this.target = null;

    target.txNumber = null;
    target.txServiceProvider = null;
    target.txAmount = null;
    target.txDate = null;
    target.txStatus = null;
    target.txDiscountAmount = null;
    target.txInvoice = null;
    target.txSurvey = null;
    target.txCustomerPaidStatus = null;
  }
}

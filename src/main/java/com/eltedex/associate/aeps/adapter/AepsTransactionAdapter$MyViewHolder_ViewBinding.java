/*
 * Connects each TextView field of AepsTransactionAdapter.MyViewHolder to a view in a row layout
 * and later releases those references. The constructor looks up each id under the source view and
 * assigns it to the holder. unbind clears the same eight fields and may run only once for each
 * binding object.
 */
package com.eltedex.associate.aeps.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class AepsTransactionAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null, which is how a second unbind call is detected.
   */
  private AepsTransactionAdapter.MyViewHolder target;

  public AepsTransactionAdapter$MyViewHolder_ViewBinding(AepsTransactionAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent under source or the view is not a
    // TextView, and the quoted field name appears in that error message.
    target.txNumber = Utils.findRequiredViewAsType(source, R.id.txNumber, "field 'txNumber'", TextView.class);
    target.txServiceProvider = Utils.findRequiredViewAsType(source, R.id.txServiceProvider, "field 'txServiceProvider'", TextView.class);
    target.txAmount = Utils.findRequiredViewAsType(source, R.id.txAmount, "field 'txAmount'", TextView.class);
    target.txDate = Utils.findRequiredViewAsType(source, R.id.txDate, "field 'txDate'", TextView.class);
    target.txStatus = Utils.findRequiredViewAsType(source, R.id.txStatus, "field 'txStatus'", TextView.class);
    target.txDiscountAmount = Utils.findRequiredViewAsType(source, R.id.txDiscountAmount, "field 'txDiscountAmount'", TextView.class);
    target.txCustomerPaidStatus = Utils.findRequiredViewAsType(source, R.id.txCustomerPaidStatus, "field 'txCustomerPaidStatus'", TextView.class);
    target.txSurvey = Utils.findRequiredViewAsType(source, R.id.txSurvey, "field 'txSurvey'", TextView.class);
  }

  @Override
  public void unbind() {
    AepsTransactionAdapter.MyViewHolder target = this.target;
    // A second call after the holder was released throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this object no longer keeps the
    // holder reachable.
    this.target = null;

    target.txNumber = null;
    target.txServiceProvider = null;
    target.txAmount = null;
    target.txDate = null;
    target.txStatus = null;
    target.txDiscountAmount = null;
    target.txCustomerPaidStatus = null;
    target.txSurvey = null;
  }
}

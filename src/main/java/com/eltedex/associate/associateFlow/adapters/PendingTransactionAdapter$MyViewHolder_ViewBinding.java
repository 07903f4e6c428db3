/*
 * Binds the six views of a PendingTransactionAdapter.MyViewHolder from a list_pending_transactions
 * row, and clears them on unbind. Each view, btCheckStatus included, is found by id and cast to
 * TextView, and a missing id fails the binding. A second unbind throws because the target is
 * already null.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class PendingTransactionAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PendingTransactionAdapter.MyViewHolder target;

  public PendingTransactionAdapter$MyViewHolder_ViewBinding(
      PendingTransactionAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.txNumber = Utils.findRequiredViewAsType(source, R.id.txNumber, "field 'txNumber'", TextView.class);
    target.txServiceProvider = Utils.findRequiredViewAsType(source, R.id.txServiceProvider, "field 'txServiceProvider'", TextView.class);
    target.txAmount = Utils.findRequiredViewAsType(source, R.id.txAmount, "field 'txAmount'", TextView.class);
    target.txDate = Utils.findRequiredViewAsType(source, R.id.txDate, "field 'txDate'", TextView.class);
    target.txStatus = Utils.findRequiredViewAsType(source, R.id.txStatus, "field 'txStatus'", TextView.class);
    // btCheckStatus is bound as a TextView, so the layout view with that id must be a TextView or
    // a subclass for the cast to succeed.
    target.btCheckStatus = Utils.findRequiredViewAsType(source, R.id.btCheckStatus, "field 'btCheckStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    PendingTransactionAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txNumber = null;
    target.txServiceProvider = null;
    target.txAmount = null;
    target.txDate = null;
    target.txStatus = null;
    target.btCheckStatus = null;
  }
}

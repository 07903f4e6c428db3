/*
 * Binds the six passbook row TextViews of a WalletDetailsAdapter holder by id from the row view,
 * and nulls them on unbind. unbind clears the stored target, so it can run only once before
 * throwing.
 */
package com.eltedex.associate.blockchain.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class WalletDetailsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WalletDetailsAdapter.MyViewHolder target;

  public WalletDetailsAdapter$MyViewHolder_ViewBinding(WalletDetailsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent under source or the view is not a TextView, and the
    // quoted text identifies the field in the error.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.txTitle, "field 'txTitle'", TextView.class);
    target.txId = Utils.findRequiredViewAsType(source, R.id.txId, "field 'txId'", TextView.class);
    target.txDate = Utils.findRequiredViewAsType(source, R.id.txDate, "field 'txDate'", TextView.class);
    target.txAmount = Utils.findRequiredViewAsType(source, R.id.txAmount, "field 'txAmount'", TextView.class);
    target.txReference = Utils.findRequiredViewAsType(source, R.id.txReference, "field 'txReference'", TextView.class);
    target.txStatus = Utils.findRequiredViewAsType(source, R.id.txStatus, "field 'txStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    WalletDetailsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a second unbind call fail at the null check above.
    this.target = null;

    target.txTitle = null;
    target.txId = null;
    target.txDate = null;
    target.txAmount = null;
    target.txReference = null;
    target.txStatus = null;
  }
}

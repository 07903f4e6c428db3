/*
 * Binds the six views of a PayoutRecyclerAdpater.ViewHolder from an inflated list_payout row, and
 * clears them again on unbind. Each lookup finds the view by id and casts it to the field's type,
 * failing when the view is absent.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class PayoutRecyclerAdpater$ViewHolder_ViewBinding implements Unbinder {
  private PayoutRecyclerAdpater.ViewHolder target;

  public PayoutRecyclerAdpater$ViewHolder_ViewBinding(PayoutRecyclerAdpater.ViewHolder target,
      View source) {
    this.target = target;

    target.txPayOutComponent = Utils.findRequiredViewAsType(source, R.id.txPayOutComponent, "field 'txPayOutComponent'", TextView.class);
    target.txNumberOfTransactions = Utils.findRequiredViewAsType(source, R.id.txNumberOfTransactions, "field 'txNumberOfTransactions'", TextView.class);
    target.txEarningsPerTransactions = Utils.findRequiredViewAsType(source, R.id.txEarningsPerTransactions, "field 'txEarningsPerTransactions'", TextView.class);
    target.txAmountEarned = Utils.findRequiredViewAsType(source, R.id.txAmountEarned, "field 'txAmountEarned'", TextView.class);
    target.txAmountPending = Utils.findRequiredViewAsType(source, R.id.txAmountPending, "field 'txAmountPending'", TextView.class);
    // liMainLayout must be bound here, because the holder's constructor reads its background right
    // after binding.
    target.liMainLayout = Utils.findRequiredViewAsType(source, R.id.liMainLayout, "field 'liMainLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PayoutRecyclerAdpater.ViewHolder target = this.target;
    // A null target means unbind already ran. The target is cleared before the fields, so any
    // second call throws here instead of touching a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txPayOutComponent = null;
    target.txNumberOfTransactions = null;
    target.txEarningsPerTransactions = null;
    target.txAmountEarned = null;
    target.txAmountPending = null;
    target.liMainLayout = null;
  }
}

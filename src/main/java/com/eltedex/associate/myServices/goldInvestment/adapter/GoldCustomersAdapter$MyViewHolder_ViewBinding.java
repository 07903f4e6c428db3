/*
 * Finds the six views of one customer row and assigns them to the holder's fields: five TextViews
 * and an arrow ImageView. unbind() nulls them and can succeed only once.
 */
package com.eltedex.associate.myServices.goldInvestment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class GoldCustomersAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GoldCustomersAdapter.MyViewHolder target;

  public GoldCustomersAdapter$MyViewHolder_ViewBinding(GoldCustomersAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails with the quoted field name if the row lacks the id or the view is not a
    // TextView.
    target.txProviderName = Utils.findRequiredViewAsType(source, R.id.txProviderName, "field 'txProviderName'", TextView.class);
    target.txExpiryDate = Utils.findRequiredViewAsType(source, R.id.txExpiryDate, "field 'txExpiryDate'", TextView.class);
    target.txACall = Utils.findRequiredViewAsType(source, R.id.txACall, "field 'txACall'", TextView.class);
    target.txCustomerName = Utils.findRequiredViewAsType(source, R.id.txCustomerName, "field 'txCustomerName'", TextView.class);
    target.txCurrentStatus = Utils.findRequiredViewAsType(source, R.id.txCurrentStatus, "field 'txCurrentStatus'", TextView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoldCustomersAdapter.MyViewHolder target = this.target;
    // A repeat call finds the stored holder already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txProviderName = null;
    target.txExpiryDate = null;
    target.txACall = null;
    target.txCustomerName = null;
    target.txCurrentStatus = null;
    target.imgArrow = null;
  }
}

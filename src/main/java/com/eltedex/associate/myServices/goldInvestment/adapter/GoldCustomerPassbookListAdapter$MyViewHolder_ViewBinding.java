/*
 * Finds eight views inside one passbook row and assigns them to the holder's fields: five
 * TextViews, a LinearLayout and two ImageViews. No click handlers are set. unbind() nulls those
 * fields and can run only once, since it clears the stored holder first and throws if that holder
 * is already gone.
 */
package com.eltedex.associate.myServices.goldInvestment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class GoldCustomerPassbookListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GoldCustomerPassbookListAdapter.MyViewHolder target;

  public GoldCustomerPassbookListAdapter$MyViewHolder_ViewBinding(
      GoldCustomerPassbookListAdapter.MyViewHolder target, View source) {
    // The row view is passed in explicitly because a holder, unlike an activity, has no window to
    // search.
    this.target = target;

    // Each lookup fails immediately if the row layout lacks the id or holds a different view type.
    target.txId = Utils.findRequiredViewAsType(source, R.id.txId, "field 'txId'", TextView.class);
    target.txCustomerPhone = Utils.findRequiredViewAsType(source, R.id.txCustomerPhone, "field 'txCustomerPhone'", TextView.class);
    target.txProductName = Utils.findRequiredViewAsType(source, R.id.txProductName, "field 'txProductName'", TextView.class);
    target.txPrice = Utils.findRequiredViewAsType(source, R.id.txPrice, "field 'txPrice'", TextView.class);
    target.txCurrentStatus = Utils.findRequiredViewAsType(source, R.id.txCurrentStatus, "field 'txCurrentStatus'", TextView.class);
    target.liOrder = Utils.findRequiredViewAsType(source, R.id.liOrder, "field 'liOrder'", LinearLayout.class);
    target.imageLabel = Utils.findRequiredViewAsType(source, R.id.imageLabel, "field 'imageLabel'", ImageView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoldCustomerPassbookListAdapter.MyViewHolder target = this.target;
    // The null check on the stored holder is what makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the row views be released while the holder object stays alive.
    target.txId = null;
    target.txCustomerPhone = null;
    target.txProductName = null;
    target.txPrice = null;
    target.txCurrentStatus = null;
    target.liOrder = null;
    target.imageLabel = null;
    target.imgArrow = null;
  }
}

/*
 * Binds the five views of one list row to MobilizationListAdapter.MyViewHolder's fields, with the
 * row's root view as the lookup root, and nulls them again on unbind. No click handlers are set
 * here; the adapter attaches them each time a row is bound.
 */
package com.eltedex.associate.mobilization.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class MobilizationListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MobilizationListAdapter.MyViewHolder target;

  public MobilizationListAdapter$MyViewHolder_ViewBinding(MobilizationListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type raises an error naming the quoted field, so the row
    // layout must contain all five ids.
    target.txCustomerName = Utils.findRequiredViewAsType(source, R.id.txCustomerName, "field 'txCustomerName'", TextView.class);
    target.txDate = Utils.findRequiredViewAsType(source, R.id.txDate, "field 'txDate'", TextView.class);
    target.txCustomerPhone = Utils.findRequiredViewAsType(source, R.id.txCustomerPhone, "field 'txCustomerPhone'", TextView.class);
    target.txCallCustomer = Utils.findRequiredViewAsType(source, R.id.txCallCustomer, "field 'txCallCustomer'", TextView.class);
    target.liOrder = Utils.findRequiredViewAsType(source, R.id.liOrder, "field 'liOrder'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MobilizationListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind throws instead of clearing twice.
    this.target = null;

    target.txCustomerName = null;
    target.txDate = null;
    target.txCustomerPhone = null;
    target.txCallCustomer = null;
    target.liOrder = null;
  }
}

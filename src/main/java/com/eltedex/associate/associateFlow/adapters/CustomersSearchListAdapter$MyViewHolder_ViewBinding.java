/*
 * Binds the five text views of a customer search row to CustomersSearchListAdapter.MyViewHolder
 * and releases them in unbind. The constructor fills the holder's fields from the row view, and
 * unbind sets the same fields back to null.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class CustomersSearchListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CustomersSearchListAdapter.MyViewHolder target;

  public CustomersSearchListAdapter$MyViewHolder_ViewBinding(
      CustomersSearchListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row lacks the id or the view there is not a TextView, so
    // list_search_customers must provide all five ids.
    target.txName = Utils.findRequiredViewAsType(source, R.id.txName, "field 'txName'", TextView.class);
    target.txId = Utils.findRequiredViewAsType(source, R.id.txId, "field 'txId'", TextView.class);
    target.txPhone = Utils.findRequiredViewAsType(source, R.id.txPhone, "field 'txPhone'", TextView.class);
    target.txVillage = Utils.findRequiredViewAsType(source, R.id.txVillage, "field 'txVillage'", TextView.class);
    target.txRegisterBy = Utils.findRequiredViewAsType(source, R.id.txRegisterBy, "field 'txRegisterBy'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomersSearchListAdapter.MyViewHolder target = this.target;
    // The stored target is nulled before the fields are, so a repeated unbind throws rather than
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txName = null;
    target.txId = null;
    target.txPhone = null;
    target.txVillage = null;
    target.txRegisterBy = null;
  }
}

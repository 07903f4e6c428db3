/*
 * Fills the four TextView fields of a MyServicesListAdapter row holder from its row view, and
 * unbind clears them again.
 */
package com.eltedex.associate.myServices.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class MyServicesListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyServicesListAdapter.MyViewHolder target;

  public MyServicesListAdapter$MyViewHolder_ViewBinding(MyServicesListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from the row layout or the
    // view is not a TextView.
    target.txId = Utils.findRequiredViewAsType(source, R.id.txId, "field 'txId'", TextView.class);
    target.txProductName = Utils.findRequiredViewAsType(source, R.id.txProductName, "field 'txProductName'", TextView.class);
    target.txCustomerPhone = Utils.findRequiredViewAsType(source, R.id.txCustomerPhone, "field 'txCustomerPhone'", TextView.class);
    target.txCurrentStatus = Utils.findRequiredViewAsType(source, R.id.txCurrentStatus, "field 'txCurrentStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    MyServicesListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail the check above and throw.
    this.target = null;

    target.txId = null;
    target.txProductName = null;
    target.txCustomerPhone = null;
    target.txCurrentStatus = null;
  }
}

/*
 * Wires one customer row's views into a CustomersListAdapter.MyViewHolder and clears them again.
 * The constructor looks up six text views and one image view in the row view and stores them in
 * the holder's fields. unbind sets those same fields back to null, so the holder no longer
 * references the row's views.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class CustomersListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CustomersListAdapter.MyViewHolder target;

  public CustomersListAdapter$MyViewHolder_ViewBinding(CustomersListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id or the view is not of the given
    // class, so the row layout must contain every id listed here.
    target.txName = Utils.findRequiredViewAsType(source, R.id.txName, "field 'txName'", TextView.class);
    target.txMessage = Utils.findRequiredViewAsType(source, R.id.txMessage, "field 'txMessage'", TextView.class);
    target.txId = Utils.findRequiredViewAsType(source, R.id.txId, "field 'txId'", TextView.class);
    target.txPhone = Utils.findRequiredViewAsType(source, R.id.txPhone, "field 'txPhone'", TextView.class);
    target.txVillage = Utils.findRequiredViewAsType(source, R.id.txVillage, "field 'txVillage'", TextView.class);
    target.txRegisterBy = Utils.findRequiredViewAsType(source, R.id.txRegisterBy, "field 'txRegisterBy'", TextView.class);
    // The holder field imgBg is filled from the id imgBG, which differs in letter case.
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBG, "field 'imgBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    CustomersListAdapter.MyViewHolder target = this.target;
    // The target is cleared before the fields are, so a second unbind call finds it null and
    // throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txName = null;
    target.txMessage = null;
    target.txId = null;
    target.txPhone = null;
    target.txVillage = null;
    target.txRegisterBy = null;
    target.imgBg = null;
  }
}

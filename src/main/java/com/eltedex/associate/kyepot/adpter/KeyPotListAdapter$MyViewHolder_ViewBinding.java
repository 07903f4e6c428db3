/*
 * Connects a KeyPotListAdapter row holder to the six TextViews of its row. The constructor looks
 * each one up by id as a required TextView and stores it on the holder, and unbind clears all six
 * fields. Because target is nulled first, a second unbind throws IllegalStateException instead of
 * clearing the fields again.
 */
package com.eltedex.associate.kyepot.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class KeyPotListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private KeyPotListAdapter.MyViewHolder target;

  public KeyPotListAdapter$MyViewHolder_ViewBinding(KeyPotListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view that is not a TextView throws here, and the message names the field.
    // The ids must therefore exist in every layout this holder is used with.
    target.txGroupName = Utils.findRequiredViewAsType(source, R.id.txGroupName, "field 'txGroupName'", TextView.class);
    target.txGroupId = Utils.findRequiredViewAsType(source, R.id.txGroupId, "field 'txGroupId'", TextView.class);
    target.txAmount = Utils.findRequiredViewAsType(source, R.id.txAmount, "field 'txAmount'", TextView.class);
    target.txDate = Utils.findRequiredViewAsType(source, R.id.txDate, "field 'txDate'", TextView.class);
    target.txViewDetails = Utils.findRequiredViewAsType(source, R.id.txViewDetails, "field 'txViewDetails'", TextView.class);
    target.txInstallments = Utils.findRequiredViewAsType(source, R.id.txInstallments, "field 'txInstallments'", TextView.class);
  }

  @Override
  public void unbind() {
    KeyPotListAdapter.MyViewHolder target = this.target;
    // The null check makes unbind single-use; unbind must never be called before the constructor
    // has set target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txGroupName = null;
    target.txGroupId = null;
    target.txAmount = null;
    target.txDate = null;
    target.txViewDetails = null;
    target.txInstallments = null;
  }
}

/*
 * Connects a VillageSearchListAdapter.ViewHolderItem to three text views of a village row.
 * Construction looks them up by id, and unbind() sets those fields back to null.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class VillageSearchListAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  private VillageSearchListAdapter.ViewHolderItem target;

  public VillageSearchListAdapter$ViewHolderItem_ViewBinding(VillageSearchListAdapter.ViewHolderItem target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or is not a TextView.
    target.txName = Utils.findRequiredViewAsType(source, R.id.txName, "field 'txName'", TextView.class);
    target.txId = Utils.findRequiredViewAsType(source, R.id.txId, "field 'txId'", TextView.class);
    target.txVillage = Utils.findRequiredViewAsType(source, R.id.txVillage, "field 'txVillage'", TextView.class);
  }

  @Override
  public void unbind() {
    VillageSearchListAdapter.ViewHolderItem target = this.target;
    // A second unbind() throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txName = null;
    target.txId = null;
    target.txVillage = null;
  }
}

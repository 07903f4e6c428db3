/*
 * Binds the five text views of a village search row to the holder's fields by id, and clears them
 * on unbind. A holder is bound once and may be unbound once.
 */
package com.eltedex.associate.onboardingBA.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class OnBoardingVillageSearchListAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until `unbind`; null then marks the bindings as cleared.
   */
  private OnBoardingVillageSearchListAdapter.ViewHolderItem target;

  public OnBoardingVillageSearchListAdapter$ViewHolderItem_ViewBinding(OnBoardingVillageSearchListAdapter.ViewHolderItem target,
                                                                       View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the row or is not a `TextView`.
    target.txName = Utils.findRequiredViewAsType(source, R.id.txName, "field 'txName'", TextView.class);
    target.txId = Utils.findRequiredViewAsType(source, R.id.txId, "field 'txId'", TextView.class);
    target.txVillage = Utils.findRequiredViewAsType(source, R.id.txVillage, "field 'txVillage'", TextView.class);
    target.txStatus = Utils.findRequiredViewAsType(source, R.id.txStatus, "field 'txStatus'", TextView.class);
    target.txStatusValue = Utils.findRequiredViewAsType(source, R.id.txStatusValue, "field 'txStatusValue'", TextView.class);
  }

  @Override
  public void unbind() {
    OnBoardingVillageSearchListAdapter.ViewHolderItem target = this.target;
    // A repeated `unbind` throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txName = null;
    target.txId = null;
    target.txVillage = null;
    target.txStatus = null;
    target.txStatusValue = null;
  }
}

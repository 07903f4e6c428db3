/*
 * Binds the row views of an old-applications list item to the holder's seven fields by resource
 * id, and clears them again on unbind. The constructor does all the lookups against the row's root
 * view, and `unbind` nulls the same fields. A holder is bound once and may be unbound once.
 */
package com.eltedex.associate.onboardingBA.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class OnBoardingOldApplicationsListAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until `unbind`; null afterwards marks the bindings as cleared.
   */
  private OnBoardingOldApplicationsListAdapter.ViewHolderItem target;

  public OnBoardingOldApplicationsListAdapter$ViewHolderItem_ViewBinding(OnBoardingOldApplicationsListAdapter.ViewHolderItem target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes ButterKnife throw, so
    // the row layout must contain all seven ids.
    target.txName = Utils.findRequiredViewAsType(source, R.id.txName, "field 'txName'", TextView.class);
    target.txId = Utils.findRequiredViewAsType(source, R.id.txId, "field 'txId'", TextView.class);
    target.txBAId = Utils.findRequiredViewAsType(source, R.id.txBAId, "field 'txBAId'", TextView.class);
    target.txVillage = Utils.findRequiredViewAsType(source, R.id.txVillage, "field 'txVillage'", TextView.class);
    target.txStatus = Utils.findRequiredViewAsType(source, R.id.txStatus, "field 'txStatus'", TextView.class);
    target.txStatusValue = Utils.findRequiredViewAsType(source, R.id.txStatusValue, "field 'txStatusValue'", TextView.class);
    target.imgCall = Utils.findRequiredViewAsType(source, R.id.imgCall, "field 'imgCall'", ImageView.class);
  }

  @Override
  public void unbind() {
    OnBoardingOldApplicationsListAdapter.ViewHolderItem target = this.target;
    // A second `unbind` call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txName = null;
    target.txId = null;
    target.txBAId = null;
    target.txVillage = null;
    target.txStatus = null;
    target.txStatusValue = null;
    target.imgCall = null;
  }
}

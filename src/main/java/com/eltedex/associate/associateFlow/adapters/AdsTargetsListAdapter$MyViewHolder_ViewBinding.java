/*
 * Attaches the single image field of AdsTargetsListAdapter.MyViewHolder to the view with id imgBg
 * in an item view, and clears it on unbind; a second unbind throws because the first one nulls the
 * target.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class AdsTargetsListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AdsTargetsListAdapter.MyViewHolder target;

  public AdsTargetsListAdapter$MyViewHolder_ViewBinding(AdsTargetsListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'imgBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdsTargetsListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBg = null;
  }
}

/*
 * Attaches the five views of a TrainingDataListAdapter.MyViewHolder row by id and clears them on
 * unbind, which can succeed only once.
 */
package com.eltedex.associate.trainingFlow.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class TrainingDataListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TrainingDataListAdapter.MyViewHolder target;

  public TrainingDataListAdapter$MyViewHolder_ViewBinding(
      TrainingDataListAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.txCustomerName = Utils.findRequiredViewAsType(source, R.id.txCustomerName, "field 'txCustomerName'", TextView.class);
    target.txProductName = Utils.findRequiredViewAsType(source, R.id.txProductName, "field 'txProductName'", TextView.class);
    target.txCurrentStatus = Utils.findRequiredViewAsType(source, R.id.txCurrentStatus, "field 'txCurrentStatus'", TextView.class);
    target.txStatus = Utils.findRequiredViewAsType(source, R.id.txStatus, "field 'txStatus'", TextView.class);
    // imgArrow is an ImageView. The adapter changes its background to mark items as completed or
    // pending.
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    TrainingDataListAdapter.MyViewHolder target = this.target;
    // The target is checked and cleared before the fields are, so a repeated unbind throws instead
    // of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txCustomerName = null;
    target.txProductName = null;
    target.txCurrentStatus = null;
    target.txStatus = null;
    target.imgArrow = null;
  }
}

/*
 * Looks up the four TextViews of an insuranceDetailAdapter.MyViewHolder by id under the row view
 * and stores them in its fields, then nulls them again in unbind; a second unbind throws because
 * target is already null.
 */
package com.eltedex.associate.myServices.twoWheeler.insuranceDetailsAdapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class insuranceDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private insuranceDetailAdapter.MyViewHolder target;

  public insuranceDetailAdapter$MyViewHolder_ViewBinding(insuranceDetailAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view found is not a
    // TextView, so a layout mismatch fails as soon as the holder is built.
    target.txName = Utils.findRequiredViewAsType(source, R.id.txName, "field 'txName'", TextView.class);
    target.txIDV = Utils.findRequiredViewAsType(source, R.id.txIDV, "field 'txIDV'", TextView.class);
    target.txAmount = Utils.findRequiredViewAsType(source, R.id.txAmount, "field 'txAmount'", TextView.class);
    target.txCurrentStatus = Utils.findRequiredViewAsType(source, R.id.txCurrentStatus, "field 'txCurrentStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    insuranceDetailAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txName = null;
    target.txIDV = null;
    target.txAmount = null;
    target.txCurrentStatus = null;
  }
}

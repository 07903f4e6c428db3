/*
 * Looks up the row widgets of a DigiAdsCustomersAdapter holder by id and stores them in the
 * holder's fields, then releases them again on unbind.
 */
package com.eltedex.associate.myServices.digitalAds.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class DigiAdsCustomersAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DigiAdsCustomersAdapter.MyViewHolder target;

  public DigiAdsCustomersAdapter$MyViewHolder_ViewBinding(DigiAdsCustomersAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the id to be present in the row view with the stated widget type,
    // otherwise it fails and names the quoted field.
    target.txProviderName = Utils.findRequiredViewAsType(source, R.id.txProviderName, "field 'txProviderName'", TextView.class);
    target.txExpiryDate = Utils.findRequiredViewAsType(source, R.id.txExpiryDate, "field 'txExpiryDate'", TextView.class);
    target.txCustomerName = Utils.findRequiredViewAsType(source, R.id.txCustomerName, "field 'txCustomerName'", TextView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    DigiAdsCustomersAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // unbind works only once: target is cleared before the holder fields are, so a second call
    // finds null and throws.
    this.target = null;

    target.txProviderName = null;
    target.txExpiryDate = null;
    target.txCustomerName = null;
    target.imgArrow = null;
  }
}

/*
 * Binds the row views of a PAN application list item to the matching fields of
 * PanApplicationListAdapter.MyViewHolder, and clears them again on request. The constructor fills
 * every field from the inflated row. unbind then nulls them along with its own reference to the
 * holder. The holder's ButterKnife.bind call pairs with this binder, so it only works while the
 * field names and view ids here match the @BindView fields in the holder.
 */
package com.eltedex.associate.panApplication.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class PanApplicationListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PanApplicationListAdapter.MyViewHolder target;

  public PanApplicationListAdapter$MyViewHolder_ViewBinding(PanApplicationListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is of another type; the
    // quoted field name goes into that exception message.
    target.txCustomerName = Utils.findRequiredViewAsType(source, R.id.txCustomerName, "field 'txCustomerName'", TextView.class);
    target.txDate = Utils.findRequiredViewAsType(source, R.id.txDate, "field 'txDate'", TextView.class);
    target.txId = Utils.findRequiredViewAsType(source, R.id.txId, "field 'txId'", TextView.class);
    target.txCustomerPhone = Utils.findRequiredViewAsType(source, R.id.txCustomerPhone, "field 'txCustomerPhone'", TextView.class);
    target.txProductName = Utils.findRequiredViewAsType(source, R.id.txProductName, "field 'txProductName'", TextView.class);
    target.txEnquiryStatus = Utils.findRequiredViewAsType(source, R.id.txEnquiryStatus, "field 'txEnquiryStatus'", TextView.class);
    target.txCurrentStatus = Utils.findRequiredViewAsType(source, R.id.txCurrentStatus, "field 'txCurrentStatus'", TextView.class);
    target.txSurveyStatus = Utils.findRequiredViewAsType(source, R.id.txSurveyStatus, "field 'txSurveyStatus'", TextView.class);
    target.liOrder = Utils.findRequiredViewAsType(source, R.id.liOrder, "field 'liOrder'", LinearLayout.class);
    target.imageLabel = Utils.findRequiredViewAsType(source, R.id.imageLabel, "field 'imageLabel'", ImageView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
    target.liBADetails = Utils.findRequiredViewAsType(source, R.id.liBADetails, "field 'liBADetails'", LinearLayout.class);
    target.txBAName = Utils.findRequiredViewAsType(source, R.id.txBAName, "field 'txBAName'", TextView.class);
    target.txBaNumber = Utils.findRequiredViewAsType(source, R.id.txBaNumber, "field 'txBaNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    PanApplicationListAdapter.MyViewHolder target = this.target;
    // The target reference doubles as a bound flag, so a second unbind call fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind hits the check above.
    this.target = null;

    target.txCustomerName = null;
    target.txDate = null;
    target.txId = null;
    target.txCustomerPhone = null;
    target.txProductName = null;
    target.txEnquiryStatus = null;
    target.txCurrentStatus = null;
    target.txSurveyStatus = null;
    target.liOrder = null;
    target.imageLabel = null;
    target.imgArrow = null;
    target.liBADetails = null;
    target.txBAName = null;
    target.txBaNumber = null;
  }
}

/*
 * Connects the ten views of one social-share package row to the fields of a MyViewHolder, and
 * releases them again. The constructor looks up each view by resource ID inside the row view and
 * casts it to the field's type. If a view is missing or has the wrong type, the lookup throws an
 * exception that names the field. unbind works only once: it drops its reference to the holder
 * before nulling the fields, so a second call fails instead of touching the holder again.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class SocialSharePackagesListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields get filled. unbind resets it to null, and a null value is how
   * the class knows the bindings are already cleared.
   */
  private SocialSharePackagesListAdapter.MyViewHolder target;

  public SocialSharePackagesListAdapter$MyViewHolder_ViewBinding(
      SocialSharePackagesListAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.txCustomerName = Utils.findRequiredViewAsType(source, R.id.txCustomerName, "field 'txCustomerName'", TextView.class);
    target.txDate = Utils.findRequiredViewAsType(source, R.id.txDate, "field 'txDate'", TextView.class);
    target.txId = Utils.findRequiredViewAsType(source, R.id.txId, "field 'txId'", TextView.class);
    target.txCustomerPhone = Utils.findRequiredViewAsType(source, R.id.txCustomerPhone, "field 'txCustomerPhone'", TextView.class);
    target.txProductName = Utils.findRequiredViewAsType(source, R.id.txProductName, "field 'txProductName'", TextView.class);
    target.txEnquiryStatus = Utils.findRequiredViewAsType(source, R.id.txEnquiryStatus, "field 'txEnquiryStatus'", TextView.class);
    target.txCurrentStatus = Utils.findRequiredViewAsType(source, R.id.txCurrentStatus, "field 'txCurrentStatus'", TextView.class);
    target.liOrder = Utils.findRequiredViewAsType(source, R.id.liOrder, "field 'liOrder'", LinearLayout.class);
    target.imageLabel = Utils.findRequiredViewAsType(source, R.id.imageLabel, "field 'imageLabel'", ImageView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    SocialSharePackagesListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields are nulled means any later unbind stops at the null
    // check above.
    this.target = null;

    target.txCustomerName = null;
    target.txDate = null;
    target.txId = null;
    target.txCustomerPhone = null;
    target.txProductName = null;
    target.txEnquiryStatus = null;
    target.txCurrentStatus = null;
    target.liOrder = null;
    target.imageLabel = null;
    target.imgArrow = null;
  }
}

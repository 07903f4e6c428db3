/*
 * Connects the four text views of one follow-up row to an EnquiryFollowUpListAdapter.MyViewHolder
 * and clears them again. The constructor looks up each view by id under source and stores it in
 * the holder. unbind() nulls the same fields, and may be called only once per instance.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class EnquiryFollowUpListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private EnquiryFollowUpListAdapter.MyViewHolder target;

  public EnquiryFollowUpListAdapter$MyViewHolder_ViewBinding(
          EnquiryFollowUpListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing under source or the view is not a TextView. The quoted name only
    // labels that error.
    target.txDate = Utils.findRequiredViewAsType(source, R.id.txDate, "field 'txDate'", TextView.class);
    target.txNote = Utils.findRequiredViewAsType(source, R.id.txNote, "field 'txNote'", TextView.class);
    target.txId = Utils.findRequiredViewAsType(source, R.id.txId, "field 'txId'", TextView.class);
    target.txFollowUpDate = Utils.findRequiredViewAsType(source, R.id.txFollowUpDate, "field 'txFollowUpDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnquiryFollowUpListAdapter.MyViewHolder target = this.target;
    // target is cleared on the first call, so a second unbind() call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txDate = null;
    target.txNote = null;
    target.txId = null;
    target.txFollowUpDate = null;
  }
}

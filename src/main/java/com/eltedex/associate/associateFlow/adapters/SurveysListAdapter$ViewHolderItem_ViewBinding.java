/*
 * Connects the seven views of one survey row to the ViewHolderItem fields, and releases them on
 * unbind. Each view is found by resource ID in the row view. viewSample stays a plain View, while
 * the others are cast to TextView or ImageView. A missing view throws an exception that names the
 * field. A second unbind throws IllegalStateException, because the first one clears the target
 * before it nulls the fields.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class SurveysListAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  private SurveysListAdapter.ViewHolderItem target;

  public SurveysListAdapter$ViewHolderItem_ViewBinding(SurveysListAdapter.ViewHolderItem target,
      View source) {
    this.target = target;

    target.txName = Utils.findRequiredViewAsType(source, R.id.txName, "field 'txName'", TextView.class);
    target.txId = Utils.findRequiredViewAsType(source, R.id.txId, "field 'txId'", TextView.class);
    target.txDescription = Utils.findRequiredViewAsType(source, R.id.txDescription, "field 'txDescription'", TextView.class);
    target.txNote = Utils.findRequiredViewAsType(source, R.id.txNote, "field 'txNote'", TextView.class);
    target.viewSample = Utils.findRequiredView(source, R.id.viewSample, "field 'viewSample'");
    target.txNew = Utils.findRequiredViewAsType(source, R.id.txNew, "field 'txNew'", TextView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    SurveysListAdapter.ViewHolderItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txName = null;
    target.txId = null;
    target.txDescription = null;
    target.txNote = null;
    target.viewSample = null;
    target.txNew = null;
    target.imgArrow = null;
  }
}

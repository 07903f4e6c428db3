/*
 * Connects the three views of a filled-survey row to the fields of
 * NGOVillageFilledSurveysListAdapter.ViewHolderItem, and later releases them. The constructor
 * looks up each view by id in the given row and stores it in the holder. unbind sets those fields
 * back to null, and it works once per binding.
 */
package com.eltedex.associate.ngoFlow.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class NGOVillageFilledSurveysListAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  private NGOVillageFilledSurveysListAdapter.ViewHolderItem target;

  public NGOVillageFilledSurveysListAdapter$ViewHolderItem_ViewBinding(NGOVillageFilledSurveysListAdapter.ViewHolderItem target,
      View source) {
    this.target = target;

    // ButterKnife's findRequired lookups throw if the id is missing from the row, so the row
    // layout must contain txQuestion, txAnswer and viewSample.
    target.txQuestion = Utils.findRequiredViewAsType(source, R.id.txQuestion, "field 'txQuestion'", TextView.class);
    target.txAnswer = Utils.findRequiredViewAsType(source, R.id.txAnswer, "field 'txAnswer'", TextView.class);
    target.viewSample = Utils.findRequiredView(source, R.id.viewSample, "field 'viewSample'");
  }

  @Override
  public void unbind() {
    NGOVillageFilledSurveysListAdapter.ViewHolderItem target = this.target;
    // A second unbind finds target already null, so it throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txQuestion = null;
    target.txAnswer = null;
    target.viewSample = null;
  }
}

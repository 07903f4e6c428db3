/*
 * Binds the five view fields of the village adapter's row holder to views in a row layout and
 * later clears them. The constructor finds each id under the source view and throws if one is
 * missing or of the wrong type; unbind may run only once and nulls the fields so the holder stops
 * keeping the row views.
 */
package com.eltedex.associate.ngoFlow.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class NGOSalaryCaptureVillageSelectionListAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  private NGOSalaryCaptureVillageSelectionListAdapter.ViewHolderItem target;

  public NGOSalaryCaptureVillageSelectionListAdapter$ViewHolderItem_ViewBinding(
      NGOSalaryCaptureVillageSelectionListAdapter.ViewHolderItem target, View source) {
    this.target = target;

    target.txName = Utils.findRequiredViewAsType(source, R.id.txName, "field 'txName'", TextView.class);
    target.txId = Utils.findRequiredViewAsType(source, R.id.txId, "field 'txId'", TextView.class);
    target.txDescription = Utils.findRequiredViewAsType(source, R.id.txDescription, "field 'txDescription'", TextView.class);
    target.viewSample = Utils.findRequiredView(source, R.id.viewSample, "field 'viewSample'");
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    NGOSalaryCaptureVillageSelectionListAdapter.ViewHolderItem target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txName = null;
    target.txId = null;
    target.txDescription = null;
    target.viewSample = null;
    target.imgArrow = null;
  }
}

/*
 * Connects the five views of a survey row to the fields of
 * NGOVillageSurveysListAdapter.ViewHolderItem, and later releases them. The constructor finds each
 * view by id in the row. txName, txId, txDescription and imgArrow are cast to their declared
 * types, while viewSample is kept as a plain View. unbind nulls the same five fields and may run
 * once.
 */
package com.eltedex.associate.ngoFlow.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class NGOVillageSurveysListAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  private NGOVillageSurveysListAdapter.ViewHolderItem target;

  public NGOVillageSurveysListAdapter$ViewHolderItem_ViewBinding(NGOVillageSurveysListAdapter.ViewHolderItem target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type makes the lookup throw, so list_surveys must supply all
    // five ids.
    target.txName = Utils.findRequiredViewAsType(source, R.id.txName, "field 'txName'", TextView.class);
    target.txId = Utils.findRequiredViewAsType(source, R.id.txId, "field 'txId'", TextView.class);
    target.txDescription = Utils.findRequiredViewAsType(source, R.id.txDescription, "field 'txDescription'", TextView.class);
    target.viewSample = Utils.findRequiredView(source, R.id.viewSample, "field 'viewSample'");
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    NGOVillageSurveysListAdapter.ViewHolderItem target = this.target;
    // Clearing target before the fields means a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txName = null;
    target.txId = null;
    target.txDescription = null;
    target.viewSample = null;
    target.imgArrow = null;
  }
}

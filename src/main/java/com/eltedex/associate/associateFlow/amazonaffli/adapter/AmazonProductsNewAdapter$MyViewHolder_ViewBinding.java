/*
 * Connects the six views of one product row to the fields of an
 * AmazonProductsNewAdapter.MyViewHolder, and later clears them. The constructor looks up each view
 * by its id inside the row. unbind nulls the same fields, so the holder no longer refers to the
 * views.
 */
package com.eltedex.associate.associateFlow.amazonaffli.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class AmazonProductsNewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AmazonProductsNewAdapter.MyViewHolder target;

  public AmazonProductsNewAdapter$MyViewHolder_ViewBinding(AmazonProductsNewAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing from the row or the view is not of
    // the given class. The quoted text names the field in that error.
    target.txName = Utils.findRequiredViewAsType(source, R.id.txName, "field 'txName'", TextView.class);
    target.txMessage = Utils.findRequiredViewAsType(source, R.id.txMessage, "field 'txMessage'", TextView.class);
    target.txId = Utils.findRequiredViewAsType(source, R.id.txId, "field 'txId'", TextView.class);
    target.txPrice = Utils.findRequiredViewAsType(source, R.id.txPrice, "field 'txPrice'", TextView.class);
    target.txTime = Utils.findRequiredViewAsType(source, R.id.txTime, "field 'txTime'", TextView.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBG, "field 'imgBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    AmazonProductsNewAdapter.MyViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txName = null;
    target.txMessage = null;
    target.txId = null;
    target.txPrice = null;
    target.txTime = null;
    target.imgBg = null;
  }
}

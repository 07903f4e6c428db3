/*
 * Wires the eleven views of one cart row into the fields of a CartDetailsAdapter.MyViewHolder and
 * later clears them again. The constructor looks up each view by its resource id inside the row's
 * root view and checks its type. unbind reverses every assignment, so the holder stops referring
 * to the row's views. Because unbind nulls its own target first, it can run only once per binding.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class CartDetailsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CartDetailsAdapter.MyViewHolder target;

  public CartDetailsAdapter$MyViewHolder_ViewBinding(CartDetailsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if source has no view with this id or the view is of
    // another class, and the quoted field name appears in that exception's message.
    target.txName = Utils.findRequiredViewAsType(source, R.id.txName, "field 'txName'", TextView.class);
    target.txId = Utils.findRequiredViewAsType(source, R.id.txId, "field 'txId'", TextView.class);
    target.txPrice = Utils.findRequiredViewAsType(source, R.id.txPrice, "field 'txPrice'", TextView.class);
    target.txTime = Utils.findRequiredViewAsType(source, R.id.txTime, "field 'txTime'", TextView.class);
    target.txMessage = Utils.findRequiredViewAsType(source, R.id.txMessage, "field 'txMessage'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
    // The field imgBg is matched to the resource id imgBG, so the capitalisation in the layout
    // must stay imgBG.
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBG, "field 'imgBg'", ImageView.class);
    target.liQuantity = Utils.findRequiredViewAsType(source, R.id.liQuantity, "field 'liQuantity'", LinearLayout.class);
    // The minus and plus controls are looked up as ImageView, so the layout views with these ids
    // must be images, not text views.
    target.txQuantityMinus = Utils.findRequiredViewAsType(source, R.id.txQuantityMinus, "field 'txQuantityMinus'", ImageView.class);
    target.txQuantity = Utils.findRequiredViewAsType(source, R.id.txQuantity, "field 'txQuantity'", TextView.class);
    target.txQuantityPlus = Utils.findRequiredViewAsType(source, R.id.txQuantityPlus, "field 'txQuantityPlus'", ImageView.class);
  }

  @Override
  public void unbind() {
    CartDetailsAdapter.MyViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txName = null;
    target.txId = null;
    target.txPrice = null;
    target.txTime = null;
    target.txMessage = null;
    target.imgDelete = null;
    target.imgBg = null;
    target.liQuantity = null;
    target.txQuantityMinus = null;
    target.txQuantity = null;
    target.txQuantityPlus = null;
  }
}

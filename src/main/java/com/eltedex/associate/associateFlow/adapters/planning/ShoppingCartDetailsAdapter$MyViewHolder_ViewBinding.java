/*
 * Connects each view field of ShoppingCartDetailsAdapter.MyViewHolder to a view in a row and
 * detaches them again. The constructor looks up each id in the source view with
 * Utils.findRequiredViewAsType, which fails when a required view is missing or has the wrong type,
 * and the quoted field name identifies the field in that error. unbind sets every field and the
 * stored target to null. A second unbind call throws IllegalStateException, because target is
 * already null.
 */
package com.eltedex.associate.associateFlow.adapters.planning;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class ShoppingCartDetailsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is how a repeated unbind is detected.
   */
  private ShoppingCartDetailsAdapter.MyViewHolder target;

  public ShoppingCartDetailsAdapter$MyViewHolder_ViewBinding(ShoppingCartDetailsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.txName = Utils.findRequiredViewAsType(source, R.id.txName, "field 'txName'", TextView.class);
    target.txId = Utils.findRequiredViewAsType(source, R.id.txId, "field 'txId'", TextView.class);
    target.txPrice = Utils.findRequiredViewAsType(source, R.id.txPrice, "field 'txPrice'", TextView.class);
    target.txTime = Utils.findRequiredViewAsType(source, R.id.txTime, "field 'txTime'", TextView.class);
    target.txMessage = Utils.findRequiredViewAsType(source, R.id.txMessage, "field 'txMessage'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
    // The view id is spelled imgBG while the field is imgBg; both spellings must stay matched to
    // the layout and the holder.
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBG, "field 'imgBg'", ImageView.class);
    target.liQuantity = Utils.findRequiredViewAsType(source, R.id.liQuantity, "field 'liQuantity'", LinearLayout.class);
    target.txQuantityMinus = Utils.findRequiredViewAsType(source, R.id.txQuantityMinus, "field 'txQuantityMinus'", ImageView.class);
    target.txQuantity = Utils.findRequiredViewAsType(source, R.id.txQuantity, "field 'txQuantity'", TextView.class);
    target.txQuantityPlus = Utils.findRequiredViewAsType(source, R.id.txQuantityPlus, "field 'txQuantityPlus'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShoppingCartDetailsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding drops the holder and any further unbind call
    // reaches the check above.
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

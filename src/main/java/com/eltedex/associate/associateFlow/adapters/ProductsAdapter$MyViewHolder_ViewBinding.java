/*
 * Fills the four view fields of a ProductsAdapter row holder with the views found by id in a row
 * layout, and sets them back to null on unbind. The constructor has to run first. unbind works
 * once per binding: the first call drops the target, so a second call throws.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class ProductsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ProductsAdapter.MyViewHolder target;

  public ProductsAdapter$MyViewHolder_ViewBinding(ProductsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is of another class, and
    // the quoted field name is given in that error.
    target.txName = Utils.findRequiredViewAsType(source, R.id.txName, "field 'txName'", TextView.class);
    target.txId = Utils.findRequiredViewAsType(source, R.id.txId, "field 'txId'", TextView.class);
    target.txPrice = Utils.findRequiredViewAsType(source, R.id.txPrice, "field 'txPrice'", TextView.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBG, "field 'imgBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txName = null;
    target.txId = null;
    target.txPrice = null;
    target.imgBg = null;
  }
}

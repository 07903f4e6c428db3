/*
 * Connects a product-list row's holder to its views. It looks up three TextViews, a NumberPicker
 * and the add TextView by id in the row and stores them in the holder's fields. unbind nulls them
 * all and throws if the bindings were already cleared.
 */
package com.eltedex.associate.fmcg.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;
import com.travijuu.numberpicker.library.NumberPicker;

public class FMCGProductListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FMCGProductListAdapter.MyViewHolder target;

  @UiThread
  public FMCGProductListAdapter$MyViewHolder_ViewBinding(FMCGProductListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.txProductName = Utils.findRequiredViewAsType(source, R.id.txProductName, "field 'txProductName'", TextView.class);
    target.txProductDesc = Utils.findRequiredViewAsType(source, R.id.txProductDesc, "field 'txProductDesc'", TextView.class);
    target.txProductPrice = Utils.findRequiredViewAsType(source, R.id.txProductPrice, "field 'txProductPrice'", TextView.class);
    // number_picker must be a NumberPicker in the row layout; a missing id or a different view
    // type throws here, when the holder is created.
    target.numberPicker = Utils.findRequiredViewAsType(source, R.id.number_picker, "field 'numberPicker'", NumberPicker.class);
    target.txProductAdd = Utils.findRequiredViewAsType(source, R.id.txProductAdd, "field 'txProductAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FMCGProductListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txProductName = null;
    target.txProductDesc = null;
    target.txProductPrice = null;
    target.numberPicker = null;
    target.txProductAdd = null;
  }
}

/*
 * Connects an orders-list row's holder to its five TextViews: the constructor looks up each one by
 * id in the row view and stores it in the matching holder field, and unbind clears them all.
 * Binding must come first, and unbind works only once per binding.
 */
package com.eltedex.associate.fmcg.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class FMCGOrdersListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FMCGOrdersListAdapter.MyViewHolder target;

  @UiThread
  public FMCGOrdersListAdapter$MyViewHolder_ViewBinding(FMCGOrdersListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view is not a
    // TextView. A layout change that drops or retypes one of these views therefore fails here,
    // when the holder is created.
    target.txProductName = Utils.findRequiredViewAsType(source, R.id.txProductName, "field 'txProductName'", TextView.class);
    target.txProductDesc = Utils.findRequiredViewAsType(source, R.id.txProductDesc, "field 'txProductDesc'", TextView.class);
    target.txProductPrice = Utils.findRequiredViewAsType(source, R.id.txProductPrice, "field 'txProductPrice'", TextView.class);
    target.txProductStatus = Utils.findRequiredViewAsType(source, R.id.txProductStatus, "field 'txProductStatus'", TextView.class);
    target.txRetailerID = Utils.findRequiredViewAsType(source, R.id.txRetailerID, "field 'txRetailerID'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FMCGOrdersListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txProductName = null;
    target.txProductDesc = null;
    target.txProductPrice = null;
    target.txProductStatus = null;
    target.txRetailerID = null;
  }
}

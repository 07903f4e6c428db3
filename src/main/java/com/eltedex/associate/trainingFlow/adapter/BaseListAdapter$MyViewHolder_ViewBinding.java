/*
 * Binds the single title view of BaseListAdapter.MyViewHolder by id and clears it on unbind.
 * unbind nulls the stored target first, so calling it twice throws IllegalStateException.
 */
package com.eltedex.associate.trainingFlow.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class BaseListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BaseListAdapter.MyViewHolder target;

  public BaseListAdapter$MyViewHolder_ViewBinding(BaseListAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.txTitle = Utils.findRequiredViewAsType(source, R.id.txTitle, "field 'txTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txTitle = null;
  }
}

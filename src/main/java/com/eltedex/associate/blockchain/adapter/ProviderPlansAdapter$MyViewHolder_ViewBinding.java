/*
 * Binds the five views of a provider-plan row to the fields of ProviderPlansAdapter.MyViewHolder
 * and later releases them. The constructor looks each view up by id in the row view and casts it
 * to the field's type. unbind drops the stored holder reference first and then nulls every field,
 * so a second unbind throws instead of passing silently.
 */
package com.eltedex.associate.blockchain.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class ProviderPlansAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null, and that null is how a repeated unbind is
   * detected.
   */
  private ProviderPlansAdapter.MyViewHolder target;

  public ProviderPlansAdapter$MyViewHolder_ViewBinding(ProviderPlansAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent from the row
    // layout or the view has another type, so a layout change shows up when the row is bound.
    target.txValidity = Utils.findRequiredViewAsType(source, R.id.txValidity, "field 'txValidity'", TextView.class);
    target.txAmount = Utils.findRequiredViewAsType(source, R.id.txAmount, "field 'txAmount'", TextView.class);
    target.txDescription = Utils.findRequiredViewAsType(source, R.id.txDescription, "field 'txDescription'", TextView.class);
    target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
    target.txViewChannels = Utils.findRequiredViewAsType(source, R.id.txViewChannels, "field 'txViewChannels'", TextView.class);
  }

  @Override
  public void unbind() {
    ProviderPlansAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txValidity = null;
    target.txAmount = null;
    target.txDescription = null;
    target.card_view = null;
    target.txViewChannels = null;
  }
}

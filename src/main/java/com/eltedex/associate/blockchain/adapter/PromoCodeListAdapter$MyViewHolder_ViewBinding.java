/*
 * Wires the promo code, description and choose views of a promo row into a MyViewHolder, and nulls
 * them again in unbind. A missing or mistyped view fails at bind time. unbind throws if the
 * bindings were already cleared.
 */
package com.eltedex.associate.blockchain.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class PromoCodeListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PromoCodeListAdapter.MyViewHolder target;

  public PromoCodeListAdapter$MyViewHolder_ViewBinding(PromoCodeListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.txPromo = Utils.findRequiredViewAsType(source, R.id.txPromo, "field 'txPromo'", TextView.class);
    target.txDescription = Utils.findRequiredViewAsType(source, R.id.txDescription, "field 'txDescription'", TextView.class);
    target.txChoose = Utils.findRequiredViewAsType(source, R.id.txChoose, "field 'txChoose'", TextView.class);
  }

  @Override
  public void unbind() {
    PromoCodeListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means any later unbind call hits the check above.
    this.target = null;

    target.txPromo = null;
    target.txDescription = null;
    target.txChoose = null;
  }
}

/*
 * Binds the title, id, sub-text and sub-message text views, the price image, the order layout and
 * the card of a subscription row to SubscriptionBaseListAdapter.MyViewHolder. Each lookup checks
 * that the id exists in the row view and has the expected type, and fails with the field's name
 * otherwise. unbind clears the stored holder first and then every field, so it can run only once
 * per binding.
 */
package com.eltedex.associate.blockchain.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class SubscriptionBaseListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses its null value as the sign that the
   * bindings were already cleared.
   */
  private SubscriptionBaseListAdapter.MyViewHolder target;

  public SubscriptionBaseListAdapter$MyViewHolder_ViewBinding(
      SubscriptionBaseListAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.txTitle = Utils.findRequiredViewAsType(source, R.id.txTitle, "field 'txTitle'", TextView.class);
    target.txId = Utils.findRequiredViewAsType(source, R.id.txId, "field 'txId'", TextView.class);
    target.txSubText = Utils.findRequiredViewAsType(source, R.id.txSubText, "field 'txSubText'", TextView.class);
    target.txSubMessage = Utils.findRequiredViewAsType(source, R.id.txSubMessage, "field 'txSubMessage'", TextView.class);
    target.imgPrice = Utils.findRequiredViewAsType(source, R.id.imgPrice, "field 'imgPrice'", ImageView.class);
    target.liOrder = Utils.findRequiredViewAsType(source, R.id.liOrder, "field 'liOrder'", LinearLayout.class);
    // card_view is bound as a CardView, so the layout must use that class for this id.
    target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
  }

  @Override
  public void unbind() {
    SubscriptionBaseListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txTitle = null;
    target.txId = null;
    target.txSubText = null;
    target.txSubMessage = null;
    target.imgPrice = null;
    target.liOrder = null;
    target.card_view = null;
  }
}

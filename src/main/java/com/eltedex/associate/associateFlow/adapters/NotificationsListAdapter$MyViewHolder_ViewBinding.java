/*
 * Connects the fields of a notification row holder to its row views, and clears them on unbind.
 * The constructor stores the holder and looks up five typed views plus one plain View by id.
 * unbind nulls the holder reference first, so calling it twice throws.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class NotificationsListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NotificationsListAdapter.MyViewHolder target;

  public NotificationsListAdapter$MyViewHolder_ViewBinding(NotificationsListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The imgBg field is bound to the viewSample id, not to an id of the same name.
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.viewSample, "field 'imgBg'", ImageView.class);
    target.txId = Utils.findRequiredViewAsType(source, R.id.txId, "field 'txId'", TextView.class);
    target.txDescription = Utils.findRequiredViewAsType(source, R.id.txDescription, "field 'txDescription'", TextView.class);
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.txTitle, "field 'txTitle'", TextView.class);
    target.txDate = Utils.findRequiredViewAsType(source, R.id.txDate, "field 'txDate'", TextView.class);
    // findRequiredView does no type check, because the field is a plain View.
    target.viewLayout = Utils.findRequiredView(source, R.id.view, "field 'viewLayout'");
  }

  @Override
  public void unbind() {
    NotificationsListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBg = null;
    target.txId = null;
    target.txDescription = null;
    target.txTitle = null;
    target.txDate = null;
    target.viewLayout = null;
  }
}

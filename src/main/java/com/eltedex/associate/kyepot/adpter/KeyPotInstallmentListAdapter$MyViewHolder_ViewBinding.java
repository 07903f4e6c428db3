/*
 * Connects a KeyPotInstallmentListAdapter row holder to its views. The constructor finds each
 * required child of the row view by id and stores it in the holder, and unbind sets those fields
 * back to null. unbind works only once, because it clears target first and any later call throws.
 */
package com.eltedex.associate.kyepot.adpter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class KeyPotInstallmentListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private KeyPotInstallmentListAdapter.MyViewHolder target;

  public KeyPotInstallmentListAdapter$MyViewHolder_ViewBinding(
      KeyPotInstallmentListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws an error that names the field when the id is missing
    // from source or the view is not a TextView, so a changed row layout fails here rather than
    // later.
    target.txGroupName = Utils.findRequiredViewAsType(source, R.id.txGroupName, "field 'txGroupName'", TextView.class);
    target.txAmount = Utils.findRequiredViewAsType(source, R.id.txAmount, "field 'txAmount'", TextView.class);
    target.liMainLayout = Utils.findRequiredViewAsType(source, R.id.liMainLayout, "field 'liMainLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KeyPotInstallmentListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txGroupName = null;
    target.txAmount = null;
    target.liMainLayout = null;
  }
}

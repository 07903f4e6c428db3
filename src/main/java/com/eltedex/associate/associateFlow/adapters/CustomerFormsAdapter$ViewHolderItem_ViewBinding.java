/*
 * Binds the five views of a customer-form row into a CustomerFormsAdapter.ViewHolderItem and
 * clears them again. The constructor fails at once if any id is missing or has the wrong view
 * type. unbind nulls every field and throws if called a second time.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class CustomerFormsAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  private CustomerFormsAdapter.ViewHolderItem target;

  public CustomerFormsAdapter$ViewHolderItem_ViewBinding(CustomerFormsAdapter.ViewHolderItem target,
      View source) {
    this.target = target;

    target.txName = Utils.findRequiredViewAsType(source, R.id.txName, "field 'txName'", TextView.class);
    target.txMessage = Utils.findRequiredViewAsType(source, R.id.txMessage, "field 'txMessage'", TextView.class);
    target.txId = Utils.findRequiredViewAsType(source, R.id.txId, "field 'txId'", TextView.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBG, "field 'imgBg'", ImageView.class);
    // imgBGColor is a separate image view whose background colour the adapter sets to show the
    // form's state.
    target.imgBGColor = Utils.findRequiredViewAsType(source, R.id.imgBGColor, "field 'imgBGColor'", ImageView.class);
  }

  @Override
  public void unbind() {
    CustomerFormsAdapter.ViewHolderItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txName = null;
    target.txMessage = null;
    target.txId = null;
    target.imgBg = null;
    target.imgBGColor = null;
  }
}

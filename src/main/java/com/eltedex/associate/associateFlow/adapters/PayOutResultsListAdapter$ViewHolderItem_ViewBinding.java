/*
 * Binds the txName and imgBg views of a PayOutResultsListAdapter.ViewHolderItem from a row view,
 * and later clears them. The constructor finds each view by id and casts it, and fails when a view
 * is missing. unbind nulls the target's fields and throws if it is called a second time.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class PayOutResultsListAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  private PayOutResultsListAdapter.ViewHolderItem target;

  public PayOutResultsListAdapter$ViewHolderItem_ViewBinding(PayOutResultsListAdapter.ViewHolderItem target,
      View source) {
    this.target = target;

    target.txName = Utils.findRequiredViewAsType(source, R.id.txName, "field 'txName'", TextView.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'imgBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    PayOutResultsListAdapter.ViewHolderItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txName = null;
    target.imgBg = null;
  }
}

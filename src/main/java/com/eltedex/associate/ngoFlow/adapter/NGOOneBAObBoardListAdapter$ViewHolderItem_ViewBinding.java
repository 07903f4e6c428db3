/*
 * Looks up the row views of NGOOneBAObBoardListAdapter.ViewHolderItem by id under the given row
 * view and assigns them to the holder. Each id must exist with the expected type, or the lookup
 * throws. unbind clears the holder's fields and can run only once, throwing on a second call.
 */
package com.eltedex.associate.ngoFlow.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class NGOOneBAObBoardListAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  private NGOOneBAObBoardListAdapter.ViewHolderItem target;

  public NGOOneBAObBoardListAdapter$ViewHolderItem_ViewBinding(NGOOneBAObBoardListAdapter.ViewHolderItem target,
      View source) {
    this.target = target;

    target.txName = Utils.findRequiredViewAsType(source, R.id.txName, "field 'txName'", TextView.class);
    target.txId = Utils.findRequiredViewAsType(source, R.id.txId, "field 'txId'", TextView.class);
    target.txDescription = Utils.findRequiredViewAsType(source, R.id.txDescription, "field 'txDescription'", TextView.class);
    // viewSample is looked up as a plain View, so its type is not checked.
    target.viewSample = Utils.findRequiredView(source, R.id.viewSample, "field 'viewSample'");
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    NGOOneBAObBoardListAdapter.ViewHolderItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txName = null;
    target.txId = null;
    target.txDescription = null;
    target.viewSample = null;
    target.imgArrow = null;
  }
}

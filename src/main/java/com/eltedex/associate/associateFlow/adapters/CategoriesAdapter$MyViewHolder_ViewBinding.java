/*
 * Binds the five views of a category row into a CategoriesAdapter.MyViewHolder and clears them on
 * unbind. The constructor looks up each view by its resource id and checks its type, failing if
 * one is absent. unbind nulls the fields once and throws if called again.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class CategoriesAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CategoriesAdapter.MyViewHolder target;

  public CategoriesAdapter$MyViewHolder_ViewBinding(CategoriesAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.txName = Utils.findRequiredViewAsType(source, R.id.txName, "field 'txName'", TextView.class);
    target.txSubHeading = Utils.findRequiredViewAsType(source, R.id.txSubHeading, "field 'txSubHeading'", TextView.class);
    target.txId = Utils.findRequiredViewAsType(source, R.id.txId, "field 'txId'", TextView.class);
    // txTag is also required, so whichever of the two layouts the adapter inflates must contain a
    // txTag view, or creating the holder fails.
    target.txTag = Utils.findRequiredViewAsType(source, R.id.txTag, "field 'txTag'", TextView.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBG, "field 'imgBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    CategoriesAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txName = null;
    target.txSubHeading = null;
    target.txId = null;
    target.txTag = null;
    target.imgBg = null;
  }
}

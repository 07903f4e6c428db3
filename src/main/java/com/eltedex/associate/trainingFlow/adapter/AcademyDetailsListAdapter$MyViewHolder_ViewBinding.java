/*
 * Binds the four fields of AcademyDetailsListAdapter.MyViewHolder to views found by id in its row,
 * and nulls them again on unbind. It holds the target only until unbind, and a second unbind
 * throws IllegalStateException.
 */
package com.eltedex.associate.trainingFlow.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class AcademyDetailsListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AcademyDetailsListAdapter.MyViewHolder target;

  public AcademyDetailsListAdapter$MyViewHolder_ViewBinding(
      AcademyDetailsListAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.txTitle = Utils.findRequiredViewAsType(source, R.id.txTitle, "field 'txTitle'", TextView.class);
    target.txCount = Utils.findRequiredViewAsType(source, R.id.txCount, "field 'txCount'", TextView.class);
    target.liWatchVideo = Utils.findRequiredViewAsType(source, R.id.liWatchVideo, "field 'liWatchVideo'", LinearLayout.class);
    // imgArrow must exist in the row layout as an ImageView. The academy group list inflates the
    // same layout but its binder never looks this view up.
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    AcademyDetailsListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txTitle = null;
    target.txCount = null;
    target.liWatchVideo = null;
    target.imgArrow = null;
  }
}

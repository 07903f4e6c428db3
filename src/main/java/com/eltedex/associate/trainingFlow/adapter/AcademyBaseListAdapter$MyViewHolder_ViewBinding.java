/*
 * Connects an AcademyBaseListAdapter.MyViewHolder to the three views of its row and releases them
 * later. The constructor finds each view by id in the source view and stores it in the matching
 * holder field. unbind nulls those fields again and can succeed only once for each instance.
 */
package com.eltedex.associate.trainingFlow.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class AcademyBaseListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AcademyBaseListAdapter.MyViewHolder target;

  public AcademyBaseListAdapter$MyViewHolder_ViewBinding(AcademyBaseListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.txTitle = Utils.findRequiredViewAsType(source, R.id.txTitle, "field 'txTitle'", TextView.class);
    target.txCount = Utils.findRequiredViewAsType(source, R.id.txCount, "field 'txCount'", TextView.class);
    target.liWatchVideo = Utils.findRequiredViewAsType(source, R.id.liWatchVideo, "field 'liWatchVideo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AcademyBaseListAdapter.MyViewHolder target = this.target;
    // unbind clears the stored target before it clears the fields, so a second call finds null
    // here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txTitle = null;
    target.txCount = null;
    target.liWatchVideo = null;
  }
}

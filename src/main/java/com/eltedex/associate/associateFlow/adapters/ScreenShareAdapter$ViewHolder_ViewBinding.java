/*
 * Fills the step-number, image and notes fields of a ScreenShareAdapter row holder from a row
 * layout by id, and clears the three fields on unbind. A second unbind on the same binding throws,
 * because the target has already been dropped.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class ScreenShareAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScreenShareAdapter.ViewHolder target;

  public ScreenShareAdapter$ViewHolder_ViewBinding(ScreenShareAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if source lacks the id or the view has another class.
    target.txStepNumber = Utils.findRequiredViewAsType(source, R.id.txStepNumber, "field 'txStepNumber'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.txNotes = Utils.findRequiredViewAsType(source, R.id.txNotes, "field 'txNotes'", TextView.class);
  }

  @Override
  public void unbind() {
    ScreenShareAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txStepNumber = null;
    target.imageView = null;
    target.txNotes = null;
  }
}

/*
 * Connects a TargetsListAdapter.MyViewHolder to the views of one inflated row. The constructor
 * looks up the background image, the name text and the progress bar by id and assigns them to the
 * holder, and unbind clears them again so the holder no longer references the row.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class TargetsListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TargetsListAdapter.MyViewHolder target;

  @UiThread
  public TargetsListAdapter$MyViewHolder_ViewBinding(TargetsListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'imgBg'", ImageView.class);
    target.txName = Utils.findRequiredViewAsType(source, R.id.txName, "field 'txName'", TextView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TargetsListAdapter.MyViewHolder target = this.target;
    // A second unbind call finds the reference already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBg = null;
    target.txName = null;
    target.progressView = null;
  }
}

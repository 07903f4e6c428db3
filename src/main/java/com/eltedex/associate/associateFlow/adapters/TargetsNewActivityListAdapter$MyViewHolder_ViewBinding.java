/*
 * Attaches a TargetsNewActivityListAdapter.MyViewHolder to one inflated row. The constructor looks
 * up six views by id (the name, the actual and target captions, their counts, and the progress
 * bar) and stores each in the matching holder field. unbind detaches them again.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class TargetsNewActivityListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TargetsNewActivityListAdapter.MyViewHolder target;

  @UiThread
  public TargetsNewActivityListAdapter$MyViewHolder_ViewBinding(
      TargetsNewActivityListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row or the
    // view has a different type.
    target.txName = Utils.findRequiredViewAsType(source, R.id.txName, "field 'txName'", TextView.class);
    target.txActualTitle = Utils.findRequiredViewAsType(source, R.id.txActualTitle, "field 'txActualTitle'", TextView.class);
    target.txActualCount = Utils.findRequiredViewAsType(source, R.id.txActualCount, "field 'txActualCount'", TextView.class);
    target.txTargetTitle = Utils.findRequiredViewAsType(source, R.id.txTargetTitle, "field 'txTargetTitle'", TextView.class);
    target.txTargetCount = Utils.findRequiredViewAsType(source, R.id.txTargetCount, "field 'txTargetCount'", TextView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TargetsNewActivityListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared before the holder fields, so a repeated unbind hits
    // the null check above and throws.
    this.target = null;

    target.txName = null;
    target.txActualTitle = null;
    target.txActualCount = null;
    target.txTargetTitle = null;
    target.txTargetCount = null;
    target.progressView = null;
  }
}

/*
 * Binds the six views of one list_targets_new-style row into a
 * TargetsNewCRListAdapter.MyViewHolder. The views are the name, the target and actual captions and
 * counts, and the progress bar, each found by id and cast to its declared type. unbind nulls them
 * so the holder stops referencing the row.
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

public class TargetsNewCRListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TargetsNewCRListAdapter.MyViewHolder target;

  @UiThread
  public TargetsNewCRListAdapter$MyViewHolder_ViewBinding(
      TargetsNewCRListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, with the quoted field name in
    // the message.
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
    TargetsNewCRListAdapter.MyViewHolder target = this.target;
    // Only the first unbind succeeds; a later call sees the cleared reference and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txName = null;
    target.txActualTitle = null;
    target.txActualCount = null;
    target.txTargetTitle = null;
    target.txTargetCount = null;
    target.progressView = null;
  }
}

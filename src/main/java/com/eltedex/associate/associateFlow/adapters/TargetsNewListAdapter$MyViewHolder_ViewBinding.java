/*
 * Wires a TargetsNewListAdapter.MyViewHolder to one inflated row. The constructor resolves the
 * name text, the actual and target captions, their counts, and the progress bar by id, then
 * assigns each to the holder. unbind clears every field and the stored holder reference.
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

public class TargetsNewListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TargetsNewListAdapter.MyViewHolder target;

  @UiThread
  public TargetsNewListAdapter$MyViewHolder_ViewBinding(TargetsNewListAdapter.MyViewHolder target,
          View source) {
    this.target = target;

    // Lookups throw, naming the field in the message, when the row lacks the id or holds a view of
    // another type.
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
    TargetsNewListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first makes any second unbind fail the check above.
    this.target = null;

    target.txName = null;
    target.txActualTitle = null;
    target.txActualCount = null;
    target.txTargetTitle = null;
    target.txTargetCount = null;
    target.progressView = null;
  }
}

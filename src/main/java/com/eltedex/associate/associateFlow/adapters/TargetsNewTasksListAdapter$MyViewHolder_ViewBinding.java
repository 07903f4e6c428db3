/*
 * Connects a TargetsNewTasksListAdapter.MyViewHolder to its row views. The constructor looks up
 * six views by id in the source view and assigns them to the holder's fields. unbind() sets those
 * fields back to null.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class TargetsNewTasksListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TargetsNewTasksListAdapter.MyViewHolder target;

  public TargetsNewTasksListAdapter$MyViewHolder_ViewBinding(TargetsNewTasksListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // If an id is absent from the layout or its view has the wrong type, findRequiredViewAsType
    // throws with the quoted field name. Every listed id must therefore exist in the inflated row.
    target.txName = Utils.findRequiredViewAsType(source, R.id.txName, "field 'txName'", TextView.class);
    target.txActualTitle = Utils.findRequiredViewAsType(source, R.id.txActualTitle, "field 'txActualTitle'", TextView.class);
    target.txActualCount = Utils.findRequiredViewAsType(source, R.id.txActualCount, "field 'txActualCount'", TextView.class);
    target.txTargetTitle = Utils.findRequiredViewAsType(source, R.id.txTargetTitle, "field 'txTargetTitle'", TextView.class);
    target.txTargetCount = Utils.findRequiredViewAsType(source, R.id.txTargetCount, "field 'txTargetCount'", TextView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TargetsNewTasksListAdapter.MyViewHolder target = this.target;
    // A binding can be cleared once. target is nulled first, so a repeated unbind() throws instead
    // of nulling fields on a holder it no longer owns.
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

/*
 * Binds one category row: finds the txName text view and the checkbox in the row view and assigns
 * them to the holder. If either id is missing or has another widget type, binding fails with an
 * error naming the field. unbind clears both holder fields.
 */
package com.eltedex.associate.ngoFlow.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class OneBACategoryTypeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OneBACategoryTypeListAdapter.ViewHolder target;

  public OneBACategoryTypeListAdapter$ViewHolder_ViewBinding(OneBACategoryTypeListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txName = Utils.findRequiredViewAsType(source, R.id.txName, "field 'txName'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    OneBACategoryTypeListAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txName = null;
    target.checkbox = null;
  }
}

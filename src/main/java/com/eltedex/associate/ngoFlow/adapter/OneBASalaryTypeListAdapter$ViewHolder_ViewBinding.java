/*
 * Binds one fixed-salary row by storing its txName text view and radio_button on the holder. Each
 * lookup is required, so the row layout must contain both ids with those widget types.
 */
package com.eltedex.associate.ngoFlow.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class OneBASalaryTypeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OneBASalaryTypeListAdapter.ViewHolder target;

  public OneBASalaryTypeListAdapter$ViewHolder_ViewBinding(OneBASalaryTypeListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txName = Utils.findRequiredViewAsType(source, R.id.txName, "field 'txName'", TextView.class);
    target.radio_button = Utils.findRequiredViewAsType(source, R.id.radio_button, "field 'radio_button'", RadioButton.class);
  }

  @Override
  public void unbind() {
    OneBASalaryTypeListAdapter.ViewHolder target = this.target;
    // Clearing target first means a second unbind hits the check above and throws instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txName = null;
    target.radio_button = null;
  }
}

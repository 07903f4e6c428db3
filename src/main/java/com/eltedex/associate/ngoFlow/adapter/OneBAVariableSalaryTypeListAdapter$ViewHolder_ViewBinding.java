/*
 * Binds one variable-salary row: the txName text view and radio_button are found in the row and
 * set on the holder. A missing id or a wrong widget class fails binding with the field named in
 * the message.
 */
package com.eltedex.associate.ngoFlow.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class OneBAVariableSalaryTypeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OneBAVariableSalaryTypeListAdapter.ViewHolder target;

  public OneBAVariableSalaryTypeListAdapter$ViewHolder_ViewBinding(OneBAVariableSalaryTypeListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txName = Utils.findRequiredViewAsType(source, R.id.txName, "field 'txName'", TextView.class);
    target.radio_button = Utils.findRequiredViewAsType(source, R.id.radio_button, "field 'radio_button'", RadioButton.class);
  }

  @Override
  public void unbind() {
    OneBAVariableSalaryTypeListAdapter.ViewHolder target = this.target;
    // Marks the binding as used before the fields are nulled; any later unbind call then throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txName = null;
    target.radio_button = null;
  }
}

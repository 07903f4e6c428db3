/*
 * Binds the list_employee_salary_type layout, a LinearLayout root holding a RadioButton and a
 * label. inflate builds the tree, and bind resolves both children, throwing if either is absent,
 * before exposing them as typed fields.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ListEmployeeSalaryTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView txName;

  /**
   * Reached only from bind, so both views are known to be non-null.
   */
  private ListEmployeeSalaryTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radioButton, @NonNull TextView txName) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.txName = txName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListEmployeeSalaryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEmployeeSalaryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself. The parent only supplies layout params
    // unless attachToParent adds the view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_employee_salary_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEmployeeSalaryTypeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The radio button is checked first; if it is missing, txName is never looked up.
      id = R.id.radio_button;
      RadioButton radioButton = rootView.findViewById(R.id.radio_button);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.txName;
      TextView txName = rootView.findViewById(R.id.txName);
      if (txName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ListEmployeeSalaryTypeBinding((LinearLayout) rootView, radioButton, txName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

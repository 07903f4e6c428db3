/*
 * Binds the act_one_ba_salary layout: a Button, four RecyclerViews and three TextViews under a
 * RelativeLayout root. Instances come only from bind, reached directly or through either inflate
 * overload. bind looks each of the eight children up once and passes them to the private
 * constructor in a single call. The first child not found stops the lookups and raises a
 * NullPointerException carrying its resource name, so a caller never receives a partly filled
 * binding.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ActOneBaSalaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSubmit;

  /**
   * Field names are the snake_case IDs in camel case: category_recycler_view becomes
   * categoryRecyclerView, and the other three lists follow the same rule.
   */
  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final RecyclerView employeeTypeRecyclerView;

  @NonNull
  public final RecyclerView salaryTypeRecyclerView;

  @NonNull
  public final TextView txAgentTitle;

  @NonNull
  public final TextView txCategoryTitle;

  @NonNull
  public final TextView txSalaryTitle;

  /**
   * It comes from variable_salary_type_recycler_view, so it sorts last among the alphabetically
   * ordered fields, though it is one of the four lists.
   */
  @NonNull
  public final RecyclerView variableSalaryTypeRecyclerView;

  private ActOneBaSalaryBinding(@NonNull RelativeLayout rootView, @NonNull Button btSubmit,
      @NonNull RecyclerView categoryRecyclerView,
      @NonNull RecyclerView employeeTypeRecyclerView,
      @NonNull RecyclerView salaryTypeRecyclerView, @NonNull TextView txAgentTitle,
      @NonNull TextView txCategoryTitle, @NonNull TextView txSalaryTitle,
      @NonNull RecyclerView variableSalaryTypeRecyclerView) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.categoryRecyclerView = categoryRecyclerView;
    this.employeeTypeRecyclerView = employeeTypeRecyclerView;
    this.salaryTypeRecyclerView = salaryTypeRecyclerView;
    this.txAgentTitle = txAgentTitle;
    this.txCategoryTitle = txCategoryTitle;
    this.txSalaryTitle = txSalaryTitle;
    this.variableSalaryTypeRecyclerView = variableSalaryTypeRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOneBaSalaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOneBaSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_one_ba_salary, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent here; the added view is the same root that
      // bind then wraps.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOneBaSalaryBinding bind(@NonNull View rootView) {
    // Remembers the ID of the first missing view for the error message.
    int id;
    // Lookups follow the alphabetical field order, not the on-screen order: a layout missing both
    // txSalaryTitle and the variable salary list reports txSalaryTitle.
    missingId: {
      Button btSubmit = rootView.findViewById(R.id.btSubmit);
      if (btSubmit == null) {
        id = R.id.btSubmit;
        break missingId;
      }
      // The Java name and the ID differ in spelling, so searching the layout for
      // categoryRecyclerView finds nothing; the ID is category_recycler_view.
      RecyclerView categoryRecyclerView = rootView.findViewById(R.id.category_recycler_view);
      if (categoryRecyclerView == null) {
        id = R.id.category_recycler_view;
        break missingId;
      }
      RecyclerView employeeTypeRecyclerView = rootView.findViewById(R.id.employee_type_recycler_view);
      if (employeeTypeRecyclerView == null) {
        id = R.id.employee_type_recycler_view;
        break missingId;
      }
      RecyclerView salaryTypeRecyclerView = rootView.findViewById(R.id.salary_type_recycler_view);
      if (salaryTypeRecyclerView == null) {
        id = R.id.salary_type_recycler_view;
        break missingId;
      }
      TextView txAgentTitle = rootView.findViewById(R.id.txAgentTitle);
      if (txAgentTitle == null) {
        id = R.id.txAgentTitle;
        break missingId;
      }
      TextView txCategoryTitle = rootView.findViewById(R.id.txCategoryTitle);
      if (txCategoryTitle == null) {
        id = R.id.txCategoryTitle;
        break missingId;
      }
      TextView txSalaryTitle = rootView.findViewById(R.id.txSalaryTitle);
      if (txSalaryTitle == null) {
        id = R.id.txSalaryTitle;
        break missingId;
      }
      RecyclerView variableSalaryTypeRecyclerView = rootView.findViewById(R.id.variable_salary_type_recycler_view);
      if (variableSalaryTypeRecyclerView == null) {
        id = R.id.variable_salary_type_recycler_view;
        break missingId;
      }
      // Nine arguments, four of them RecyclerViews; their positions must match the constructor's,
      // because the compiler accepts two same-typed lists swapped.
      return new ActOneBaSalaryBinding((RelativeLayout) rootView, btSubmit, categoryRecyclerView,
          employeeTypeRecyclerView, salaryTypeRecyclerView, txAgentTitle, txCategoryTitle,
          txSalaryTitle, variableSalaryTypeRecyclerView);
    }
    // Resolves the stored int to a name, such as one ending in "id/category_recycler_view", which
    // reads more clearly in a crash log than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

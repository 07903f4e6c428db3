/*
 * Binds the act_two_wheelers_customer_list layout, rooted in a RelativeLayout, to typed fields,
 * one of which is a nested ToolbarBinding. inflate builds the layout and passes its root to bind;
 * bind looks up each child in order, wraps the toolbarLayout view with ToolbarBinding.bind, and
 * returns a binding only when every lookup succeeded, otherwise it throws.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ActTwoWheelersCustomerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvCycle;

  /**
   * Holds the ToolbarBinding built from the view with id toolbarLayout, not that view itself.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView txAddNewCustomer;

  @NonNull
  public final TextView txNoData;

  /**
   * Declared as an ImageView, so the lookup in bind assigns the found view to that type.
   */
  @NonNull
  public final ImageView txRefresh;

  private ActTwoWheelersCustomerListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvCycle, @NonNull ToolbarBinding toolbarLayout,
      @NonNull TextView txAddNewCustomer, @NonNull TextView txNoData,
      @NonNull ImageView txRefresh) {
    this.rootView = rootView;
    this.rvCycle = rvCycle;
    this.toolbarLayout = toolbarLayout;
    this.txAddNewCustomer = txAddNewCustomer;
    this.txNoData = txNoData;
    this.txRefresh = txRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTwoWheelersCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTwoWheelersCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the attachToParent flag below; parent, when given, only lends layout
    // params during inflation.
    View root = inflater.inflate(R.layout.act_two_wheelers_customer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTwoWheelersCustomerListBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rvCycle;
      RecyclerView rvCycle = rootView.findViewById(id);
      if (rvCycle == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Kept as a plain View because it is only handed to ToolbarBinding.bind, which builds the
      // nested binding from it.
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so it happens even when a later view turns out to be
      // absent and bind throws.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.txAddNewCustomer;
      TextView txAddNewCustomer = rootView.findViewById(id);
      if (txAddNewCustomer == null) {
        break missingId;
      }

      id = R.id.txNoData;
      TextView txNoData = rootView.findViewById(id);
      if (txNoData == null) {
        break missingId;
      }

      id = R.id.txRefresh;
      ImageView txRefresh = rootView.findViewById(id);
      if (txRefresh == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ActTwoWheelersCustomerListBinding((RelativeLayout) rootView, rvCycle,
          binding_toolbarLayout, txAddNewCustomer, txNoData, txRefresh);
    }
    // Reached only through a break, so id names the first absent view, e.g. R.id.txRefresh when
    // only that one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

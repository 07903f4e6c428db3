/*
 * Binds the act_two_wheelers_insuranse_details_list layout, rooted in a RelativeLayout, to eleven
 * typed fields: a LinearLayout, a RecyclerView, a nested ToolbarBinding and eight TextViews.
 * inflate builds the layout and passes the root to bind, which is also usable on an existing tree.
 * bind looks the children up in a fixed order, wraps the toolbarLayout view in its own binding,
 * and either returns a fully set instance or throws naming the first id not found.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ActTwoWheelersInsuranseDetailsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout liMainLayout;

  @NonNull
  public final RecyclerView rvCycle;

  /**
   * A binding object rather than a view, built in bind by passing the toolbarLayout view to
   * ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView txAddNewCustomer;

  @NonNull
  public final TextView txApplicationID;

  @NonNull
  public final TextView txCustomerNumber;

  @NonNull
  public final TextView txDownloadPolicy;

  @NonNull
  public final TextView txName;

  @NonNull
  public final TextView txNoData;

  @NonNull
  public final TextView txVehicleNumber;

  /**
   * Stores arguments without checks; bind has already confirmed each one is non-null before
   * calling this.
   */
  private ActTwoWheelersInsuranseDetailsListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout liMainLayout, @NonNull RecyclerView rvCycle,
      @NonNull ToolbarBinding toolbarLayout, @NonNull TextView txAddNewCustomer,
      @NonNull TextView txApplicationID, @NonNull TextView txCustomerNumber,
      @NonNull TextView txDownloadPolicy, @NonNull TextView txName, @NonNull TextView txNoData,
      @NonNull TextView txVehicleNumber) {
    this.rootView = rootView;
    this.liMainLayout = liMainLayout;
    this.rvCycle = rvCycle;
    this.toolbarLayout = toolbarLayout;
    this.txAddNewCustomer = txAddNewCustomer;
    this.txApplicationID = txApplicationID;
    this.txCustomerNumber = txCustomerNumber;
    this.txDownloadPolicy = txDownloadPolicy;
    this.txName = txName;
    this.txNoData = txNoData;
    this.txVehicleNumber = txVehicleNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTwoWheelersInsuranseDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTwoWheelersInsuranseDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent still shapes the root's layout params when
    // non-null.
    View root = inflater.inflate(R.layout.act_two_wheelers_insuranse_details_list, parent, false);
    // A true flag with a null parent fails here, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActTwoWheelersInsuranseDetailsListBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in declaration order and stop at the first failure, so if both txName and
    // txNoData are absent only txName is reported.
    missingId: {
      id = R.id.liMainLayout;
      LinearLayout liMainLayout = rootView.findViewById(id);
      if (liMainLayout == null) {
        break missingId;
      }

      id = R.id.rvCycle;
      RecyclerView rvCycle = rootView.findViewById(id);
      if (rvCycle == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Fetched as a plain View since it is only passed on to ToolbarBinding.bind.
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Called before the remaining eight TextView lookups, so it runs even if one of them later
      // fails.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.txAddNewCustomer;
      TextView txAddNewCustomer = rootView.findViewById(id);
      if (txAddNewCustomer == null) {
        break missingId;
      }

      id = R.id.txApplicationID;
      TextView txApplicationID = rootView.findViewById(id);
      if (txApplicationID == null) {
        break missingId;
      }

      id = R.id.txCustomerNumber;
      TextView txCustomerNumber = rootView.findViewById(id);
      if (txCustomerNumber == null) {
        break missingId;
      }

      id = R.id.txDownloadPolicy;
      TextView txDownloadPolicy = rootView.findViewById(id);
      if (txDownloadPolicy == null) {
        break missingId;
      }

      id = R.id.txName;
      TextView txName = rootView.findViewById(id);
      if (txName == null) {
        break missingId;
      }

      id = R.id.txNoData;
      TextView txNoData = rootView.findViewById(id);
      if (txNoData == null) {
        break missingId;
      }

      id = R.id.txVehicleNumber;
      TextView txVehicleNumber = rootView.findViewById(id);
      if (txVehicleNumber == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ActTwoWheelersInsuranseDetailsListBinding((RelativeLayout) rootView, liMainLayout,
          rvCycle, binding_toolbarLayout, txAddNewCustomer, txApplicationID, txCustomerNumber,
          txDownloadPolicy, txName, txNoData, txVehicleNumber);
    }
    // id still holds the failed lookup's id, whose full resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

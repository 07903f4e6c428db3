/*
 * Binds a layout with a RelativeLayout root holding a RecyclerView, a LinearLayout, three text
 * views and an included toolbar that gets its own ToolbarBinding. bind resolves the children in
 * order; the toolbar is found as a plain View and then handed to ToolbarBinding.bind, so its inner
 * views are checked there before the remaining text views are looked up.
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
import com.eltedex.associate.R;

public final class ActFmcgOrdersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout rlSpinner;

  /**
   * A nested holder rather than a view; its root is the view found under R.id.toolbarLayout.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView txMyOrders;

  @NonNull
  public final TextView txNoData;

  @NonNull
  public final TextView txRetailerOrders;

  private ActFmcgOrdersBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView listView,
      @NonNull LinearLayout rlSpinner, @NonNull ToolbarBinding toolbarLayout,
      @NonNull TextView txMyOrders, @NonNull TextView txNoData,
      @NonNull TextView txRetailerOrders) {
    this.rootView = rootView;
    this.listView = listView;
    this.rlSpinner = rlSpinner;
    this.toolbarLayout = toolbarLayout;
    this.txMyOrders = txMyOrders;
    this.txNoData = txNoData;
    this.txRetailerOrders = txRetailerOrders;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFmcgOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFmcgOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params here; attaching happens in addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.act_fmcg_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFmcgOrdersBinding bind(@NonNull View rootView) {
    // Carries the ID of the current lookup into the error path, e.g. R.id.txMyOrders if everything
    // before it was found.
    int id;
    missingId: {
      id = R.id.listView;
      RecyclerView listView = (RecyclerView) rootView.findViewById(R.id.listView);
      if (listView == null) {
        break missingId;
      }

      id = R.id.rlSpinner;
      LinearLayout rlSpinner = (LinearLayout) rootView.findViewById(R.id.rlSpinner);
      if (rlSpinner == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Kept as a plain View because the concrete type is left to ToolbarBinding.bind.
      View toolbarLayout = rootView.findViewById(R.id.toolbarLayout);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Any exception from ToolbarBinding.bind propagates from here unchanged, since this method
      // does not catch it, and the message built below is not reached.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.txMyOrders;
      TextView txMyOrders = (TextView) rootView.findViewById(R.id.txMyOrders);
      if (txMyOrders == null) {
        break missingId;
      }

      id = R.id.txNoData;
      TextView txNoData = (TextView) rootView.findViewById(R.id.txNoData);
      if (txNoData == null) {
        break missingId;
      }

      id = R.id.txRetailerOrders;
      TextView txRetailerOrders = (TextView) rootView.findViewById(R.id.txRetailerOrders);
      if (txRetailerOrders == null) {
        break missingId;
      }

      // Every lookup succeeded; casting the root throws ClassCastException unless it is a
      // RelativeLayout.
      return new ActFmcgOrdersBinding((RelativeLayout) rootView, listView, rlSpinner,
          binding_toolbarLayout, txMyOrders, txNoData, txRetailerOrders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

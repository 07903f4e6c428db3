/*
 * Wraps the act_my_services_list layout, exposing its RelativeLayout root plus a RecyclerView, a
 * SwipeRefreshLayout, two TextViews and an ImageView held in txRefresh. Both inflate overloads end
 * in bind, which looks up the five children in field order. It either returns a fully populated
 * binding or throws a NullPointerException naming the first ID not found.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;
import com.eltedex.associate.R;

public final class ActMyServicesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewData;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txNoData;

  @NonNull
  public final TextView txReceiveConfirmation;

  /**
   * Despite the tx prefix, this field is an ImageView, the type bind retrieves for this ID.
   */
  @NonNull
  public final ImageView txRefresh;

  private ActMyServicesListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewData, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView txNoData, @NonNull TextView txReceiveConfirmation,
      @NonNull ImageView txRefresh) {
    this.rootView = rootView;
    this.recyclerViewData = recyclerViewData;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txNoData = txNoData;
    this.txReceiveConfirmation = txReceiveConfirmation;
    this.txRefresh = txRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyServicesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root gets no parent-derived
    // layout parameters and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyServicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_my_services_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyServicesListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The int id is reassigned before each lookup, so when a break leaves this block it still
    // holds the ID that failed. For example, if recycler_view_data is found but
    // swipe_refresh_layout is not, the exception names swipe_refresh_layout.
    missingId: {
      id = R.id.recycler_view_data;
      RecyclerView recyclerViewData = rootView.findViewById(id);
      if (recyclerViewData == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txNoData;
      TextView txNoData = rootView.findViewById(id);
      if (txNoData == null) {
        break missingId;
      }

      id = R.id.txReceiveConfirmation;
      TextView txReceiveConfirmation = rootView.findViewById(id);
      if (txReceiveConfirmation == null) {
        break missingId;
      }

      id = R.id.txRefresh;
      ImageView txRefresh = rootView.findViewById(id);
      if (txRefresh == null) {
        break missingId;
      }

      // The cast to RelativeLayout is reached only after all five lookups succeed. A root of
      // another type throws ClassCastException here instead of the missing-view error.
      return new ActMyServicesListBinding((RelativeLayout) rootView, recyclerViewData,
          swipeRefreshLayout, txNoData, txReceiveConfirmation, txRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

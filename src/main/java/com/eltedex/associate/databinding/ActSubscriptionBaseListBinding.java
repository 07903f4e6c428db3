/*
 * Wraps the subscription base list layout's RecyclerView, SwipeRefreshLayout and no-data TextView
 * in final fields. Either inflate overload inflates R.layout.act_subscription_base_list, attaches
 * the root to a parent by hand if asked, and hands it to bind. bind looks up the three views in
 * order and returns an instance only when all of them exist. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id. Its ids match the first
 * three lookups of the social share package list binding.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ActSubscriptionBaseListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewData;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txNoData;

  private ActSubscriptionBaseListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewData, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView txNoData) {
    this.rootView = rootView;
    this.recyclerViewData = recyclerViewData;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txNoData = txNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSubscriptionBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSubscriptionBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done on the next lines, so a true flag with a null parent fails on addView.
    View root = inflater.inflate(R.layout.act_subscription_base_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSubscriptionBaseListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The field recyclerViewData maps to the underscored id recycler_view_data; renaming the id
      // in the layout requires the same change here.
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

      // The cast to RelativeLayout throws a ClassCastException if the layout root is some other
      // ViewGroup.
      return new ActSubscriptionBaseListBinding((RelativeLayout) rootView, recyclerViewData,
          swipeRefreshLayout, txNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

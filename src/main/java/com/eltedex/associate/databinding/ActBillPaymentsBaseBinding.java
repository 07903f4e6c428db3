/*
 * Gives typed access to the act_bill_payments_base layout: a RelativeLayout root holding a
 * LinearLayout, a RecyclerView, a SwipeRefreshLayout and three TextViews. inflate creates the tree
 * and passes its root to bind, which can also bind a tree obtained elsewhere. bind checks all six
 * children before calling the private constructor, so no field of a returned instance is null.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ActBillPaymentsBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout liTop;

  @NonNull
  public final RecyclerView rvRecharge;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txBillPayments;

  @NonNull
  public final TextView txPassbook;

  @NonNull
  public final TextView txPrepaidTitle;

  private ActBillPaymentsBaseBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout liTop,
      @NonNull RecyclerView rvRecharge, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView txBillPayments, @NonNull TextView txPassbook,
      @NonNull TextView txPrepaidTitle) {
    this.rootView = rootView;
    this.liTop = liTop;
    this.rvRecharge = rvRecharge;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txBillPayments = txBillPayments;
    this.txPassbook = txPassbook;
    this.txPrepaidTitle = txPrepaidTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBillPaymentsBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBillPaymentsBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root, not the parent, is returned to bind;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.act_bill_payments_base, parent, false);
    // When this is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBillPaymentsBaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom, and the first null breaks out with id left at that view, so only
    // the first missing view is reported.
    missingId: {
      id = R.id.liTop;
      LinearLayout liTop = rootView.findViewById(R.id.liTop);
      if (liTop == null) {
        break missingId;
      }

      id = R.id.rvRecharge;
      RecyclerView rvRecharge = rootView.findViewById(R.id.rvRecharge);
      if (rvRecharge == null) {
        break missingId;
      }

      // The resource id is swipe_refresh_layout while the field is swipeRefreshLayout, so a
      // failure message shows the underscored id name.
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txBillPayments;
      TextView txBillPayments = rootView.findViewById(R.id.txBillPayments);
      if (txBillPayments == null) {
        break missingId;
      }

      id = R.id.txPassbook;
      TextView txPassbook = rootView.findViewById(R.id.txPassbook);
      if (txPassbook == null) {
        break missingId;
      }

      id = R.id.txPrepaidTitle;
      TextView txPrepaidTitle = rootView.findViewById(R.id.txPrepaidTitle);
      if (txPrepaidTitle == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other type throws ClassCastException.
      return new ActBillPaymentsBaseBinding((RelativeLayout) rootView, liTop, rvRecharge,
          swipeRefreshLayout, txBillPayments, txPassbook, txPrepaidTitle);
    }
    // Example: if liTop exists but rvRecharge does not, id is R.id.rvRecharge and the message ends
    // with a name of the form package:id/rvRecharge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the act_gold_customer_passboook layout: a main linear layout, a RecyclerView inside a
 * SwipeRefreshLayout, and four text views. Either inflate overload creates the tree and passes it
 * to bind. bind looks up each ID in the order listed and throws NullPointerException naming the
 * first one missing. If every lookup succeeds, the private constructor stores the views in final
 * fields, and getRoot returns the root as a RelativeLayout.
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

public final class ActGoldCustomerPassboookBinding implements ViewBinding {
  /**
   * Set only by the constructor after bind has cast the root to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout liMainLayout;

  @NonNull
  public final RecyclerView recyclerViewData;

  /**
   * Field name differs from its R.id entry; bind finds it under swipe_refresh_layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txCustomerID;

  @NonNull
  public final TextView txNoData;

  @NonNull
  public final TextView txReceiveConfirmation;

  @NonNull
  public final TextView txWallet;

  private ActGoldCustomerPassboookBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout liMainLayout, @NonNull RecyclerView recyclerViewData,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView txCustomerID,
      @NonNull TextView txNoData, @NonNull TextView txReceiveConfirmation,
      @NonNull TextView txWallet) {
    this.rootView = rootView;
    this.liMainLayout = liMainLayout;
    this.recyclerViewData = recyclerViewData;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txCustomerID = txCustomerID;
    this.txNoData = txNoData;
    this.txReceiveConfirmation = txReceiveConfirmation;
    this.txWallet = txWallet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGoldCustomerPassboookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGoldCustomerPassboookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the root is added afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.act_gold_customer_passboook, parent, false);
    if (attachToParent) {
      // The single-argument inflate passes false, so it never reaches this line with a null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGoldCustomerPassboookBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return with id still naming the
    // culprit. For example, a layout without txWallet passes six checks and then breaks here with
    // id set to txWallet.
    missingId: {
      id = R.id.liMainLayout;
      LinearLayout liMainLayout = rootView.findViewById(id);
      if (liMainLayout == null) {
        break missingId;
      }

      // Layout IDs written with underscores keep that spelling in R.id. Renaming one in the
      // layout must be matched here.
      id = R.id.recycler_view_data;
      RecyclerView recyclerViewData = rootView.findViewById(id);
      if (recyclerViewData == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // Its R.id entry keeps the layout's underscore spelling, like the RecyclerView lookup above.
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txCustomerID;
      TextView txCustomerID = rootView.findViewById(id);
      if (txCustomerID == null) {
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

      id = R.id.txWallet;
      TextView txWallet = rootView.findViewById(id);
      if (txWallet == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActGoldCustomerPassboookBinding((RelativeLayout) rootView, liMainLayout,
          recyclerViewData, swipeRefreshLayout, txCustomerID, txNoData, txReceiveConfirmation,
          txWallet);
    }
    // getResourceName turns the stored ID into its full entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

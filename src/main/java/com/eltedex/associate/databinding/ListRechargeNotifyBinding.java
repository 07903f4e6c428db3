/*
 * Binds the views of an inflated list_recharge_notify layout: a LinearLayout root, a CardView and
 * six TextViews. The inflate overloads create the tree and delegate to bind, which walks the seven
 * required ids in a fixed order, stops at the first absent view and throws naming it, or else
 * builds the binding. Every field is final and set once in the private constructor, which only
 * bind calls.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ListRechargeNotifyBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete LinearLayout type, so callers can use it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView txACall;

  @NonNull
  public final TextView txAmount;

  @NonNull
  public final TextView txCustomerName;

  @NonNull
  public final TextView txExpiryDate;

  @NonNull
  public final TextView txId;

  @NonNull
  public final TextView txProviderName;

  /**
   * Takes every view already resolved; nulls never reach here because bind breaks out before
   * construction when any lookup fails.
   */
  private ListRechargeNotifyBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView txACall, @NonNull TextView txAmount, @NonNull TextView txCustomerName,
      @NonNull TextView txExpiryDate, @NonNull TextView txId, @NonNull TextView txProviderName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.txACall = txACall;
    this.txAmount = txAmount;
    this.txCustomerName = txCustomerName;
    this.txExpiryDate = txExpiryDate;
    this.txId = txId;
    this.txProviderName = txProviderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRechargeNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params come from a parent and attach is impossible.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRechargeNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false in every case; only the explicit addView below attaches, and only
    // when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.list_recharge_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRechargeNotifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // id is overwritten before each lookup, so after a break it holds the view that failed; with
    // txCustomerName missing, the message names txCustomerName and txExpiryDate, txId and
    // txProviderName go unchecked.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.txACall;
      TextView txACall = rootView.findViewById(R.id.txACall);
      if (txACall == null) {
        break missingId;
      }

      id = R.id.txAmount;
      TextView txAmount = rootView.findViewById(R.id.txAmount);
      if (txAmount == null) {
        break missingId;
      }

      id = R.id.txCustomerName;
      TextView txCustomerName = rootView.findViewById(R.id.txCustomerName);
      if (txCustomerName == null) {
        break missingId;
      }

      id = R.id.txExpiryDate;
      TextView txExpiryDate = rootView.findViewById(R.id.txExpiryDate);
      if (txExpiryDate == null) {
        break missingId;
      }

      id = R.id.txId;
      TextView txId = rootView.findViewById(R.id.txId);
      if (txId == null) {
        break missingId;
      }

      id = R.id.txProviderName;
      TextView txProviderName = rootView.findViewById(R.id.txProviderName);
      if (txProviderName == null) {
        break missingId;
      }

      // Reached only after all seven lookups return views; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ListRechargeNotifyBinding((LinearLayout) rootView, cardView, txACall, txAmount,
          txCustomerName, txExpiryDate, txId, txProviderName);
    }
    // getResourceName maps the id back to its full resource name, which the exception text ends
    // with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

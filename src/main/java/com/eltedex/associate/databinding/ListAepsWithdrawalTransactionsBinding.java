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

/**
 * Binding class for the layout 'list_aeps_withdrawal_transactions'.
 */
public final class ListAepsWithdrawalTransactionsBinding implements ViewBinding {
  // Root view of the layout (LinearLayout)
  @NonNull
  private final LinearLayout rootView;

  // References to the various views in the layout
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout liOrder;

  @NonNull
  public final TextView txAmount;

  @NonNull
  public final TextView txCheckStatus;

  @NonNull
  public final TextView txDate;

  @NonNull
  public final TextView txNumber;

  @NonNull
  public final TextView txServiceProvider;

  @NonNull
  public final TextView txStatus;

  // Private constructor that initializes the fields
  private ListAepsWithdrawalTransactionsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout liOrder, @NonNull TextView txAmount, @NonNull TextView txCheckStatus,
      @NonNull TextView txDate, @NonNull TextView txNumber, @NonNull TextView txServiceProvider,
      @NonNull TextView txStatus) {
    // Only bind reaches this constructor, and only after all eight lookups returned non-null.
    this.rootView = rootView;
    this.cardView = cardView;
    this.liOrder = liOrder;
    this.txAmount = txAmount;
    this.txCheckStatus = txCheckStatus;
    this.txDate = txDate;
    this.txNumber = txNumber;
    this.txServiceProvider = txServiceProvider;
    this.txStatus = txStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  // Inflates the layout without a parent (simple version)
  @NonNull
  public static ListAepsWithdrawalTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  // Inflates the layout with the ability to attach it to a parent view
  @NonNull
  public static ListAepsWithdrawalTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate the layout into a View
    View root = inflater.inflate(R.layout.list_aeps_withdrawal_transactions, parent, false);
    
    // If attachToParent is true, add the inflated view to the parent
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. This runs before bind, so a missing
      // child throws with the view already added.
      parent.addView(root);
    }
    
    // Bind the views in the inflated layout to this binding
    return bind(root);
  }

  // Binds the views from the root view using their respective IDs
  @NonNull
  public static ListAepsWithdrawalTransactionsBinding bind(@NonNull View rootView) {
    // The view ID that is being checked for availability
    int id;

    // The eight lookups run in field order and stop at the first null. The message names only that
    // one, so after it is fixed a later missing view can surface on the next run. rootView must be
    // a LinearLayout for the final cast.
    missingId: {
      // Find the CardView by its ID and ensure it's not null
      id = R.id.card_view;
      // Only rootView and its descendants are searched, so card_view used by other layouts does
      // not clash.
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // Find the LinearLayout by its ID and ensure it's not null
      id = R.id.liOrder;
      // liOrder is a LinearLayout nested inside the root, not rootView itself. A view of another
      // type under this ID throws ClassCastException instead of breaking out.
      LinearLayout liOrder = (LinearLayout) rootView.findViewById(id);
      if (liOrder == null) {
        break missingId;
      }

      // Find the TextView for amount by its ID and ensure it's not null
      id = R.id.txAmount;
      // Each cast only checks the found view's type. A null result passes the cast and is caught
      // by the check below.
      TextView txAmount = (TextView) rootView.findViewById(id);
      if (txAmount == null) {
        break missingId;
      }

      // Find the TextView for check status by its ID and ensure it's not null
      id = R.id.txCheckStatus;
      TextView txCheckStatus = (TextView) rootView.findViewById(id);
      if (txCheckStatus == null) {
        break missingId;
      }

      // Find the TextView for date by its ID and ensure it's not null
      id = R.id.txDate;
      TextView txDate = (TextView) rootView.findViewById(id);
      if (txDate == null) {
        break missingId;
      }

      // Find the TextView for number by its ID and ensure it's not null
      id = R.id.txNumber;
      TextView txNumber = (TextView) rootView.findViewById(id);
      if (txNumber == null) {
        break missingId;
      }

      // Find the TextView for service provider by its ID and ensure it's not null
      id = R.id.txServiceProvider;
      TextView txServiceProvider = (TextView) rootView.findViewById(id);
      if (txServiceProvider == null) {
        break missingId;
      }

      // Find the TextView for status by its ID and ensure it's not null
      id = R.id.txStatus;
      TextView txStatus = (TextView) rootView.findViewById(id);
      if (txStatus == null) {
        break missingId;
      }

      // If all views are found, return a new ListAepsWithdrawalTransactionsBinding instance
      return new ListAepsWithdrawalTransactionsBinding((LinearLayout) rootView, cardView, liOrder,
          txAmount, txCheckStatus, txDate, txNumber, txServiceProvider, txStatus);
    }

    // If any required view is missing, throw a NullPointerException with the missing view ID
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

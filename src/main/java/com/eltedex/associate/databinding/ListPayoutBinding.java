/*
 * Wraps the list_payout layout: a LinearLayout root holding an inner linear layout and five text
 * views. Instances come from the inflate overloads, which inflate the layout and delegate to bind,
 * or from bind called on an existing tree. bind throws an exception naming the first child it
 * cannot find, so a returned binding always has all six references set.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ListPayoutBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout liMainLayout;

  @NonNull
  public final TextView txAmountEarned;

  @NonNull
  public final TextView txAmountPending;

  @NonNull
  public final TextView txEarningsPerTransactions;

  @NonNull
  public final TextView txNumberOfTransactions;

  @NonNull
  public final TextView txPayOutComponent;

  /**
   * Private. bind is its only caller and passes views it has already checked for null.
   */
  private ListPayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout liMainLayout,
      @NonNull TextView txAmountEarned, @NonNull TextView txAmountPending,
      @NonNull TextView txEarningsPerTransactions, @NonNull TextView txNumberOfTransactions,
      @NonNull TextView txPayOutComponent) {
    this.rootView = rootView;
    this.liMainLayout = liMainLayout;
    this.txAmountEarned = txAmountEarned;
    this.txAmountPending = txAmountPending;
    this.txEarningsPerTransactions = txEarningsPerTransactions;
    this.txNumberOfTransactions = txNumberOfTransactions;
    this.txPayOutComponent = txPayOutComponent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no container layout parameters.
   */
  @NonNull
  public static ListPayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to inflate only to get layout parameters, and attaches the root manually when
   * asked. If attachToParent is true and parent is null, the call fails at addView.
   */
  @NonNull
  public static ListPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_payout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the six children in declaration order and stops at the first one that is absent.
   * Example: if liMainLayout and txAmountEarned exist but txAmountPending does not, the thrown
   * message names txAmountPending and the remaining three are never searched.
   */
  @NonNull
  public static ListPayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.liMainLayout;
      LinearLayout liMainLayout = rootView.findViewById(id);
      if (liMainLayout == null) {
        break missingId;
      }

      id = R.id.txAmountEarned;
      TextView txAmountEarned = rootView.findViewById(id);
      if (txAmountEarned == null) {
        break missingId;
      }

      id = R.id.txAmountPending;
      TextView txAmountPending = rootView.findViewById(id);
      if (txAmountPending == null) {
        break missingId;
      }

      id = R.id.txEarningsPerTransactions;
      TextView txEarningsPerTransactions = rootView.findViewById(id);
      if (txEarningsPerTransactions == null) {
        break missingId;
      }

      id = R.id.txNumberOfTransactions;
      TextView txNumberOfTransactions = rootView.findViewById(id);
      if (txNumberOfTransactions == null) {
        break missingId;
      }

      id = R.id.txPayOutComponent;
      TextView txPayOutComponent = rootView.findViewById(id);
      if (txPayOutComponent == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws if the layout's root is a different view type.
      return new ListPayoutBinding((LinearLayout) rootView, liMainLayout, txAmountEarned,
          txAmountPending, txEarningsPerTransactions, txNumberOfTransactions, txPayOutComponent);
    }
    // Converts the numeric ID left in id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

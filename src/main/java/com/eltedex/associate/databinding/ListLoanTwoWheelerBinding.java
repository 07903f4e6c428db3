/*
 * Holds the card view and nine text views of the list_loan_two_wheeler layout under a
 * RelativeLayout root. A holder is created by inflate followed by bind, or by bind alone for a
 * root inflated elsewhere. Bind checks the ten IDs in declaration order. It either returns a fully
 * populated holder or throws an exception naming the first absent ID. Fields are public and final,
 * so callers set text on them directly. A new view that must be reachable here needs a field, a
 * constructor parameter and a lookup step, added together.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ListLoanTwoWheelerBinding implements ViewBinding {
  /**
   * This is kept private and exposed through getRoot. It is the same view that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView txACall;

  @NonNull
  public final TextView txApplicationID;

  @NonNull
  public final TextView txCurrentStatus;

  @NonNull
  public final TextView txCustomerName;

  @NonNull
  public final TextView txExpiryDate;

  @NonNull
  public final TextView txId;

  @NonNull
  public final TextView txNumber;

  @NonNull
  public final TextView txProviderName;

  @NonNull
  public final TextView txRejectionReason;

  /**
   * The constructor is private so instances come only from bind, which makes sure every argument
   * is non-null before this runs.
   */
  private ListLoanTwoWheelerBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull TextView txACall, @NonNull TextView txApplicationID,
      @NonNull TextView txCurrentStatus, @NonNull TextView txCustomerName,
      @NonNull TextView txExpiryDate, @NonNull TextView txId, @NonNull TextView txNumber,
      @NonNull TextView txProviderName, @NonNull TextView txRejectionReason) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.txACall = txACall;
    this.txApplicationID = txApplicationID;
    this.txCurrentStatus = txCurrentStatus;
    this.txCustomerName = txCustomerName;
    this.txExpiryDate = txExpiryDate;
    this.txId = txId;
    this.txNumber = txNumber;
    this.txProviderName = txProviderName;
    this.txRejectionReason = txRejectionReason;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLoanTwoWheelerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller is responsible for adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLoanTwoWheelerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent instead of the layout root, and
    // the RelativeLayout cast in bind would then fail. Attaching is therefore done separately
    // below.
    View root = inflater.inflate(R.layout.list_loan_two_wheeler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups decides which ID is reported when several are absent. A root already
   * inflated from this layout can be bound again without re-inflating.
   */
  @NonNull
  public static ListLoanTwoWheelerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // The ID card_view maps to the field cardView, and the other IDs match their field names.
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.txACall;
      TextView txACall = rootView.findViewById(id);
      if (txACall == null) {
        break missingId;
      }

      id = R.id.txApplicationID;
      TextView txApplicationID = rootView.findViewById(id);
      if (txApplicationID == null) {
        break missingId;
      }

      id = R.id.txCurrentStatus;
      TextView txCurrentStatus = rootView.findViewById(id);
      if (txCurrentStatus == null) {
        break missingId;
      }

      id = R.id.txCustomerName;
      TextView txCustomerName = rootView.findViewById(id);
      if (txCustomerName == null) {
        break missingId;
      }

      id = R.id.txExpiryDate;
      TextView txExpiryDate = rootView.findViewById(id);
      if (txExpiryDate == null) {
        break missingId;
      }

      id = R.id.txId;
      TextView txId = rootView.findViewById(id);
      if (txId == null) {
        break missingId;
      }

      id = R.id.txNumber;
      TextView txNumber = rootView.findViewById(id);
      if (txNumber == null) {
        break missingId;
      }

      id = R.id.txProviderName;
      TextView txProviderName = rootView.findViewById(id);
      if (txProviderName == null) {
        break missingId;
      }

      id = R.id.txRejectionReason;
      TextView txRejectionReason = rootView.findViewById(id);
      if (txRejectionReason == null) {
        break missingId;
      }

      // This is reached only when all ten lookups returned a view, and it casts the root to
      // RelativeLayout.
      return new ListLoanTwoWheelerBinding((RelativeLayout) rootView, cardView, txACall,
          txApplicationID, txCurrentStatus, txCustomerName, txExpiryDate, txId, txNumber,
          txProviderName, txRejectionReason);
    }
    // id still holds the last ID tried, which is the missing one. For example, with only
    // txRejectionReason absent, the nine earlier checks pass and the message ends with that ID's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

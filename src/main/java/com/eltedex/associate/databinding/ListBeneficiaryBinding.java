/*
 * Wraps the list_beneficiary layout: inflate builds the view tree and passes its root to bind,
 * which looks up eight required children in a fixed order and returns them as public final fields.
 * The first id not found stops the search and raises a NullPointerException carrying that id's
 * resource name. Callers therefore either get a binding with every view present or an exception.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ListBeneficiaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView txACall;

  @NonNull
  public final TextView txCustomerName;

  @NonNull
  public final TextView txExpiryDate;

  @NonNull
  public final TextView txId;

  @NonNull
  public final TextView txProviderName;

  @NonNull
  public final TextView txVerify;

  /**
   * Private, so instances only come from bind with all eight views already found.
   */
  private ListBeneficiaryBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgArrow, @NonNull TextView txACall, @NonNull TextView txCustomerName,
      @NonNull TextView txExpiryDate, @NonNull TextView txId, @NonNull TextView txProviderName,
      @NonNull TextView txVerify) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgArrow = imgArrow;
    this.txACall = txACall;
    this.txCustomerName = txCustomerName;
    this.txExpiryDate = txExpiryDate;
    this.txId = txId;
    this.txProviderName = txProviderName;
    this.txVerify = txVerify;
  }

  /**
   * Returns the LinearLayout that bind received, the top of the inflated tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds the root without LayoutParams from its layout_
    // attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately keeps root the inflated LinearLayout,
    // rather than the parent the inflater returns when attaching, so bind gets the right view.
    View root = inflater.inflate(R.layout.list_beneficiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBeneficiaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name below.
    int id;
    missingId: {
      // Order matters for reporting: if both card_view and txVerify are missing, only card_view is
      // named.
      id = R.id.card_view;
      CardView card_view = rootView.findViewById(R.id.card_view);
      if (card_view == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = rootView.findViewById(R.id.imgArrow);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.txACall;
      TextView txACall = rootView.findViewById(R.id.txACall);
      if (txACall == null) {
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

      id = R.id.txVerify;
      TextView txVerify = rootView.findViewById(R.id.txVerify);
      if (txVerify == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view; the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new ListBeneficiaryBinding((LinearLayout) rootView, card_view, imgArrow, txACall,
          txCustomerName, txExpiryDate, txId, txProviderName, txVerify);
    }
    // For example, a layout lacking txExpiryDate breaks after the fourth successful lookup with id
    // equal to R.id.txExpiryDate, and the message ends with its name of the form
    // package:id/txExpiryDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

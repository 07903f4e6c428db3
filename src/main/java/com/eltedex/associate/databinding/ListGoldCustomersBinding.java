/*
 * Wraps the list_gold_customers layout in a holder of its RelativeLayout root, a card, an arrow
 * image and six text views including txACall, txExpiryDate and txProviderName. Both inflate
 * overloads inflate the layout resource and return bind's result. bind looks up eight IDs in order
 * and throws with the resource name of the first it cannot find. Once all eight are found, the
 * private constructor stores them in final fields for callers to read.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ListGoldCustomersBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout; bind's cast means the layout root must be that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView txACall;

  @NonNull
  public final TextView txCurrentStatus;

  @NonNull
  public final TextView txCustomerName;

  @NonNull
  public final TextView txExpiryDate;

  @NonNull
  public final TextView txId;

  @NonNull
  public final TextView txProviderName;

  /**
   * Only bind creates instances, and only after each of the eight children passed its null check.
   */
  private ListGoldCustomersBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgArrow, @NonNull TextView txACall, @NonNull TextView txCurrentStatus,
      @NonNull TextView txCustomerName, @NonNull TextView txExpiryDate, @NonNull TextView txId,
      @NonNull TextView txProviderName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgArrow = imgArrow;
    this.txACall = txACall;
    this.txCurrentStatus = txCurrentStatus;
    this.txCustomerName = txCustomerName;
    this.txExpiryDate = txExpiryDate;
    this.txId = txId;
    this.txProviderName = txProviderName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGoldCustomersBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach; the view comes back unattached, with its root layout_
    // attributes not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGoldCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; parent, when non-null, supplies layout
    // parameters, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.list_gold_customers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGoldCustomersBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, the break skips the remaining IDs, leaving id set to the one not
    // found; if txACall is absent, the checks for txCurrentStatus onward never run.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.txACall;
      TextView txACall = rootView.findViewById(id);
      if (txACall == null) {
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

      id = R.id.txProviderName;
      TextView txProviderName = rootView.findViewById(id);
      if (txProviderName == null) {
        break missingId;
      }

      // Every lookup succeeded by this point, so the holder receives eight non-null children and
      // the root cast to RelativeLayout.
      return new ListGoldCustomersBinding((RelativeLayout) rootView, cardView, imgArrow, txACall,
          txCurrentStatus, txCustomerName, txExpiryDate, txId, txProviderName);
    }
    // Converts the failing ID into its resource name, so the NullPointerException message names
    // the absent view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the list_digi_ad_customer_details layout into a binding. It holds a CardView, an ImageView
 * and five TextViews, one of them txDate, with the root cast to LinearLayout. inflate builds the
 * tree and passes its root to bind. bind checks all seven IDs in order and either returns a
 * complete binding or throws, naming the first missing view. Callers read the public fields and
 * attach getRoot where needed.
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

/**
 * A view-binding for the {@link R.layout#list_digi_ad_customer_details} resource.
 */
public final class ListDigiAdCustomerDetailsBinding implements ViewBinding {
  /**
   * Private, reachable through getRoot, and typed as LinearLayout because bind casts the root to
   * that type.
   */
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
  public final TextView txDate;

  @NonNull
  public final TextView txExpiryDate;

  @NonNull
  public final TextView txId;

  private ListDigiAdCustomerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imgArrow, @NonNull TextView txACall,
      @NonNull TextView txCustomerName, @NonNull TextView txDate, @NonNull TextView txExpiryDate,
      @NonNull TextView txId) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgArrow = imgArrow;
    this.txACall = txACall;
    this.txCustomerName = txCustomerName;
    this.txDate = txDate;
    this.txExpiryDate = txExpiryDate;
    this.txId = txId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDigiAdCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not yet turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDigiAdCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent and false gives the root LayoutParams for that parent while still
    // returning the root, which bind needs for its lookups and cast.
    View root = inflater.inflate(R.layout.list_digi_ad_customer_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDigiAdCustomerDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The first failed lookup breaks out of this block, and the throw below names the ID left in
    // id.
    missingId: {
      // The resource ID card_view fills the cardView field, and an error here names card_view.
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

      id = R.id.txCustomerName;
      TextView txCustomerName = rootView.findViewById(id);
      if (txCustomerName == null) {
        break missingId;
      }

      id = R.id.txDate;
      TextView txDate = rootView.findViewById(id);
      if (txDate == null) {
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

      // The cast to LinearLayout expects the layout root; any other root type throws
      // ClassCastException.
      return new ListDigiAdCustomerDetailsBinding((LinearLayout) rootView, cardView, imgArrow, txACall,
          txCustomerName, txDate, txExpiryDate, txId);
    }
    // For example, a layout without txDate gives "Missing required view with ID:
    // <package>:id/txDate", and txExpiryDate and txId are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the list_digi_ad_customer layout into a binding. It holds a CardView, an ImageView and
 * five TextViews, with the root cast to LinearLayout. inflate builds the tree and passes the root
 * to bind. bind looks up each view by ID and stops at the first missing one, which it reports by
 * resource name. Only bind reaches the private constructor, so the public final fields always
 * point at views found in the same tree.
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
 * A view-binding for the {@link R.layout#list_digi_ad_customer} resource.
 */
public final class ListDigiAdCustomerBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout to match the cast in bind; getRoot returns it.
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
  public final TextView txExpiryDate;

  @NonNull
  public final TextView txId;

  @NonNull
  public final TextView txProviderName;

  private ListDigiAdCustomerBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgArrow, @NonNull TextView txACall, @NonNull TextView txCustomerName,
      @NonNull TextView txExpiryDate, @NonNull TextView txId, @NonNull TextView txProviderName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgArrow = imgArrow;
    this.txACall = txACall;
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
  public static ListDigiAdCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no parent LayoutParams until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDigiAdCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for it. Attachment happens
    // separately so that bind searches the layout root, not the parent.
    View root = inflater.inflate(R.layout.list_digi_ad_customer, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and it requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDigiAdCustomerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out here, skipping the constructor, with id left on the ID that was
    // not found.
    missingId: {
      // The ID card_view fills the cardView field, and a failure here is reported as card_view.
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

      // The root must be the layout's LinearLayout; a different type throws ClassCastException at
      // this cast.
      return new ListDigiAdCustomerBinding((LinearLayout) rootView, cardView, imgArrow, txACall,
          txCustomerName, txExpiryDate, txId, txProviderName);
    }
    // If txExpiryDate is missing, card_view, imgArrow, txACall and txCustomerName have already
    // been found, and the message ends in <package>:id/txExpiryDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

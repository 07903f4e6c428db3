/*
 * Holds typed references to the views of an inflated list_search_customers layout: a LinearLayout
 * root, a CardView and five TextViews. Both inflate overloads create the view tree and delegate to
 * bind, which resolves the six required children in order, stops at the first absent one and
 * throws naming it, or else returns the binding. Fields are final and only bind calls the private
 * constructor.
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

public final class ListSearchCustomersBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView txId;

  @NonNull
  public final TextView txName;

  @NonNull
  public final TextView txPhone;

  @NonNull
  public final TextView txRegisterBy;

  @NonNull
  public final TextView txVillage;

  /**
   * Receives views bind has already checked, so none of these arguments is null.
   */
  private ListSearchCustomersBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView txId, @NonNull TextView txName, @NonNull TextView txPhone,
      @NonNull TextView txRegisterBy, @NonNull TextView txVillage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.txId = txId;
    this.txName = txName;
    this.txPhone = txPhone;
    this.txRegisterBy = txRegisterBy;
    this.txVillage = txVillage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSearchCustomersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSearchCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given; the parent supplies layout params
    // only, and attaching happens in the next step when attachToParent is true, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.list_search_customers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSearchCustomersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Six lookups run card_view, txId, txName, txPhone, txRegisterBy, txVillage; if txPhone is
    // absent, id is R.id.txPhone at the break and the last two are not searched.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.txId;
      TextView txId = rootView.findViewById(R.id.txId);
      if (txId == null) {
        break missingId;
      }

      id = R.id.txName;
      TextView txName = rootView.findViewById(R.id.txName);
      if (txName == null) {
        break missingId;
      }

      id = R.id.txPhone;
      TextView txPhone = rootView.findViewById(R.id.txPhone);
      if (txPhone == null) {
        break missingId;
      }

      id = R.id.txRegisterBy;
      TextView txRegisterBy = rootView.findViewById(R.id.txRegisterBy);
      if (txRegisterBy == null) {
        break missingId;
      }

      id = R.id.txVillage;
      TextView txVillage = rootView.findViewById(R.id.txVillage);
      if (txVillage == null) {
        break missingId;
      }

      // Reached only when all six views were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ListSearchCustomersBinding((LinearLayout) rootView, cardView, txId, txName, txPhone,
          txRegisterBy, txVillage);
    }
    // Only a break reaches here, so id names a real entry of R.id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name found for the failing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

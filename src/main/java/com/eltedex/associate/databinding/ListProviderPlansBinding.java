/*
 * Holds typed references to the views of an inflated list_provider_plans layout: a LinearLayout
 * root, a CardView and four TextViews. Both inflate overloads build the view tree and pass it to
 * bind, which looks each child up in a fixed order and either returns a binding with every field
 * set or throws. Instances come only from bind, and their fields never change after construction.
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

public final class ListProviderPlansBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type from View
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView txAmount;

  @NonNull
  public final TextView txDescription;

  @NonNull
  public final TextView txValidity;

  @NonNull
  public final TextView txViewChannels;

  private ListProviderPlansBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView txAmount, @NonNull TextView txDescription, @NonNull TextView txValidity,
      @NonNull TextView txViewChannels) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.txAmount = txAmount;
    this.txDescription = txDescription;
    this.txValidity = txValidity;
    this.txViewChannels = txViewChannels;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListProviderPlansBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to derive layout params from, so whoever later adds
    // the root supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListProviderPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still given with attach false so the root gets layout params from it without
    // being added yet; a true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.list_provider_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListProviderPlansBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The first lookup returning null breaks out with id still holding its id; if txDescription is
    // absent, txValidity and txViewChannels are never searched and only txDescription is reported.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.txAmount;
      TextView txAmount = rootView.findViewById(R.id.txAmount);
      if (txAmount == null) {
        break missingId;
      }

      id = R.id.txDescription;
      TextView txDescription = rootView.findViewById(R.id.txDescription);
      if (txDescription == null) {
        break missingId;
      }

      id = R.id.txValidity;
      TextView txValidity = rootView.findViewById(R.id.txValidity);
      if (txValidity == null) {
        break missingId;
      }

      id = R.id.txViewChannels;
      TextView txViewChannels = rootView.findViewById(R.id.txViewChannels);
      if (txViewChannels == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new ListProviderPlansBinding((LinearLayout) rootView, cardView, txAmount,
          txDescription, txValidity, txViewChannels);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

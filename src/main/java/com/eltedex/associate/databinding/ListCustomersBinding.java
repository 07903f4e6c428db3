/*
 * Turns the list_customers layout into a binding. It holds a CardView, one ImageView and six
 * TextViews, with the root cast to LinearLayout. inflate either creates the tree alone or inflates
 * it for a given parent, then always calls bind on the new root. bind checks each ID in turn and
 * either builds the binding or throws, naming the first view it could not find. Callers then fill
 * the public TextViews and ImageView directly.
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
 * A view-binding for the {@link R.layout#list_customers} resource.
 */
public final class ListCustomersBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as the LinearLayout that bind casts the root
   * to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgBG;

  @NonNull
  public final TextView txId;

  @NonNull
  public final TextView txMessage;

  @NonNull
  public final TextView txName;

  @NonNull
  public final TextView txPhone;

  @NonNull
  public final TextView txRegisterBy;

  @NonNull
  public final TextView txVillage;

  private ListCustomersBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgBG, @NonNull TextView txId, @NonNull TextView txMessage,
      @NonNull TextView txName, @NonNull TextView txPhone, @NonNull TextView txRegisterBy,
      @NonNull TextView txVillage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgBG = imgBG;
    this.txId = txId;
    this.txMessage = txMessage;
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
  public static ListCustomersBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no LayoutParams until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, inflating with true would return the parent. Attaching manually
    // keeps root pointing at the layout root that bind searches and casts.
    View root = inflater.inflate(R.layout.list_customers, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCustomersBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Eight lookups share one exit: the first null breaks here, so the binding is built only when
    // all eight views exist.
    missingId: {
      // The layout uses the ID card_view for the cardView field, and an error for this lookup
      // names card_view.
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgBG;
      ImageView imgBG = rootView.findViewById(id);
      if (imgBG == null) {
        break missingId;
      }

      id = R.id.txId;
      TextView txId = rootView.findViewById(id);
      if (txId == null) {
        break missingId;
      }

      id = R.id.txMessage;
      TextView txMessage = rootView.findViewById(id);
      if (txMessage == null) {
        break missingId;
      }

      id = R.id.txName;
      TextView txName = rootView.findViewById(id);
      if (txName == null) {
        break missingId;
      }

      id = R.id.txPhone;
      TextView txPhone = rootView.findViewById(id);
      if (txPhone == null) {
        break missingId;
      }

      id = R.id.txRegisterBy;
      TextView txRegisterBy = rootView.findViewById(id);
      if (txRegisterBy == null) {
        break missingId;
      }

      id = R.id.txVillage;
      TextView txVillage = rootView.findViewById(id);
      if (txVillage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even when all eight children were found.
      return new ListCustomersBinding((LinearLayout) rootView, cardView, imgBG, txId, txMessage,
          txName, txPhone, txRegisterBy, txVillage);
    }
    // If txVillage were absent, the seven earlier lookups would have succeeded and the message
    // would end in <package>:id/txVillage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the list_customer_forms layout into a binding. It holds a CardView, two ImageViews and
 * three TextViews, with the root cast to LinearLayout. inflate builds the tree and passes the root
 * to bind. bind finds each view by ID in a fixed order and stops at the first missing one. Only
 * bind calls the private constructor, so every public field of a built binding refers to a view
 * that was found.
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
 * A view-binding for the {@link R.layout#list_customer_forms} resource.
 */
public final class ListCustomerFormsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the ID card_view; the field name is the ID converted to camel case.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgBG;

  @NonNull
  public final ImageView imgBGColor;

  @NonNull
  public final TextView txId;

  @NonNull
  public final TextView txMessage;

  @NonNull
  public final TextView txName;

  private ListCustomerFormsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgBG, @NonNull ImageView imgBGColor, @NonNull TextView txId,
      @NonNull TextView txMessage, @NonNull TextView txName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgBG = imgBG;
    this.imgBGColor = imgBGColor;
    this.txId = txId;
    this.txMessage = txMessage;
    this.txName = txName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCustomerFormsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCustomerFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to get its LayoutParams; attaching is done below so that
    // bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.list_customer_forms, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCustomerFormsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the return to the throw, with id holding the ID that was being
    // searched for.
    missingId: {
      // If this lookup fails, the error names card_view, not cardView, because getResourceName
      // reports the resource entry.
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

      id = R.id.imgBGColor;
      ImageView imgBGColor = rootView.findViewById(id);
      if (imgBGColor == null) {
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

      // The cast to LinearLayout expects the layout root; any other view type throws
      // ClassCastException.
      return new ListCustomerFormsBinding((LinearLayout) rootView, cardView, imgBG, imgBGColor,
          txId, txMessage, txName);
    }
    // For example, if imgBGColor is absent while card_view and imgBG were found, the message ends
    // in <package>:id/imgBGColor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

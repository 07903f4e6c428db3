/*
 * Binds the list_catlog_products layout to seven required children exposed as public final fields.
 * inflate creates the tree and hands the root to bind, which looks up each child in a fixed order.
 * It stops at the first missing id with a NullPointerException carrying its resource name, so
 * returned bindings are always complete.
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

public final class ListCatlogProductsBinding implements ViewBinding {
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
  public final TextView txPrice;

  @NonNull
  public final TextView txTime;

  /**
   * Private, so instances are only built by bind with every view present.
   */
  private ListCatlogProductsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgBG, @NonNull TextView txId, @NonNull TextView txMessage,
      @NonNull TextView txName, @NonNull TextView txPrice, @NonNull TextView txTime) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgBG = imgBG;
    this.txId = txId;
    this.txMessage = txMessage;
    this.txName = txName;
    this.txPrice = txPrice;
    this.txTime = txTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCatlogProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCatlogProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root the inflated view rather than the parent; the later addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_catlog_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCatlogProductsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name below.
    int id;
    missingId: {
      // The lookup order fixes which id is reported: card_view wins over any later missing id.
      id = R.id.card_view;
      CardView card_view = rootView.findViewById(R.id.card_view);
      if (card_view == null) {
        break missingId;
      }

      id = R.id.imgBG;
      ImageView imgBG = rootView.findViewById(R.id.imgBG);
      if (imgBG == null) {
        break missingId;
      }

      id = R.id.txId;
      TextView txId = rootView.findViewById(R.id.txId);
      if (txId == null) {
        break missingId;
      }

      id = R.id.txMessage;
      TextView txMessage = rootView.findViewById(R.id.txMessage);
      if (txMessage == null) {
        break missingId;
      }

      id = R.id.txName;
      TextView txName = rootView.findViewById(R.id.txName);
      if (txName == null) {
        break missingId;
      }

      id = R.id.txPrice;
      TextView txPrice = rootView.findViewById(R.id.txPrice);
      if (txPrice == null) {
        break missingId;
      }

      id = R.id.txTime;
      TextView txTime = rootView.findViewById(R.id.txTime);
      if (txTime == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new ListCatlogProductsBinding((LinearLayout) rootView, card_view, imgBG, txId,
          txMessage, txName, txPrice, txTime);
    }
    // Example: if txMessage alone is missing, three lookups succeed, id is R.id.txMessage, and the
    // message names it as package:id/txMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

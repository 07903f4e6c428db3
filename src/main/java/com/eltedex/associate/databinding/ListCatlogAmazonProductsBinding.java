/*
 * Binds the list_catlog_amazon_products layout to seven required children exposed as public final
 * fields. inflate creates the view tree and hands its root to bind, which looks up each child in a
 * fixed order under that root. At the first id not found it stops and throws a
 * NullPointerException naming it, so a returned binding has no null views.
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

public final class ListCatlogAmazonProductsBinding implements ViewBinding {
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
   * Private, so bind is the only way to get an instance.
   */
  private ListCatlogAmazonProductsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imgBG, @NonNull TextView txId,
      @NonNull TextView txMessage, @NonNull TextView txName, @NonNull TextView txPrice,
      @NonNull TextView txTime) {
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
  public static ListCatlogAmazonProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is built without parent-derived LayoutParams and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCatlogAmazonProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than the parent; attaching afterwards
    // with true requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_catlog_amazon_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCatlogAmazonProductsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name below.
    int id;
    missingId: {
      // Checked first, so it is the one reported if it and any later id are both missing.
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

      // Reached only after seven successful lookups; the cast requires a LinearLayout root.
      return new ListCatlogAmazonProductsBinding((LinearLayout) rootView, card_view, imgBG, txId,
          txMessage, txName, txPrice, txTime);
    }
    // For example, if only txPrice is absent, five lookups pass and the message names R.id.txPrice
    // in the form package:id/txPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the list_cart_details layout, exposing twelve child views as public final fields once bind
 * has found them. inflate creates the tree and delegates to bind, which searches under the root in
 * a fixed order. It aborts on the first id it cannot find with a NullPointerException naming that
 * id. A binding is therefore either complete, with every field non-null, or never created.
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

public final class ListCartDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgBG;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout liQuantity;

  @NonNull
  public final TextView txId;

  @NonNull
  public final TextView txMessage;

  @NonNull
  public final TextView txName;

  @NonNull
  public final TextView txPrice;

  @NonNull
  public final TextView txQuantity;

  /**
   * Typed as ImageView, so the view with this id must be an ImageView or subclass; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView txQuantityMinus;

  /**
   * Same ImageView requirement as txQuantityMinus.
   */
  @NonNull
  public final ImageView txQuantityPlus;

  @NonNull
  public final TextView txTime;

  /**
   * Private; bind is the only caller, passing views in the same order as the lookups.
   */
  private ListCartDetailsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgBG, @NonNull ImageView imgDelete, @NonNull LinearLayout liQuantity,
      @NonNull TextView txId, @NonNull TextView txMessage, @NonNull TextView txName,
      @NonNull TextView txPrice, @NonNull TextView txQuantity, @NonNull ImageView txQuantityMinus,
      @NonNull ImageView txQuantityPlus, @NonNull TextView txTime) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgBG = imgBG;
    this.imgDelete = imgDelete;
    this.liQuantity = liQuantity;
    this.txId = txId;
    this.txMessage = txMessage;
    this.txName = txName;
    this.txPrice = txPrice;
    this.txQuantity = txQuantity;
    this.txQuantityMinus = txQuantityMinus;
    this.txQuantityPlus = txQuantityPlus;
    this.txTime = txTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCartDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-derived LayoutParams and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCartDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps root the inflated view; when attachToParent is true the manual addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_cart_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCartDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name below.
    int id;
    missingId: {
      // card_view is checked first, so when several ids are missing only the earliest in this
      // sequence is reported.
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

      id = R.id.imgDelete;
      ImageView imgDelete = rootView.findViewById(R.id.imgDelete);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.liQuantity;
      LinearLayout liQuantity = rootView.findViewById(R.id.liQuantity);
      if (liQuantity == null) {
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

      id = R.id.txQuantity;
      TextView txQuantity = rootView.findViewById(R.id.txQuantity);
      if (txQuantity == null) {
        break missingId;
      }

      // findViewById casts its result to the declared type, so a non-ImageView here fails at this
      // assignment instead of at the null check.
      id = R.id.txQuantityMinus;
      ImageView txQuantityMinus = rootView.findViewById(R.id.txQuantityMinus);
      if (txQuantityMinus == null) {
        break missingId;
      }

      id = R.id.txQuantityPlus;
      ImageView txQuantityPlus = rootView.findViewById(R.id.txQuantityPlus);
      if (txQuantityPlus == null) {
        break missingId;
      }

      id = R.id.txTime;
      TextView txTime = rootView.findViewById(R.id.txTime);
      if (txTime == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ListCartDetailsBinding((LinearLayout) rootView, card_view, imgBG, imgDelete,
          liQuantity, txId, txMessage, txName, txPrice, txQuantity, txQuantityMinus, txQuantityPlus,
          txTime);
    }
    // Example: with txQuantityMinus absent, nine lookups pass and the tenth breaks with id set to
    // R.id.txQuantityMinus. The message then names it as package:id/txQuantityMinus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

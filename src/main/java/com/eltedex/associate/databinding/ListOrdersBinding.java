/*
 * Binds a list_orders layout, the largest of these bindings: a RelativeLayout root holding a card,
 * a LinearLayout, two image views and thirteen text views. Both inflate overloads inflate the
 * layout and hand the tree to bind. bind looks up all seventeen children in field order, stops at
 * the first absent one and throws with its resource name. Only when every lookup succeeds does it
 * call the private constructor, so each public field of a returned binding is final and non-null.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ListOrdersBinding implements ViewBinding {
  /**
   * Unlike the other list bindings, the root here is a RelativeLayout, and getRoot returns that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the card_view resource id, not an id named cardView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout liOrder;

  @NonNull
  public final TextView txCurrentStatus;

  @NonNull
  public final TextView txCustomerCheck;

  @NonNull
  public final TextView txCustomerName;

  @NonNull
  public final TextView txCustomerPhone;

  @NonNull
  public final TextView txDate;

  @NonNull
  public final TextView txEnquiryStatus;

  @NonNull
  public final TextView txId;

  @NonNull
  public final TextView txMessage;

  @NonNull
  public final TextView txOrderType;

  @NonNull
  public final TextView txProductName;

  @NonNull
  public final TextView txSource;

  @NonNull
  public final TextView txVillage;

  @NonNull
  public final TextView txWishId;

  /**
   * Bound from the viewSample id, the last of the seventeen checks, so it is reported only when
   * every earlier id was found.
   */
  @NonNull
  public final ImageView viewSample;

  /**
   * Takes the root plus seventeen children in the order bind finds them. Adding a view to the
   * layout means extending this signature, the fields and the lookup sequence together.
   */
  private ListOrdersBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgArrow, @NonNull LinearLayout liOrder,
      @NonNull TextView txCurrentStatus, @NonNull TextView txCustomerCheck,
      @NonNull TextView txCustomerName, @NonNull TextView txCustomerPhone, @NonNull TextView txDate,
      @NonNull TextView txEnquiryStatus, @NonNull TextView txId, @NonNull TextView txMessage,
      @NonNull TextView txOrderType, @NonNull TextView txProductName, @NonNull TextView txSource,
      @NonNull TextView txVillage, @NonNull TextView txWishId, @NonNull ImageView viewSample) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgArrow = imgArrow;
    this.liOrder = liOrder;
    this.txCurrentStatus = txCurrentStatus;
    this.txCustomerCheck = txCustomerCheck;
    this.txCustomerName = txCustomerName;
    this.txCustomerPhone = txCustomerPhone;
    this.txDate = txDate;
    this.txEnquiryStatus = txEnquiryStatus;
    this.txId = txId;
    this.txMessage = txMessage;
    this.txOrderType = txOrderType;
    this.txProductName = txProductName;
    this.txSource = txSource;
    this.txVillage = txVillage;
    this.txWishId = txWishId;
    this.viewSample = viewSample;
  }

  /**
   * Covariant override of the ViewBinding method, so callers get the RelativeLayout without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout's own root and the
    // parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.list_orders, parent, false);
    // addView runs on parent directly, so a true attachToParent with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOrdersBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each id is stored before its lookup, so when a check breaks out, id names the view just
      // searched for.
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

      // A view with this id that is not a LinearLayout fails the implicit cast with
      // ClassCastException rather than being reported as missing.
      id = R.id.liOrder;
      LinearLayout liOrder = rootView.findViewById(id);
      if (liOrder == null) {
        break missingId;
      }

      id = R.id.txCurrentStatus;
      TextView txCurrentStatus = rootView.findViewById(id);
      if (txCurrentStatus == null) {
        break missingId;
      }

      id = R.id.txCustomerCheck;
      TextView txCustomerCheck = rootView.findViewById(id);
      if (txCustomerCheck == null) {
        break missingId;
      }

      id = R.id.txCustomerName;
      TextView txCustomerName = rootView.findViewById(id);
      if (txCustomerName == null) {
        break missingId;
      }

      id = R.id.txCustomerPhone;
      TextView txCustomerPhone = rootView.findViewById(id);
      if (txCustomerPhone == null) {
        break missingId;
      }

      id = R.id.txDate;
      TextView txDate = rootView.findViewById(id);
      if (txDate == null) {
        break missingId;
      }

      id = R.id.txEnquiryStatus;
      TextView txEnquiryStatus = rootView.findViewById(id);
      if (txEnquiryStatus == null) {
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

      id = R.id.txOrderType;
      TextView txOrderType = rootView.findViewById(id);
      if (txOrderType == null) {
        break missingId;
      }

      id = R.id.txProductName;
      TextView txProductName = rootView.findViewById(id);
      if (txProductName == null) {
        break missingId;
      }

      id = R.id.txSource;
      TextView txSource = rootView.findViewById(id);
      if (txSource == null) {
        break missingId;
      }

      id = R.id.txVillage;
      TextView txVillage = rootView.findViewById(id);
      if (txVillage == null) {
        break missingId;
      }

      id = R.id.txWishId;
      TextView txWishId = rootView.findViewById(id);
      if (txWishId == null) {
        break missingId;
      }

      // If the layout lacks only viewSample, all sixteen earlier lookups succeed and the break
      // still happens here, so no binding is built.
      id = R.id.viewSample;
      ImageView viewSample = rootView.findViewById(id);
      if (viewSample == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeeded. The root is cast to RelativeLayout, so
      // binding a tree with another root class throws ClassCastException.
      return new ListOrdersBinding((RelativeLayout) rootView, cardView, imgArrow, liOrder,
          txCurrentStatus, txCustomerCheck, txCustomerName, txCustomerPhone, txDate,
          txEnquiryStatus, txId, txMessage, txOrderType, txProductName, txSource, txVillage,
          txWishId, viewSample);
    }
    // Resolves the failed id to its full resource name. For example, a missing txWishId yields a
    // name ending in id/txWishId.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with that name appended to the fixed message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

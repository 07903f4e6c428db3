/*
 * Wraps the list_fmcg_orders layout: a LinearLayout root holding a card, an inner LinearLayout and
 * six text views, among them product, status and txRetailerID. The inflate overloads create the
 * tree, optionally add it to a parent, then pass it to bind. bind checks eight IDs one after
 * another. The first ID not found ends the search with an exception carrying its resource name.
 * When all eight are found they go to the private constructor, and the holder's fields are then
 * read directly by callers.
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

public final class ListFmcgOrdersBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind reaches this type by a plain cast, so the inflated layout's root
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout liOrder;

  @NonNull
  public final TextView txId;

  @NonNull
  public final TextView txProductDesc;

  @NonNull
  public final TextView txProductName;

  @NonNull
  public final TextView txProductPrice;

  @NonNull
  public final TextView txProductStatus;

  @NonNull
  public final TextView txRetailerID;

  /**
   * Only reached from bind after all eight lookups succeed, so none of the stored references is
   * null.
   */
  private ListFmcgOrdersBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout liOrder, @NonNull TextView txId, @NonNull TextView txProductDesc,
      @NonNull TextView txProductName, @NonNull TextView txProductPrice,
      @NonNull TextView txProductStatus, @NonNull TextView txRetailerID) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.liOrder = liOrder;
    this.txId = txId;
    this.txProductDesc = txProductDesc;
    this.txProductName = txProductName;
    this.txProductPrice = txProductPrice;
    this.txProductStatus = txProductStatus;
    this.txRetailerID = txRetailerID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFmcgOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFmcgOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; parent only supplies layout parameters
    // here, and adding is done separately below.
    View root = inflater.inflate(R.layout.list_fmcg_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFmcgOrdersBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the ID that failed; if txProductStatus is absent, id equals R.id.txProductStatus
    // when the block exits.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.liOrder;
      LinearLayout liOrder = rootView.findViewById(id);
      if (liOrder == null) {
        break missingId;
      }

      id = R.id.txId;
      TextView txId = rootView.findViewById(id);
      if (txId == null) {
        break missingId;
      }

      id = R.id.txProductDesc;
      TextView txProductDesc = rootView.findViewById(id);
      if (txProductDesc == null) {
        break missingId;
      }

      id = R.id.txProductName;
      TextView txProductName = rootView.findViewById(id);
      if (txProductName == null) {
        break missingId;
      }

      id = R.id.txProductPrice;
      TextView txProductPrice = rootView.findViewById(id);
      if (txProductPrice == null) {
        break missingId;
      }

      id = R.id.txProductStatus;
      TextView txProductStatus = rootView.findViewById(id);
      if (txProductStatus == null) {
        break missingId;
      }

      id = R.id.txRetailerID;
      TextView txRetailerID = rootView.findViewById(id);
      if (txRetailerID == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so the constructor receives eight
      // non-null children.
      return new ListFmcgOrdersBinding((LinearLayout) rootView, cardView, liOrder, txId,
          txProductDesc, txProductName, txProductPrice, txProductStatus, txRetailerID);
    }
    // The ID becomes its resource name, in the package:type/entry form, and is appended to a fixed
    // prefix for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

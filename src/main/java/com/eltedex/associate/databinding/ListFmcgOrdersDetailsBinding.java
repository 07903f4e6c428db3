/*
 * Binds the list_fmcg_orders_details layout into a holder of its LinearLayout root, a card, an
 * inner LinearLayout and five text views for ID, description, name, price and status. Both inflate
 * overloads inflate the tree and return bind's result. bind performs seven ordered lookups,
 * throwing on the first absent ID, before calling the private constructor. The result gives typed
 * access to each child and getRoot for the whole row.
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

public final class ListFmcgOrdersDetailsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; a root that is not a LinearLayout makes the cast in bind
   * throw ClassCastException.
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

  /**
   * Private constructor; bind is the one caller, and it calls it only after each view has been
   * found.
   */
  private ListFmcgOrdersDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull LinearLayout liOrder, @NonNull TextView txId,
      @NonNull TextView txProductDesc, @NonNull TextView txProductName,
      @NonNull TextView txProductPrice, @NonNull TextView txProductStatus) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.liOrder = liOrder;
    this.txId = txId;
    this.txProductDesc = txProductDesc;
    this.txProductName = txProductName;
    this.txProductPrice = txProductPrice;
    this.txProductStatus = txProductStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFmcgOrdersDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the view comes back detached with its root layout_
    // attributes not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFmcgOrdersDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, is used to build layout parameters; attachToParent true needs a non-null
    // parent because addView is called on it.
    View root = inflater.inflate(R.layout.list_fmcg_orders_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFmcgOrdersDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and each one writes id first, so a break leaves id naming the
    // missing view; with liOrder absent, the later five IDs are never looked up.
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

      return new ListFmcgOrdersDetailsBinding((LinearLayout) rootView, cardView, liOrder, txId,
          txProductDesc, txProductName, txProductPrice, txProductStatus);
    }
    // Only reached via a break, so id holds a real resource ID and getResourceName can resolve it
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the list_gold_customer_passbook layout, whose root is a RelativeLayout rather than a
 * LinearLayout. The layout holds a card, two image views, an inner LinearLayout and five text
 * views. inflate builds the view tree and always finishes in bind. bind resolves nine IDs in a
 * fixed order and throws, naming the first one absent. When all nine resolve, it constructs the
 * holder. Callers then reach each child through its field and the whole row through getRoot, typed
 * as RelativeLayout.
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

public final class ListGoldCustomerPassbookBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, matching the cast in bind; a layout whose root is another type makes
   * bind throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageLabel;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout liOrder;

  @NonNull
  public final TextView txCurrentStatus;

  @NonNull
  public final TextView txCustomerPhone;

  @NonNull
  public final TextView txId;

  @NonNull
  public final TextView txPrice;

  @NonNull
  public final TextView txProductName;

  /**
   * Private constructor taking the root and nine children; bind calls it only after every child
   * was found.
   */
  private ListGoldCustomerPassbookBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imageLabel, @NonNull ImageView imgArrow,
      @NonNull LinearLayout liOrder, @NonNull TextView txCurrentStatus,
      @NonNull TextView txCustomerPhone, @NonNull TextView txId, @NonNull TextView txPrice,
      @NonNull TextView txProductName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageLabel = imageLabel;
    this.imgArrow = imgArrow;
    this.liOrder = liOrder;
    this.txCurrentStatus = txCurrentStatus;
    this.txCustomerPhone = txCustomerPhone;
    this.txId = txId;
    this.txPrice = txPrice;
    this.txProductName = txProductName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGoldCustomerPassbookBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and attachToParent false, so the row is returned
    // unattached without parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGoldCustomerPassbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call; when requested, addView runs on parent
    // afterwards, which fails if parent is null.
    View root = inflater.inflate(R.layout.list_gold_customer_passbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGoldCustomerPassbookBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups, each preceded by setting id; a break leaves id at the failed lookup. Order
    // decides what is reported: if imageLabel and txPrice are both absent, imageLabel is named.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageLabel;
      // Two ImageView lookups come next; the generic findViewById casts the result, so a different
      // view type under either ID throws ClassCastException.
      ImageView imageLabel = rootView.findViewById(id);
      if (imageLabel == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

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

      id = R.id.txCustomerPhone;
      TextView txCustomerPhone = rootView.findViewById(id);
      if (txCustomerPhone == null) {
        break missingId;
      }

      id = R.id.txId;
      TextView txId = rootView.findViewById(id);
      if (txId == null) {
        break missingId;
      }

      id = R.id.txPrice;
      TextView txPrice = rootView.findViewById(id);
      if (txPrice == null) {
        break missingId;
      }

      id = R.id.txProductName;
      TextView txProductName = rootView.findViewById(id);
      if (txProductName == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned views; the root is cast to RelativeLayout
      // here, unlike the LinearLayout bindings.
      return new ListGoldCustomerPassbookBinding((RelativeLayout) rootView, cardView, imageLabel,
          imgArrow, liOrder, txCurrentStatus, txCustomerPhone, txId, txPrice, txProductName);
    }
    // getResourceName gives the ID's package:type/entry name, which is appended to the message
    // prefix before the NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the list_fmcg_products layout and holds its LinearLayout root, a card, an inner
 * LinearLayout, a NumberPicker from the com.travijuu library and five text views. inflate creates
 * the tree from the layout resource and passes it to bind. bind looks up the eight children in
 * order and throws, naming the first ID it cannot find. Only when every lookup succeeds does the
 * private constructor store them, so callers can use each field without null checks.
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
import com.travijuu.numberpicker.library.NumberPicker;

public final class ListFmcgProductsBinding implements ViewBinding {
  /**
   * getRoot returns this; bind sets it through a cast, so the layout's root element has to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout liOrder;

  /**
   * Resolved from R.id.number_picker; the field type comes from the third-party NumberPicker
   * class, not an Android widget.
   */
  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final TextView txId;

  @NonNull
  public final TextView txProductAdd;

  @NonNull
  public final TextView txProductDesc;

  @NonNull
  public final TextView txProductName;

  @NonNull
  public final TextView txProductPrice;

  /**
   * Private so that instances come only from bind, after all eight children were confirmed
   * present.
   */
  private ListFmcgProductsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout liOrder, @NonNull NumberPicker numberPicker, @NonNull TextView txId,
      @NonNull TextView txProductAdd, @NonNull TextView txProductDesc,
      @NonNull TextView txProductName, @NonNull TextView txProductPrice) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.liOrder = liOrder;
    this.numberPicker = numberPicker;
    this.txId = txId;
    this.txProductAdd = txProductAdd;
    this.txProductDesc = txProductDesc;
    this.txProductName = txProductName;
    this.txProductPrice = txProductPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFmcgProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach; the caller gets a detached view whose root layout_
    // attributes were not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFmcgProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only informs layout parameters, and attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.list_fmcg_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFmcgProductsBinding bind(@NonNull View rootView) {
    int id;
    // The block runs the lookups as a chain; the first null result breaks out with id set to that
    // view, e.g. a missing number_picker leaves id at R.id.number_picker.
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

      id = R.id.number_picker;
      // findViewById is generic, so the found view is cast to NumberPicker on assignment; a view
      // of another type under this ID raises ClassCastException.
      NumberPicker numberPicker = rootView.findViewById(id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.txId;
      TextView txId = rootView.findViewById(id);
      if (txId == null) {
        break missingId;
      }

      id = R.id.txProductAdd;
      TextView txProductAdd = rootView.findViewById(id);
      if (txProductAdd == null) {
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

      return new ListFmcgProductsBinding((LinearLayout) rootView, cardView, liOrder, numberPicker,
          txId, txProductAdd, txProductDesc, txProductName, txProductPrice);
    }
    // Turns the ID left by the break into its resource name for the exception text, instead of
    // reporting a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

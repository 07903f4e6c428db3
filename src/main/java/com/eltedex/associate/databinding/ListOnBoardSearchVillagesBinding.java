/*
 * Binds a list_on_board_search_villages layout, whose root is a LinearLayout holding a card and
 * five text views. Callers either inflate through one of the two inflate overloads or pass an
 * existing tree to bind. Both paths end in bind, which resolves each child by id, throws on the
 * first one missing, and otherwise builds an instance whose final fields never change.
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

public final class ListOnBoardSearchVillagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView txId;

  @NonNull
  public final TextView txName;

  @NonNull
  public final TextView txStatus;

  @NonNull
  public final TextView txStatusValue;

  @NonNull
  public final TextView txVillage;

  /**
   * Called from bind alone, once every lookup has produced a view.
   */
  private ListOnBoardSearchVillagesBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull TextView txId, @NonNull TextView txName,
      @NonNull TextView txStatus, @NonNull TextView txStatusValue, @NonNull TextView txVillage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.txId = txId;
    this.txName = txName;
    this.txStatus = txStatus;
    this.txStatusValue = txStatusValue;
    this.txVillage = txVillage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOnBoardSearchVillagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOnBoardSearchVillagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root rather than the parent.
    // Attaching, if requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_on_board_search_villages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOnBoardSearchVillagesBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Of the six ids, card_view is checked first, so it is the one reported when several are
      // missing.
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.txId;
      TextView txId = rootView.findViewById(id);
      if (txId == null) {
        break missingId;
      }

      id = R.id.txName;
      TextView txName = rootView.findViewById(id);
      if (txName == null) {
        break missingId;
      }

      id = R.id.txStatus;
      TextView txStatus = rootView.findViewById(id);
      if (txStatus == null) {
        break missingId;
      }

      id = R.id.txStatusValue;
      TextView txStatusValue = rootView.findViewById(id);
      if (txStatusValue == null) {
        break missingId;
      }

      id = R.id.txVillage;
      TextView txVillage = rootView.findViewById(id);
      if (txVillage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a tree with a different root class throws
      // ClassCastException instead of the missing-view error.
      return new ListOnBoardSearchVillagesBinding((LinearLayout) rootView, cardView, txId, txName,
          txStatus, txStatusValue, txVillage);
    }
    // Builds the message from the resource name of the last id tried, which is the first one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

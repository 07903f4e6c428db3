/*
 * Binds the list_payout_results layout, a LinearLayout root with a card, an image and two text
 * views. The inflate overloads inflate the layout and pass it to bind. bind looks up the four
 * children and returns a binding only if all of them are found; otherwise it throws with the name
 * of the first absent ID.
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

public final class ListPayoutResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the card_view ID, not under an ID matching the field name.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView txId;

  @NonNull
  public final TextView txName;

  /**
   * Only bind calls this, after every reference has been checked.
   */
  private ListPayoutResultsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgBg, @NonNull TextView txId, @NonNull TextView txName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgBg = imgBg;
    this.txId = txId;
    this.txName = txName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPayoutResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent itself when attachToParent is true.
   * In that case parent must be non-null.
   */
  @NonNull
  public static ListPayoutResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_payout_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is card_view, imgBg, txId, txName. If imgBg is absent, for example, id still
   * equals R.id.imgBg when the block exits.
   */
  @NonNull
  public static ListPayoutResultsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ListPayoutResultsBinding((LinearLayout) rootView, cardView, imgBg, txId, txName);
    }
    // Only reached through a break, with id naming the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

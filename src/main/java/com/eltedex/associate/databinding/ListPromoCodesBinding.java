/*
 * Binds the list_promo_codes layout, a LinearLayout root holding a card and three text views. The
 * inflate overloads inflate the layout and hand it to bind. bind looks the four children up by ID
 * and either returns a binding whose fields are all set or throws an exception naming the first
 * child not found.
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

public final class ListPromoCodesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up with the card_view ID.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView txChoose;

  @NonNull
  public final TextView txDescription;

  @NonNull
  public final TextView txPromo;

  /**
   * Private; instances exist only through bind.
   */
  private ListPromoCodesBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView txChoose, @NonNull TextView txDescription, @NonNull TextView txPromo) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.txChoose = txChoose;
    this.txDescription = txDescription;
    this.txPromo = txPromo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPromoCodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then adds the root to parent when asked. parent must be non-null in that
   * case.
   */
  @NonNull
  public static ListPromoCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_promo_codes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is card_view, txChoose, txDescription, txPromo. Example: a tree lacking both
   * txDescription and txPromo throws naming txDescription, because it comes first in this order.
   */
  @NonNull
  public static ListPromoCodesBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.txChoose;
      TextView txChoose = rootView.findViewById(id);
      if (txChoose == null) {
        break missingId;
      }

      id = R.id.txDescription;
      TextView txDescription = rootView.findViewById(id);
      if (txDescription == null) {
        break missingId;
      }

      id = R.id.txPromo;
      TextView txPromo = rootView.findViewById(id);
      if (txPromo == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ListPromoCodesBinding((LinearLayout) rootView, cardView, txChoose, txDescription,
          txPromo);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of an inflated list_search_villages layout, a LinearLayout root holding a
 * CardView and three TextViews, to final fields. Both inflate overloads build the tree and pass it
 * to bind, which resolves the four children by id in order and throws a NullPointerException
 * naming the first one absent. A binding refers only to the view tree it was built from.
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

public final class ListSearchVillagesBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView txId;

  @NonNull
  public final TextView txName;

  @NonNull
  public final TextView txVillage;

  private ListSearchVillagesBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView txId, @NonNull TextView txName, @NonNull TextView txVillage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.txId = txId;
    this.txName = txName;
    this.txVillage = txVillage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSearchVillagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params are derived for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSearchVillagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left to the addView below, so the parent only provides layout params here;
    // attachToParent true with a null parent throws NullPointerException at that call.
    View root = inflater.inflate(R.layout.list_search_villages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSearchVillagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups go card_view, txId, txName, txVillage; if txId is missing, id holds R.id.txId at the
    // break and txName and txVillage are never searched.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.txId;
      TextView txId = rootView.findViewById(R.id.txId);
      if (txId == null) {
        break missingId;
      }

      id = R.id.txName;
      TextView txName = rootView.findViewById(R.id.txName);
      if (txName == null) {
        break missingId;
      }

      id = R.id.txVillage;
      TextView txVillage = rootView.findViewById(R.id.txVillage);
      if (txVillage == null) {
        break missingId;
      }

      // All four views were found; the cast requires the root to be a LinearLayout, otherwise
      // ClassCastException.
      return new ListSearchVillagesBinding((LinearLayout) rootView, cardView, txId, txName,
          txVillage);
    }
    // Turns the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

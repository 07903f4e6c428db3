/*
 * Wraps the list_base_training_view layout so callers reach its views as fields. inflate builds
 * the view tree and hands its root to bind, which finds the four required children and returns
 * them in a new instance. Lookups run in a fixed order and stop at the first absent id, which ends
 * in a NullPointerException naming it, so a returned binding never holds a null view.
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

public final class ListBaseTrainingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout liOrder;

  @NonNull
  public final TextView txId;

  @NonNull
  public final TextView txTitle;

  /**
   * Private, so every instance comes from bind after all four lookups succeeded.
   */
  private ListBaseTrainingViewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull LinearLayout liOrder, @NonNull TextView txId,
      @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.liOrder = liOrder;
    this.txId = txId;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBaseTrainingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBaseTrainingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it resolve the root's layout_ attributes without attaching.
    // Attaching separately keeps root the inflated view that bind needs, and a true flag then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_base_training_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBaseTrainingViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name below.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView card_view = rootView.findViewById(R.id.card_view);
      if (card_view == null) {
        break missingId;
      }

      id = R.id.liOrder;
      LinearLayout liOrder = rootView.findViewById(R.id.liOrder);
      if (liOrder == null) {
        break missingId;
      }

      id = R.id.txId;
      TextView txId = rootView.findViewById(R.id.txId);
      if (txId == null) {
        break missingId;
      }

      id = R.id.txTitle;
      TextView txTitle = rootView.findViewById(R.id.txTitle);
      if (txTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new ListBaseTrainingViewBinding((LinearLayout) rootView, card_view, liOrder, txId,
          txTitle);
    }
    // If only txTitle is absent, the first three lookups pass and id holds R.id.txTitle here,
    // reported as a name of the form package:id/txTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

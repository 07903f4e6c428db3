/*
 * Gives typed access to the list_task layout: a card and four text views. Both inflate overloads
 * build the tree and pass it to bind. bind finds the five children by id in order and constructs
 * the binding only if none is missing.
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

public final class ListTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView txAccept;

  @NonNull
  public final TextView txDate;

  @NonNull
  public final TextView txId;

  @NonNull
  public final TextView txPincode;

  /**
   * Private; bind is the only caller, and it passes views already checked for null.
   */
  private ListTaskBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView txAccept, @NonNull TextView txDate, @NonNull TextView txId,
      @NonNull TextView txPincode) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.txAccept = txAccept;
    this.txDate = txDate;
    this.txId = txId;
    this.txPincode = txPincode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ListTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind needs; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.list_task, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if txDate is missing, card_view and txAccept are found first, id is left at
   * R.id.txDate, and txId and txPincode are never looked up.
   */
  @NonNull
  public static ListTaskBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Any break leaves this block without reaching the return, so control goes straight to the
    // throw.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.txAccept;
      TextView txAccept = rootView.findViewById(R.id.txAccept);
      if (txAccept == null) {
        break missingId;
      }

      id = R.id.txDate;
      TextView txDate = rootView.findViewById(R.id.txDate);
      if (txDate == null) {
        break missingId;
      }

      id = R.id.txId;
      TextView txId = rootView.findViewById(R.id.txId);
      if (txId == null) {
        break missingId;
      }

      id = R.id.txPincode;
      TextView txPincode = rootView.findViewById(R.id.txPincode);
      if (txPincode == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of another type throws ClassCastException only
      // after all five children are found.
      return new ListTaskBinding((LinearLayout) rootView, cardView, txAccept, txDate, txId,
          txPincode);
    }
    // Builds the message from the full resource name, for example one ending in :id/txPincode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

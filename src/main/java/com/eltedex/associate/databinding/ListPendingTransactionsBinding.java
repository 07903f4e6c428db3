/*
 * Holds typed references for the list_pending_transactions layout: a LinearLayout root containing
 * a button, a card, an inner linear layout and five text views. A binding is created by inflate,
 * which builds the tree and calls bind, or by calling bind on a tree built elsewhere. bind
 * resolves all eight children by ID before constructing anything, so the public fields are set
 * once, are never null and never change.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ListPendingTransactionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as a Button. This class sets no listener on it, so click handling belongs to whoever
   * uses the binding.
   */
  @NonNull
  public final Button btCheckStatus;

  /**
   * Comes from the card_view ID.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout liOrder;

  @NonNull
  public final TextView txAmount;

  @NonNull
  public final TextView txDate;

  @NonNull
  public final TextView txNumber;

  @NonNull
  public final TextView txServiceProvider;

  @NonNull
  public final TextView txStatus;

  /**
   * Private, and called only from bind with references that are already checked.
   */
  private ListPendingTransactionsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btCheckStatus, @NonNull CardView cardView, @NonNull LinearLayout liOrder,
      @NonNull TextView txAmount, @NonNull TextView txDate, @NonNull TextView txNumber,
      @NonNull TextView txServiceProvider, @NonNull TextView txStatus) {
    this.rootView = rootView;
    this.btCheckStatus = btCheckStatus;
    this.cardView = cardView;
    this.liOrder = liOrder;
    this.txAmount = txAmount;
    this.txDate = txDate;
    this.txNumber = txNumber;
    this.txServiceProvider = txServiceProvider;
    this.txStatus = txStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent and no attachment.
   */
  @NonNull
  public static ListPendingTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached and attached by hand afterwards. A null parent with
   * attachToParent set to true fails on addView.
   */
  @NonNull
  public static ListPendingTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_pending_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so if a child is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Lookups run btCheckStatus, card_view and liOrder, then the five text views, and the first null
   * result stops the search. Example: if only txServiceProvider is absent, seven lookups succeed,
   * id holds R.id.txServiceProvider, and txStatus is never searched.
   */
  @NonNull
  public static ListPendingTransactionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btCheckStatus;
      Button btCheckStatus = rootView.findViewById(id);
      if (btCheckStatus == null) {
        break missingId;
      }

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

      id = R.id.txAmount;
      TextView txAmount = rootView.findViewById(id);
      if (txAmount == null) {
        break missingId;
      }

      id = R.id.txDate;
      TextView txDate = rootView.findViewById(id);
      if (txDate == null) {
        break missingId;
      }

      id = R.id.txNumber;
      TextView txNumber = rootView.findViewById(id);
      if (txNumber == null) {
        break missingId;
      }

      id = R.id.txServiceProvider;
      TextView txServiceProvider = rootView.findViewById(id);
      if (txServiceProvider == null) {
        break missingId;
      }

      id = R.id.txStatus;
      TextView txStatus = rootView.findViewById(id);
      if (txStatus == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a LinearLayout.
      return new ListPendingTransactionsBinding((LinearLayout) rootView, btCheckStatus, cardView,
          liOrder, txAmount, txDate, txNumber, txServiceProvider, txStatus);
    }
    // Turns the leftover id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the list_dmt_remitters layout so callers reach its nine child views through typed fields.
 * Both inflate overloads build the view tree and pass it to bind. bind looks up every child, stops
 * at the first absent one, and otherwise constructs the binding. bind can also be called directly
 * on a tree inflated elsewhere.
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

public final class ListDmtRemittersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is non-null because bind builds the binding only after every lookup has
   * succeeded.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView txACall;

  @NonNull
  public final TextView txCustomerName;

  @NonNull
  public final TextView txExpiryDate;

  @NonNull
  public final TextView txId;

  @NonNull
  public final TextView txProviderName;

  @NonNull
  public final TextView txVerify;

  @NonNull
  public final TextView txViewTransactions;

  /**
   * Private, so every instance comes through bind with its arguments already checked.
   */
  private ListDmtRemittersBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgArrow, @NonNull TextView txACall, @NonNull TextView txCustomerName,
      @NonNull TextView txExpiryDate, @NonNull TextView txId, @NonNull TextView txProviderName,
      @NonNull TextView txVerify, @NonNull TextView txViewTransactions) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgArrow = imgArrow;
    this.txACall = txACall;
    this.txCustomerName = txCustomerName;
    this.txExpiryDate = txExpiryDate;
    this.txId = txId;
    this.txProviderName = txProviderName;
    this.txVerify = txVerify;
    this.txViewTransactions = txViewTransactions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDmtRemittersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent: the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDmtRemittersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater create matching layout params, while false makes inflate
    // return the inflated root instead of the parent. Attaching happens explicitly below.
    View root = inflater.inflate(R.layout.list_dmt_remitters, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDmtRemittersBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // A break leaves this block and skips the constructor, so the code after it runs only when a
    // lookup failed, and id names that lookup.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = rootView.findViewById(R.id.imgArrow);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.txACall;
      TextView txACall = rootView.findViewById(R.id.txACall);
      if (txACall == null) {
        break missingId;
      }

      id = R.id.txCustomerName;
      TextView txCustomerName = rootView.findViewById(R.id.txCustomerName);
      if (txCustomerName == null) {
        break missingId;
      }

      id = R.id.txExpiryDate;
      TextView txExpiryDate = rootView.findViewById(R.id.txExpiryDate);
      if (txExpiryDate == null) {
        break missingId;
      }

      id = R.id.txId;
      TextView txId = rootView.findViewById(R.id.txId);
      if (txId == null) {
        break missingId;
      }

      id = R.id.txProviderName;
      TextView txProviderName = rootView.findViewById(R.id.txProviderName);
      if (txProviderName == null) {
        break missingId;
      }

      id = R.id.txVerify;
      TextView txVerify = rootView.findViewById(R.id.txVerify);
      if (txVerify == null) {
        break missingId;
      }

      id = R.id.txViewTransactions;
      TextView txViewTransactions = rootView.findViewById(R.id.txViewTransactions);
      if (txViewTransactions == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ListDmtRemittersBinding((LinearLayout) rootView, cardView, imgArrow, txACall,
          txCustomerName, txExpiryDate, txId, txProviderName, txVerify, txViewTransactions);
    }
    // Example: if only txExpiryDate is absent, the first four lookups succeed, id stays at
    // R.id.txExpiryDate, and the exception message ends with that ID's full name in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the act_transactions layout, whose root is a
 * RelativeLayout. An instance comes either from inflate, which builds the layout and hands its
 * root to bind, or from bind on a view tree that already exists. bind resolves each child by id in
 * a fixed order and either returns a binding with every field set or throws, so no public field is
 * ever null on a live instance.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

/**
 * Fields are final and the only constructor is private, so bind is the one place an instance is
 * created and its contents never change afterwards.
 */
public final class ActTransactionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout liViews;

  @NonNull
  public final RecyclerView rvFailed;

  @NonNull
  public final RecyclerView rvPending;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final TextView txAll;

  @NonNull
  public final TextView txFailed;

  @NonNull
  public final TextView txNoData;

  @NonNull
  public final TextView txPending;

  private ActTransactionsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout liViews,
      @NonNull RecyclerView rvFailed, @NonNull RecyclerView rvPending,
      @NonNull RecyclerView rvTransactions, @NonNull TextView txAll, @NonNull TextView txFailed,
      @NonNull TextView txNoData, @NonNull TextView txPending) {
    this.rootView = rootView;
    this.liViews = liViews;
    this.rvFailed = rvFailed;
    this.rvPending = rvPending;
    this.rvTransactions = rvTransactions;
    this.txAll = txAll;
    this.txFailed = txFailed;
    this.txNoData = txNoData;
    this.txPending = txPending;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here; a non-null parent still supplies layout params, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.act_transactions, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTransactionsBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding that lookup's id, so the
    // code after the block knows which view was absent; the success path returns from inside and
    // never reaches it.
    missingId: {
      id = R.id.liViews;
      LinearLayout liViews = rootView.findViewById(id);
      if (liViews == null) {
        break missingId;
      }

      id = R.id.rvFailed;
      RecyclerView rvFailed = rootView.findViewById(id);
      if (rvFailed == null) {
        break missingId;
      }

      id = R.id.rvPending;
      RecyclerView rvPending = rootView.findViewById(id);
      if (rvPending == null) {
        break missingId;
      }

      id = R.id.rvTransactions;
      RecyclerView rvTransactions = rootView.findViewById(id);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.txAll;
      TextView txAll = rootView.findViewById(id);
      if (txAll == null) {
        break missingId;
      }

      id = R.id.txFailed;
      TextView txFailed = rootView.findViewById(id);
      if (txFailed == null) {
        break missingId;
      }

      id = R.id.txNoData;
      TextView txNoData = rootView.findViewById(id);
      if (txNoData == null) {
        break missingId;
      }

      id = R.id.txPending;
      TextView txPending = rootView.findViewById(id);
      if (txPending == null) {
        break missingId;
      }

      // rootView itself must be a RelativeLayout, or this cast throws ClassCastException even
      // though all eight children were found.
      return new ActTransactionsBinding((RelativeLayout) rootView, liViews, rvFailed, rvPending,
          rvTransactions, txAll, txFailed, txNoData, txPending);
    }
    // Converts the numeric id to its full resource name for the message, e.g.
    // com.eltedex.associate:id/txPending when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

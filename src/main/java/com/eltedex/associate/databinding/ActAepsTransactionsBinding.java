/*
 * Wraps the views of the act_aeps_transactions layout in one object whose public final fields hold
 * typed references, so callers reach each view without their own lookups. Both inflate overloads
 * build the view tree and hand its root to bind. bind looks up every field's view by ID, wraps the
 * toolbar view through ToolbarBinding.bind, and constructs the object only when all of them are
 * found; otherwise it throws, naming the first missing ID. getRoot returns the RelativeLayout
 * root, which callers pass to setContentView or add to a container.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;
import com.eltedex.associate.R;

public final class ActAepsTransactionsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; typed as RelativeLayout because bind casts the
   * passed root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontal;

  @NonNull
  public final LinearLayout liViews;

  @NonNull
  public final RecyclerView rvTransactions;

  /**
   * Holds the ToolbarBinding built from the toolbar view rather than the raw view, so the
   * toolbar's own children are reached through this field.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView txAll;

  @NonNull
  public final TextView txHold;

  @NonNull
  public final TextView txInitiated;

  @NonNull
  public final TextView txNoData;

  @NonNull
  public final TextView txRefunded;

  @NonNull
  public final TextView txSuccess;

  private ActAepsTransactionsBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView horizontal, @NonNull LinearLayout liViews,
      @NonNull RecyclerView rvTransactions, @NonNull ToolbarBinding toolbarLayout,
      @NonNull TextView txAll, @NonNull TextView txHold, @NonNull TextView txInitiated,
      @NonNull TextView txNoData, @NonNull TextView txRefunded, @NonNull TextView txSuccess) {
    this.rootView = rootView;
    this.horizontal = horizontal;
    this.liViews = liViews;
    this.rvTransactions = rvTransactions;
    this.toolbarLayout = toolbarLayout;
    this.txAll = txAll;
    this.txHold = txHold;
    this.txInitiated = txInitiated;
    this.txNoData = txNoData;
    this.txRefunded = txRefunded;
    this.txSuccess = txSuccess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAepsTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root has no container layout params and is not
    // added anywhere until the caller does so.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAepsTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container, while false keeps
    // the return value as the layout's own root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.act_aeps_transactions, parent, false);
    // The root is added only when attachToParent is true, so parent must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAepsTransactionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the ID that was not
    // found. Lookups run in field order, and the first miss skips the rest.
    missingId: {
      id = R.id.horizontal;
      HorizontalScrollView horizontal = rootView.findViewById(id);
      if (horizontal == null) {
        break missingId;
      }

      id = R.id.liViews;
      LinearLayout liViews = rootView.findViewById(id);
      if (liViews == null) {
        break missingId;
      }

      id = R.id.rvTransactions;
      RecyclerView rvTransactions = rootView.findViewById(id);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.txAll;
      TextView txAll = rootView.findViewById(id);
      if (txAll == null) {
        break missingId;
      }

      id = R.id.txHold;
      TextView txHold = rootView.findViewById(id);
      if (txHold == null) {
        break missingId;
      }

      id = R.id.txInitiated;
      TextView txInitiated = rootView.findViewById(id);
      if (txInitiated == null) {
        break missingId;
      }

      id = R.id.txNoData;
      TextView txNoData = rootView.findViewById(id);
      if (txNoData == null) {
        break missingId;
      }

      id = R.id.txRefunded;
      TextView txRefunded = rootView.findViewById(id);
      if (txRefunded == null) {
        break missingId;
      }

      id = R.id.txSuccess;
      TextView txSuccess = rootView.findViewById(id);
      if (txSuccess == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's RelativeLayout root; passing a child view fails
      // here with a ClassCastException.
      return new ActAepsTransactionsBinding((RelativeLayout) rootView, horizontal, liViews,
          rvTransactions, binding_toolbarLayout, txAll, txHold, txInitiated, txNoData, txRefunded,
          txSuccess);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

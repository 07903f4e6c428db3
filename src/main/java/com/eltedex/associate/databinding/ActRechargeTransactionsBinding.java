/*
 * Holds typed references to the views of the act_recharge_transactions layout, whose root has to
 * be a RelativeLayout. Both inflate methods build the layout and hand its root to bind, and a
 * caller that already has the inflated root can call bind directly. bind looks up each required id
 * under that root in a fixed order, and builds an instance only when every lookup succeeds. The
 * first id it cannot find stops it with a NullPointerException that names that id. A built
 * instance keeps the views in final fields, and getRoot returns the root.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ActRechargeTransactionsBinding implements ViewBinding {
  /**
   * The root of the layout is kept private and is reached through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontal;

  @NonNull
  public final LinearLayout liViews;

  @NonNull
  public final RecyclerView rvBillPayments;

  @NonNull
  public final RecyclerView rvDMT;

  @NonNull
  public final RecyclerView rvDTH;

  @NonNull
  public final RecyclerView rvFundSettlement;

  @NonNull
  public final RecyclerView rvMoneyWithdrawal;

  @NonNull
  public final RecyclerView rvRecharges;

  @NonNull
  public final SwitchCompat simpleSwitch;

  /**
   * Holds the nested binding that ToolbarBinding.bind creates for the toolbar view, not the view
   * itself.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView txBillPayments;

  @NonNull
  public final TextView txDMT;

  @NonNull
  public final TextView txDTH;

  @NonNull
  public final TextView txFundSettlement;

  @NonNull
  public final TextView txMoneyWithdrawal;

  @NonNull
  public final TextView txNoData;

  @NonNull
  public final TextView txRecharges;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * argument for null. Adding a view means changing the field, this parameter list and the
   * constructor call in bind together, in the same order.
   */
  private ActRechargeTransactionsBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView horizontal, @NonNull LinearLayout liViews,
      @NonNull RecyclerView rvBillPayments, @NonNull RecyclerView rvDMT,
      @NonNull RecyclerView rvDTH, @NonNull RecyclerView rvFundSettlement,
      @NonNull RecyclerView rvMoneyWithdrawal, @NonNull RecyclerView rvRecharges,
      @NonNull SwitchCompat simpleSwitch, @NonNull ToolbarBinding toolbarLayout,
      @NonNull TextView txBillPayments, @NonNull TextView txDMT, @NonNull TextView txDTH,
      @NonNull TextView txFundSettlement, @NonNull TextView txMoneyWithdrawal,
      @NonNull TextView txNoData, @NonNull TextView txRecharges) {
    this.rootView = rootView;
    this.horizontal = horizontal;
    this.liViews = liViews;
    this.rvBillPayments = rvBillPayments;
    this.rvDMT = rvDMT;
    this.rvDTH = rvDTH;
    this.rvFundSettlement = rvFundSettlement;
    this.rvMoneyWithdrawal = rvMoneyWithdrawal;
    this.rvRecharges = rvRecharges;
    this.simpleSwitch = simpleSwitch;
    this.toolbarLayout = toolbarLayout;
    this.txBillPayments = txBillPayments;
    this.txDMT = txDMT;
    this.txDTH = txDTH;
    this.txFundSettlement = txFundSettlement;
    this.txMoneyWithdrawal = txMoneyWithdrawal;
    this.txNoData = txNoData;
    this.txRecharges = txRecharges;
  }

  /**
   * Returns the same RelativeLayout that bind received, typed more narrowly than the View that the
   * interface declares.
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRechargeTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRechargeTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params from parent
    // and still return the layout's own root instead of parent, which is the view that bind needs.
    View root = inflater.inflate(R.layout.act_recharge_transactions, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRechargeTransactionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed. For example, if rvDTH is absent, id is R.id.rvDTH when
    // the block exits, the views found before it are dropped, and the ids after it are never
    // checked.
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

      id = R.id.rvBillPayments;
      RecyclerView rvBillPayments = rootView.findViewById(id);
      if (rvBillPayments == null) {
        break missingId;
      }

      id = R.id.rvDMT;
      RecyclerView rvDMT = rootView.findViewById(id);
      if (rvDMT == null) {
        break missingId;
      }

      id = R.id.rvDTH;
      RecyclerView rvDTH = rootView.findViewById(id);
      if (rvDTH == null) {
        break missingId;
      }

      id = R.id.rvFundSettlement;
      RecyclerView rvFundSettlement = rootView.findViewById(id);
      if (rvFundSettlement == null) {
        break missingId;
      }

      id = R.id.rvMoneyWithdrawal;
      RecyclerView rvMoneyWithdrawal = rootView.findViewById(id);
      if (rvMoneyWithdrawal == null) {
        break missingId;
      }

      id = R.id.rvRecharges;
      RecyclerView rvRecharges = rootView.findViewById(id);
      if (rvRecharges == null) {
        break missingId;
      }

      id = R.id.simpleSwitch;
      SwitchCompat simpleSwitch = rootView.findViewById(id);
      if (simpleSwitch == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // This view is looked up as a plain View, and it is wrapped by ToolbarBinding.bind only
      // after its null check has passed.
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.txBillPayments;
      TextView txBillPayments = rootView.findViewById(id);
      if (txBillPayments == null) {
        break missingId;
      }

      id = R.id.txDMT;
      TextView txDMT = rootView.findViewById(id);
      if (txDMT == null) {
        break missingId;
      }

      id = R.id.txDTH;
      TextView txDTH = rootView.findViewById(id);
      if (txDTH == null) {
        break missingId;
      }

      id = R.id.txFundSettlement;
      TextView txFundSettlement = rootView.findViewById(id);
      if (txFundSettlement == null) {
        break missingId;
      }

      id = R.id.txMoneyWithdrawal;
      TextView txMoneyWithdrawal = rootView.findViewById(id);
      if (txMoneyWithdrawal == null) {
        break missingId;
      }

      id = R.id.txNoData;
      TextView txNoData = rootView.findViewById(id);
      if (txNoData == null) {
        break missingId;
      }

      id = R.id.txRecharges;
      TextView txRecharges = rootView.findViewById(id);
      if (txRecharges == null) {
        break missingId;
      }

      // Reached only once every lookup has returned non-null. The cast assumes the layout root is
      // a RelativeLayout, so any other root type throws ClassCastException here even though all
      // ids were found.
      return new ActRechargeTransactionsBinding((RelativeLayout) rootView, horizontal, liViews,
          rvBillPayments, rvDMT, rvDTH, rvFundSettlement, rvMoneyWithdrawal, rvRecharges,
          simpleSwitch, binding_toolbarLayout, txBillPayments, txDMT, txDTH, txFundSettlement,
          txMoneyWithdrawal, txNoData, txRecharges);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows which view in the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

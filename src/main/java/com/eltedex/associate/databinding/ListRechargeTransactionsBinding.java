/*
 * Holds typed references to the views of an inflated list_recharge_transactions layout, whose root
 * is a RelativeLayout containing a CardView, two LinearLayouts and nine TextViews. Inflation in
 * both overloads ends in bind, which finds the twelve required children by id one after another
 * and either returns a binding with all of them or throws a NullPointerException naming the first
 * absent one. Fields are final and public; the root alone is private and read through getRoot. No
 * other state is kept, so a binding stays tied to the one view tree it was bound to.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ListRechargeTransactionsBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, unlike the LinearLayout roots of the other list bindings,
   * and getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Both LinearLayout fields are found by id inside the root, like the TextViews, and are required
   * in the same way.
   */
  @NonNull
  public final LinearLayout liMainLayout;

  @NonNull
  public final LinearLayout liOrder;

  @NonNull
  public final TextView txAmount;

  @NonNull
  public final TextView txCustomerPaidStatus;

  @NonNull
  public final TextView txDate;

  @NonNull
  public final TextView txDiscountAmount;

  @NonNull
  public final TextView txInvoice;

  @NonNull
  public final TextView txNumber;

  @NonNull
  public final TextView txServiceProvider;

  @NonNull
  public final TextView txStatus;

  @NonNull
  public final TextView txSurvey;

  /**
   * Private so that only bind, after checking every lookup, can create an instance; the argument
   * order matches the order of the lookups in bind.
   */
  private ListRechargeTransactionsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull LinearLayout liMainLayout,
      @NonNull LinearLayout liOrder, @NonNull TextView txAmount,
      @NonNull TextView txCustomerPaidStatus, @NonNull TextView txDate,
      @NonNull TextView txDiscountAmount, @NonNull TextView txInvoice,
      @NonNull TextView txNumber, @NonNull TextView txServiceProvider,
      @NonNull TextView txStatus, @NonNull TextView txSurvey) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.liMainLayout = liMainLayout;
    this.liOrder = liOrder;
    this.txAmount = txAmount;
    this.txCustomerPaidStatus = txCustomerPaidStatus;
    this.txDate = txDate;
    this.txDiscountAmount = txDiscountAmount;
    this.txInvoice = txInvoice;
    this.txNumber = txNumber;
    this.txServiceProvider = txServiceProvider;
    this.txStatus = txStatus;
    this.txSurvey = txSurvey;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRechargeTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the root then carries no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRechargeTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is left to the explicit
    // addView so that it happens before bind and only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_recharge_transactions, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent reaches this call and throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRechargeTransactionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Twelve lookups run in the order below, each recording its id first; if, say, txInvoice is
    // absent, the break leaves id equal to R.id.txInvoice and txNumber, txServiceProvider,
    // txStatus and txSurvey are never searched, so one failure is reported at a time.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.liMainLayout;
      LinearLayout liMainLayout = rootView.findViewById(R.id.liMainLayout);
      if (liMainLayout == null) {
        break missingId;
      }

      id = R.id.liOrder;
      LinearLayout liOrder = rootView.findViewById(R.id.liOrder);
      if (liOrder == null) {
        break missingId;
      }

      id = R.id.txAmount;
      TextView txAmount = rootView.findViewById(R.id.txAmount);
      if (txAmount == null) {
        break missingId;
      }

      id = R.id.txCustomerPaidStatus;
      TextView txCustomerPaidStatus = rootView.findViewById(R.id.txCustomerPaidStatus);
      if (txCustomerPaidStatus == null) {
        break missingId;
      }

      id = R.id.txDate;
      TextView txDate = rootView.findViewById(R.id.txDate);
      if (txDate == null) {
        break missingId;
      }

      id = R.id.txDiscountAmount;
      TextView txDiscountAmount = rootView.findViewById(R.id.txDiscountAmount);
      if (txDiscountAmount == null) {
        break missingId;
      }

      id = R.id.txInvoice;
      TextView txInvoice = rootView.findViewById(R.id.txInvoice);
      if (txInvoice == null) {
        break missingId;
      }

      id = R.id.txNumber;
      TextView txNumber = rootView.findViewById(R.id.txNumber);
      if (txNumber == null) {
        break missingId;
      }

      id = R.id.txServiceProvider;
      TextView txServiceProvider = rootView.findViewById(R.id.txServiceProvider);
      if (txServiceProvider == null) {
        break missingId;
      }

      id = R.id.txStatus;
      TextView txStatus = rootView.findViewById(R.id.txStatus);
      if (txStatus == null) {
        break missingId;
      }

      id = R.id.txSurvey;
      TextView txSurvey = rootView.findViewById(R.id.txSurvey);
      if (txSurvey == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast requires the passed view to be a
      // RelativeLayout, otherwise ClassCastException.
      return new ListRechargeTransactionsBinding((RelativeLayout) rootView, cardView,
          liMainLayout, liOrder, txAmount, txCustomerPaidStatus, txDate, txDiscountAmount,
          txInvoice, txNumber, txServiceProvider, txStatus, txSurvey);
    }
    // The full resource name of the failing id, package and type included, becomes the end of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects the eleven child views of the list_missed_calls layout, a LinearLayout root with a
 * card, one nested LinearLayout and nine text views, into one holder. Inflate produces the layout
 * root and hands it to bind. Bind searches the root's subtree for each ID in turn. The holder
 * exists only if every search succeeds; otherwise bind throws an exception naming the first ID
 * that could not be found. Because the fields are final, a holder always points at the views of
 * the root it was bound from.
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

public final class ListMissedCallsBinding implements ViewBinding {
  /**
   * This is the view given to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout liOrder;

  @NonNull
  public final TextView txACall;

  @NonNull
  public final TextView txAction;

  @NonNull
  public final TextView txCustomerName;

  @NonNull
  public final TextView txCustomerPhone;

  @NonNull
  public final TextView txDate;

  @NonNull
  public final TextView txEnquiryStatus;

  @NonNull
  public final TextView txId;

  @NonNull
  public final TextView txProductName;

  @NonNull
  public final TextView txVillage;

  /**
   * The constructor is private, and bind is its only caller. It runs only after all eleven views
   * have been found.
   */
  private ListMissedCallsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout liOrder, @NonNull TextView txACall, @NonNull TextView txAction,
      @NonNull TextView txCustomerName, @NonNull TextView txCustomerPhone,
      @NonNull TextView txDate, @NonNull TextView txEnquiryStatus, @NonNull TextView txId,
      @NonNull TextView txProductName, @NonNull TextView txVillage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.liOrder = liOrder;
    this.txACall = txACall;
    this.txAction = txAction;
    this.txCustomerName = txCustomerName;
    this.txCustomerPhone = txCustomerPhone;
    this.txDate = txDate;
    this.txEnquiryStatus = txEnquiryStatus;
    this.txId = txId;
    this.txProductName = txProductName;
    this.txVillage = txVillage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMissedCallsBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so no container is involved and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMissedCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params. attachToRoot is false so the
    // inflater returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.list_missed_calls, parent, false);
    // Adding to the parent by hand requires parent to be non-null in this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind works on any view whose subtree holds all eleven IDs with compatible types. Each found
   * view is cast to its field's type, so an ID placed on the wrong kind of view throws
   * ClassCastException.
   */
  @NonNull
  public static ListMissedCallsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // id changes before every lookup, so it always names the view being checked. For example, if
      // txAction is missing, the three earlier checks pass and the break leaves id at txAction.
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

      id = R.id.txACall;
      TextView txACall = rootView.findViewById(id);
      if (txACall == null) {
        break missingId;
      }

      id = R.id.txAction;
      TextView txAction = rootView.findViewById(id);
      if (txAction == null) {
        break missingId;
      }

      id = R.id.txCustomerName;
      TextView txCustomerName = rootView.findViewById(id);
      if (txCustomerName == null) {
        break missingId;
      }

      id = R.id.txCustomerPhone;
      TextView txCustomerPhone = rootView.findViewById(id);
      if (txCustomerPhone == null) {
        break missingId;
      }

      id = R.id.txDate;
      TextView txDate = rootView.findViewById(id);
      if (txDate == null) {
        break missingId;
      }

      id = R.id.txEnquiryStatus;
      TextView txEnquiryStatus = rootView.findViewById(id);
      if (txEnquiryStatus == null) {
        break missingId;
      }

      id = R.id.txId;
      TextView txId = rootView.findViewById(id);
      if (txId == null) {
        break missingId;
      }

      id = R.id.txProductName;
      TextView txProductName = rootView.findViewById(id);
      if (txProductName == null) {
        break missingId;
      }

      id = R.id.txVillage;
      TextView txVillage = rootView.findViewById(id);
      if (txVillage == null) {
        break missingId;
      }

      // Every lookup succeeded at this point, and the root must be a LinearLayout for the cast.
      return new ListMissedCallsBinding((LinearLayout) rootView, cardView, liOrder, txACall,
          txAction, txCustomerName, txCustomerPhone, txDate, txEnquiryStatus, txId, txProductName,
          txVillage);
    }
    // The missing view's ID is resolved to its resource name so the exception names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the list_enquiries layout and exposes its eleven child views as typed fields, including a
 * nested LinearLayout liOrder and two ImageViews, imgArrow and viewSample. Callers inflate through
 * either overload or hand an existing tree to bind. bind resolves each child in a fixed order,
 * throws naming the first one absent, and otherwise returns a binding whose references stay fixed.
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

public final class ListEnquiriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgArrow;

  /**
   * A LinearLayout child located by ID, not the root; the root is only reachable through getRoot.
   */
  @NonNull
  public final LinearLayout liOrder;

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

  @NonNull
  public final ImageView viewSample;

  /**
   * Private; bind is the only caller and passes the views in field order after checking each one.
   */
  private ListEnquiriesBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgArrow, @NonNull LinearLayout liOrder,
      @NonNull TextView txCustomerName, @NonNull TextView txCustomerPhone, @NonNull TextView txDate,
      @NonNull TextView txEnquiryStatus, @NonNull TextView txId, @NonNull TextView txProductName,
      @NonNull TextView txVillage, @NonNull ImageView viewSample) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgArrow = imgArrow;
    this.liOrder = liOrder;
    this.txCustomerName = txCustomerName;
    this.txCustomerPhone = txCustomerPhone;
    this.txDate = txDate;
    this.txEnquiryStatus = txEnquiryStatus;
    this.txId = txId;
    this.txProductName = txProductName;
    this.txVillage = txVillage;
    this.viewSample = viewSample;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListEnquiriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEnquiriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater derives layout params from it; false makes inflate return
    // the new root rather than the parent.
    View root = inflater.inflate(R.layout.list_enquiries, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEnquiriesBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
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

      // liOrder is looked up like any leaf view; a layout lacking it fails here even if all later
      // views exist.
      id = R.id.liOrder;
      LinearLayout liOrder = rootView.findViewById(R.id.liOrder);
      if (liOrder == null) {
        break missingId;
      }

      id = R.id.txCustomerName;
      TextView txCustomerName = rootView.findViewById(R.id.txCustomerName);
      if (txCustomerName == null) {
        break missingId;
      }

      id = R.id.txCustomerPhone;
      TextView txCustomerPhone = rootView.findViewById(R.id.txCustomerPhone);
      if (txCustomerPhone == null) {
        break missingId;
      }

      id = R.id.txDate;
      TextView txDate = rootView.findViewById(R.id.txDate);
      if (txDate == null) {
        break missingId;
      }

      id = R.id.txEnquiryStatus;
      TextView txEnquiryStatus = rootView.findViewById(R.id.txEnquiryStatus);
      if (txEnquiryStatus == null) {
        break missingId;
      }

      id = R.id.txId;
      TextView txId = rootView.findViewById(R.id.txId);
      if (txId == null) {
        break missingId;
      }

      id = R.id.txProductName;
      TextView txProductName = rootView.findViewById(R.id.txProductName);
      if (txProductName == null) {
        break missingId;
      }

      id = R.id.txVillage;
      TextView txVillage = rootView.findViewById(R.id.txVillage);
      if (txVillage == null) {
        break missingId;
      }

      // Last lookup: reaching the constructor means all eleven views were found.
      id = R.id.viewSample;
      ImageView viewSample = rootView.findViewById(R.id.viewSample);
      if (viewSample == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new ListEnquiriesBinding((LinearLayout) rootView, cardView, imgArrow, liOrder,
          txCustomerName, txCustomerPhone, txDate, txEnquiryStatus, txId, txProductName, txVillage,
          viewSample);
    }
    // Example: if txVillage is absent, nine lookups succeed before it, id is R.id.txVillage, and
    // the message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

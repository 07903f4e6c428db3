package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

/**
 * Binding class for the layout 'list_ahi_surveys'.
 */
public final class ListAhiSurveysBinding implements ViewBinding {
  // Root view of the layout (LinearLayout)
  @NonNull
  private final LinearLayout rootView;

  // References to the various views in the layout
  @NonNull
  public final AppCompatButton btName;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout liOrder;

  @NonNull
  public final TextView txCustomerInsuranced;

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
  public final TextView txSurveyId;

  @NonNull
  public final TextView txVillage;

  // Private constructor that initializes the fields
  private ListAhiSurveysBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btName,
      @NonNull CardView cardView, @NonNull LinearLayout liOrder, @NonNull TextView txCustomerInsuranced,
      @NonNull TextView txCustomerName, @NonNull TextView txCustomerPhone, @NonNull TextView txDate,
      @NonNull TextView txEnquiryStatus, @NonNull TextView txId, @NonNull TextView txProductName,
      @NonNull TextView txSurveyId, @NonNull TextView txVillage) {
    // Only bind reaches this constructor, and only after all twelve lookups returned non-null, so
    // every @NonNull field holds a view.
    this.rootView = rootView;
    this.btName = btName;
    this.cardView = cardView;
    this.liOrder = liOrder;
    this.txCustomerInsuranced = txCustomerInsuranced;
    this.txCustomerName = txCustomerName;
    this.txCustomerPhone = txCustomerPhone;
    this.txDate = txDate;
    this.txEnquiryStatus = txEnquiryStatus;
    this.txId = txId;
    this.txProductName = txProductName;
    this.txSurveyId = txSurveyId;
    this.txVillage = txVillage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  // Inflates the layout without a parent (simple version)
  @NonNull
  public static ListAhiSurveysBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  // Inflates the layout with the ability to attach it to a parent view
  @NonNull
  public static ListAhiSurveysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflate the layout into a View
    View root = inflater.inflate(R.layout.list_ahi_surveys, parent, false);
    
    // If attachToParent is true, add the inflated view to the parent
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. This runs before bind, so a missing
      // child throws with the view already added.
      parent.addView(root);
    }
    
    // Bind the views in the inflated layout to this binding
    return bind(root);
  }

  // Binds the views from the root view using their respective IDs
  @NonNull
  public static ListAhiSurveysBinding bind(@NonNull View rootView) {
    // The view ID that is being checked for availability
    int id;

    // The twelve lookups run in field order and stop at the first null. The message names only
    // that view, so others missing further down show up one at a time on later runs. rootView must
    // be a LinearLayout for the final cast.
    missingId: {
      // Find the AppCompatButton by its ID and ensure it's not null
      id = R.id.btName;
      // The view under btName must be an AppCompatButton or a subclass, or this cast throws
      // ClassCastException before the null check.
      AppCompatButton btName = (AppCompatButton) rootView.findViewById(id);
      if (btName == null) {
        break missingId;
      }

      // Find the CardView by its ID and ensure it's not null
      id = R.id.card_view;
      // Only rootView's subtree is searched, so card_view reused in other layouts does not clash.
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // Find the LinearLayout by its ID and ensure it's not null
      id = R.id.liOrder;
      // liOrder is a LinearLayout nested inside the root, separate from rootView.
      LinearLayout liOrder = (LinearLayout) rootView.findViewById(id);
      if (liOrder == null) {
        break missingId;
      }

      // Find the TextView for customer insurance by its ID and ensure it's not null
      id = R.id.txCustomerInsuranced;
      // Each cast checks only the found view's type. A null result passes the cast and is handled
      // by the check below.
      TextView txCustomerInsuranced = (TextView) rootView.findViewById(id);
      if (txCustomerInsuranced == null) {
        break missingId;
      }

      // Find the TextView for customer name by its ID and ensure it's not null
      id = R.id.txCustomerName;
      TextView txCustomerName = (TextView) rootView.findViewById(id);
      if (txCustomerName == null) {
        break missingId;
      }

      // Find the TextView for customer phone by its ID and ensure it's not null
      id = R.id.txCustomerPhone;
      TextView txCustomerPhone = (TextView) rootView.findViewById(id);
      if (txCustomerPhone == null) {
        break missingId;
      }

      // Find the TextView for date by its ID and ensure it's not null
      id = R.id.txDate;
      TextView txDate = (TextView) rootView.findViewById(id);
      if (txDate == null) {
        break missingId;
      }

      // Find the TextView for enquiry status by its ID and ensure it's not null
      id = R.id.txEnquiryStatus;
      TextView txEnquiryStatus = (TextView) rootView.findViewById(id);
      if (txEnquiryStatus == null) {
        break missingId;
      }

      // Find the TextView for ID by its ID and ensure it's not null
      id = R.id.txId;
      TextView txId = (TextView) rootView.findViewById(id);
      if (txId == null) {
        break missingId;
      }

      // Find the TextView for product name by its ID and ensure it's not null
      id = R.id.txProductName;
      TextView txProductName = (TextView) rootView.findViewById(id);
      if (txProductName == null) {
        break missingId;
      }

      // Find the TextView for survey ID by its ID and ensure it's not null
      id = R.id.txSurveyId;
      TextView txSurveyId = (TextView) rootView.findViewById(id);
      if (txSurveyId == null) {
        break missingId;
      }

      // Find the TextView for village by its ID and ensure it's not null
      id = R.id.txVillage;
      TextView txVillage = (TextView) rootView.findViewById(id);
      if (txVillage == null) {
        break missingId;
      }

      // If all views are found, return a new ListAhiSurveysBinding instance
      return new ListAhiSurveysBinding((LinearLayout) rootView, btName, cardView, liOrder,
          txCustomerInsuranced, txCustomerName, txCustomerPhone, txDate, txEnquiryStatus, txId,
          txProductName, txSurveyId, txVillage);
    }

    // If any required view is missing, throw a NullPointerException with the missing view ID
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

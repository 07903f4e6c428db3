/*
 * Binds the list_facebook_surveys layout and exposes seven child views, among them a CardView and
 * a nested LinearLayout, as typed fields. Either inflate overload creates the tree and passes it
 * to bind. bind resolves the children in a fixed order and throws for the first absent one instead
 * of returning a partial binding.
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

public final class ListFacebookSurveysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CardView child found by ID; the root itself is a LinearLayout and is reached through
   * getRoot.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout liOrder;

  @NonNull
  public final TextView txCallCustomer;

  @NonNull
  public final TextView txCustomerName;

  @NonNull
  public final TextView txCustomerPhone;

  @NonNull
  public final TextView txDate;

  @NonNull
  public final TextView txId;

  /**
   * Private; bind creates the instance once all seven views are found.
   */
  private ListFacebookSurveysBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout liOrder, @NonNull TextView txCallCustomer,
      @NonNull TextView txCustomerName, @NonNull TextView txCustomerPhone, @NonNull TextView txDate,
      @NonNull TextView txId) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.liOrder = liOrder;
    this.txCallCustomer = txCallCustomer;
    this.txCustomerName = txCustomerName;
    this.txCustomerPhone = txCustomerPhone;
    this.txDate = txDate;
    this.txId = txId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFacebookSurveysBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFacebookSurveysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only, and false returns the inflated root; attachment
    // follows only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_facebook_surveys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFacebookSurveysBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // id is set before each lookup so that a break leaves it naming the view that could not be
    // found.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.liOrder;
      LinearLayout liOrder = rootView.findViewById(R.id.liOrder);
      if (liOrder == null) {
        break missingId;
      }

      id = R.id.txCallCustomer;
      TextView txCallCustomer = rootView.findViewById(R.id.txCallCustomer);
      if (txCallCustomer == null) {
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

      id = R.id.txId;
      TextView txId = rootView.findViewById(R.id.txId);
      if (txId == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout, otherwise ClassCastException.
      return new ListFacebookSurveysBinding((LinearLayout) rootView, cardView, liOrder,
          txCallCustomer, txCustomerName, txCustomerPhone, txDate, txId);
    }
    // Example: card_view and liOrder found but txCallCustomer missing leaves id at
    // R.id.txCallCustomer, and its full resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

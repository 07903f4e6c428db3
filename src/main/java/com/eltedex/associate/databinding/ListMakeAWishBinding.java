/*
 * Gives typed access to the eleven child views of the list_make_a_wish layout, whose root is a
 * LinearLayout. Inflating always goes through bind. Bind resolves each ID under the root in a
 * fixed order and constructs the holder only when none is missing. A missing ID raises an
 * exception naming it, so a renamed or deleted view in the layout surfaces the first time bind
 * runs rather than later as a null field.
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

public final class ListMakeAWishBinding implements ViewBinding {
  /**
   * The root is typed as LinearLayout. getRoot returns this type, and the cast in bind fails if
   * the layout root is anything else.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgArrow;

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

  /**
   * Bind assigns the view with R.id.viewSample to an ImageView variable. That view must therefore
   * be an ImageView or a subclass, or the implicit cast from findViewById throws.
   */
  @NonNull
  public final ImageView viewSample;

  private ListMakeAWishBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgArrow, @NonNull LinearLayout liOrder,
      @NonNull TextView txCustomerName, @NonNull TextView txCustomerPhone,
      @NonNull TextView txDate, @NonNull TextView txEnquiryStatus, @NonNull TextView txId,
      @NonNull TextView txProductName, @NonNull TextView txVillage,
      @NonNull ImageView viewSample) {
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
  public static ListMakeAWishBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not turned into layout params until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMakeAWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. When attachToParent is
    // true, it is added to a parent that must not be null.
    View root = inflater.inflate(R.layout.list_make_a_wish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMakeAWishBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Each lookup first records its ID, so the error reports the first gap in this order. For
      // example, if liOrder and txVillage are both missing, the exception names liOrder.
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.liOrder;
      LinearLayout liOrder = rootView.findViewById(id);
      if (liOrder == null) {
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

      id = R.id.viewSample;
      ImageView viewSample = rootView.findViewById(id);
      if (viewSample == null) {
        break missingId;
      }

      // All eleven views were found, so the constructor receives only non-null arguments. The root
      // must be a LinearLayout for the cast to succeed.
      return new ListMakeAWishBinding((LinearLayout) rootView, cardView, imgArrow, liOrder,
          txCustomerName, txCustomerPhone, txDate, txEnquiryStatus, txId, txProductName, txVillage,
          viewSample);
    }
    // The integer ID of the failed lookup becomes its resource name, so the message identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

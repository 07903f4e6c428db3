/*
 * Gives typed access to the views of the act_enquiriy_details layout, so callers read fields
 * instead of looking views up by id themselves. Both inflate methods build the view tree and pass
 * its root to bind. bind finds each child view in a fixed order and hands them, with the root cast
 * to RelativeLayout, to the private constructor. It stops at the first id it cannot find and
 * throws a NullPointerException naming that id, so a binding object exists only when every field
 * has a view. Beyond these final references the object keeps no state.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

/**
 * Objects are made only through bind, directly or through inflate, because the constructor is
 * private; a caller cannot build one with some views left out.
 */
public final class ActEnquiriyDetailsBinding implements ViewBinding {
  /**
   * This is the view bind was given, kept under its narrower RelativeLayout type; getRoot is its
   * only way out, which lets the binding report it as a RelativeLayout rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view fields are public and final: callers may change what a view shows or does, but cannot
   * point a field at another view once the binding exists.
   */
  @NonNull
  public final Button btDeliveryToCustomer;

  @NonNull
  public final Button btName;

  @NonNull
  public final Button btUpdateStatus;

  /**
   * This field is named cardView but bind fills it from the id card_view, so renaming one does not
   * rename the other.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final LinearLayout liAddTrackingId;

  @NonNull
  public final LinearLayout liBottomLayout;

  @NonNull
  public final LinearLayout liCreateOrder;

  @NonNull
  public final LinearLayout liFollowUp;

  @NonNull
  public final LinearLayout liGoToAmazon;

  @NonNull
  public final LinearLayout liMainLayout;

  @NonNull
  public final LinearLayout liOrder;

  @NonNull
  public final LinearLayout liPayment;

  @NonNull
  public final LinearLayout liSource;

  @NonNull
  public final LinearLayout liStatusCheck;

  @NonNull
  public final LinearLayout liTrackingIdLayout;

  @NonNull
  public final LinearLayout liWalletBalance;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txAdditionalNumber;

  @NonNull
  public final TextView txCustomerName;

  @NonNull
  public final TextView txCustomerPhone;

  @NonNull
  public final TextView txDate;

  @NonNull
  public final TextView txDeliveryPrice;

  @NonNull
  public final TextView txDeliveryPriceTitle;

  @NonNull
  public final TextView txEnquiryStatus;

  @NonNull
  public final TextView txId;

  @NonNull
  public final TextView txIdTitle;

  @NonNull
  public final TextView txLoanRequired;

  @NonNull
  public final TextView txNotes;

  @NonNull
  public final TextView txOrderId;

  @NonNull
  public final TextView txOrderIdTitle;

  @NonNull
  public final TextView txOrderStatus;

  @NonNull
  public final TextView txOrderStatusKey;

  @NonNull
  public final TextView txPayTitle;

  @NonNull
  public final TextView txPrice;

  @NonNull
  public final TextView txPriceTitle;

  @NonNull
  public final TextView txProductName;

  @NonNull
  public final TextView txQuantity;

  @NonNull
  public final TextView txSource;

  @NonNull
  public final TextView txSourceText;

  @NonNull
  public final TextView txTrackingId;

  @NonNull
  public final TextView txTrackingIdTitle;

  @NonNull
  public final TextView txVillage;

  @NonNull
  public final TextView txWalletBalance;

  private ActEnquiriyDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btDeliveryToCustomer, @NonNull Button btName, @NonNull Button btUpdateStatus,
      @NonNull CardView cardView, @NonNull ImageView imgProduct,
      @NonNull LinearLayout liAddTrackingId, @NonNull LinearLayout liBottomLayout,
      @NonNull LinearLayout liCreateOrder, @NonNull LinearLayout liFollowUp,
      @NonNull LinearLayout liGoToAmazon, @NonNull LinearLayout liMainLayout,
      @NonNull LinearLayout liOrder, @NonNull LinearLayout liPayment,
      @NonNull LinearLayout liSource, @NonNull LinearLayout liStatusCheck,
      @NonNull LinearLayout liTrackingIdLayout, @NonNull LinearLayout liWalletBalance,
      @NonNull ScrollView scrollView, @NonNull TextView txAdditionalNumber,
      @NonNull TextView txCustomerName, @NonNull TextView txCustomerPhone, @NonNull TextView txDate,
      @NonNull TextView txDeliveryPrice, @NonNull TextView txDeliveryPriceTitle,
      @NonNull TextView txEnquiryStatus, @NonNull TextView txId, @NonNull TextView txIdTitle,
      @NonNull TextView txLoanRequired, @NonNull TextView txNotes, @NonNull TextView txOrderId,
      @NonNull TextView txOrderIdTitle, @NonNull TextView txOrderStatus,
      @NonNull TextView txOrderStatusKey, @NonNull TextView txPayTitle, @NonNull TextView txPrice,
      @NonNull TextView txPriceTitle, @NonNull TextView txProductName, @NonNull TextView txQuantity,
      @NonNull TextView txSource, @NonNull TextView txSourceText, @NonNull TextView txTrackingId,
      @NonNull TextView txTrackingIdTitle, @NonNull TextView txVillage,
      @NonNull TextView txWalletBalance) {
    // The constructor only stores references and does no lookups of its own, so building the
    // object costs nothing beyond the work bind has already done.
    this.rootView = rootView;
    this.btDeliveryToCustomer = btDeliveryToCustomer;
    this.btName = btName;
    this.btUpdateStatus = btUpdateStatus;
    this.cardView = cardView;
    this.imgProduct = imgProduct;
    this.liAddTrackingId = liAddTrackingId;
    this.liBottomLayout = liBottomLayout;
    this.liCreateOrder = liCreateOrder;
    this.liFollowUp = liFollowUp;
    this.liGoToAmazon = liGoToAmazon;
    this.liMainLayout = liMainLayout;
    this.liOrder = liOrder;
    this.liPayment = liPayment;
    this.liSource = liSource;
    this.liStatusCheck = liStatusCheck;
    this.liTrackingIdLayout = liTrackingIdLayout;
    this.liWalletBalance = liWalletBalance;
    this.scrollView = scrollView;
    this.txAdditionalNumber = txAdditionalNumber;
    this.txCustomerName = txCustomerName;
    this.txCustomerPhone = txCustomerPhone;
    this.txDate = txDate;
    this.txDeliveryPrice = txDeliveryPrice;
    this.txDeliveryPriceTitle = txDeliveryPriceTitle;
    this.txEnquiryStatus = txEnquiryStatus;
    this.txId = txId;
    this.txIdTitle = txIdTitle;
    this.txLoanRequired = txLoanRequired;
    this.txNotes = txNotes;
    this.txOrderId = txOrderId;
    this.txOrderIdTitle = txOrderIdTitle;
    this.txOrderStatus = txOrderStatus;
    this.txOrderStatusKey = txOrderStatusKey;
    this.txPayTitle = txPayTitle;
    this.txPrice = txPrice;
    this.txPriceTitle = txPriceTitle;
    this.txProductName = txProductName;
    this.txQuantity = txQuantity;
    this.txSource = txSource;
    this.txSourceText = txSourceText;
    this.txTrackingId = txTrackingId;
    this.txTrackingIdTitle = txTrackingIdTitle;
    this.txVillage = txVillage;
    this.txWalletBalance = txWalletBalance;
  }

  /**
   * Returns the same view that was passed to bind, typed as RelativeLayout, so callers need no
   * cast, for example to use it as an activity's content view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the tree is built
   * detached; with a null parent, the layout attributes on the XML root element are not turned
   * into LayoutParams.
   */
  @NonNull
  public static ActEnquiriyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step; when attachToParent is true, parent must not be
   * null, because addView is then called on it.
   */
  @NonNull
  public static ActEnquiriyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps one path for both cases; the parent, if
    // given, still supplies LayoutParams for the root during inflation.
    View root = inflater.inflate(R.layout.act_enquiriy_details, parent, false);
    // When attachToParent is true, the root is added as the parent's last child, after inflation
    // is finished and before any views are looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookups and the missing-view check happen in bind, so inflate adds nothing to the
    // rules that bind enforces.
    return bind(root);
  }

  /**
   * Looks up every child view under rootView and returns a binding over them, or throws if any is
   * absent; it can also be used on a tree that was inflated elsewhere, as long as its root is a
   * RelativeLayout.
   */
  @NonNull
  public static ActEnquiriyDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves this labelled block with id still holding the id that just failed, and
    // control jumps to the error lines after the block; the return inside the block is reached
    // only when no lookup failed.
    missingId: {
      // Lookups run in this fixed order, and only the first missing view is reported: if both
      // btName and txDate were absent, the exception would name btName, the earlier of the two.
      id = R.id.btDeliveryToCustomer;
      // findViewById searches rootView and its descendants, and its result is assigned to the
      // declared type, so a view with this id but of another class would fail with a cast error
      // rather than a null.
      Button btDeliveryToCustomer = rootView.findViewById(id);
      if (btDeliveryToCustomer == null) {
        break missingId;
      }

      id = R.id.btName;
      Button btName = rootView.findViewById(id);
      if (btName == null) {
        break missingId;
      }

      id = R.id.btUpdateStatus;
      Button btUpdateStatus = rootView.findViewById(id);
      if (btUpdateStatus == null) {
        break missingId;
      }

      // The id card_view is spelled differently from the field name, and it is the id that must
      // match the layout for this lookup to succeed.
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      ImageView imgProduct = rootView.findViewById(id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.liAddTrackingId;
      LinearLayout liAddTrackingId = rootView.findViewById(id);
      if (liAddTrackingId == null) {
        break missingId;
      }

      id = R.id.liBottomLayout;
      LinearLayout liBottomLayout = rootView.findViewById(id);
      if (liBottomLayout == null) {
        break missingId;
      }

      id = R.id.liCreateOrder;
      LinearLayout liCreateOrder = rootView.findViewById(id);
      if (liCreateOrder == null) {
        break missingId;
      }

      id = R.id.liFollowUp;
      LinearLayout liFollowUp = rootView.findViewById(id);
      if (liFollowUp == null) {
        break missingId;
      }

      id = R.id.liGoToAmazon;
      LinearLayout liGoToAmazon = rootView.findViewById(id);
      if (liGoToAmazon == null) {
        break missingId;
      }

      id = R.id.liMainLayout;
      LinearLayout liMainLayout = rootView.findViewById(id);
      if (liMainLayout == null) {
        break missingId;
      }

      id = R.id.liOrder;
      LinearLayout liOrder = rootView.findViewById(id);
      if (liOrder == null) {
        break missingId;
      }

      id = R.id.liPayment;
      LinearLayout liPayment = rootView.findViewById(id);
      if (liPayment == null) {
        break missingId;
      }

      id = R.id.liSource;
      LinearLayout liSource = rootView.findViewById(id);
      if (liSource == null) {
        break missingId;
      }

      id = R.id.liStatusCheck;
      LinearLayout liStatusCheck = rootView.findViewById(id);
      if (liStatusCheck == null) {
        break missingId;
      }

      id = R.id.liTrackingIdLayout;
      LinearLayout liTrackingIdLayout = rootView.findViewById(id);
      if (liTrackingIdLayout == null) {
        break missingId;
      }

      id = R.id.liWalletBalance;
      LinearLayout liWalletBalance = rootView.findViewById(id);
      if (liWalletBalance == null) {
        break missingId;
      }

      // The lookups do not depend on one another, so the order of these steps matters only for
      // which missing id gets reported first.
      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txAdditionalNumber;
      TextView txAdditionalNumber = rootView.findViewById(id);
      if (txAdditionalNumber == null) {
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

      id = R.id.txDeliveryPrice;
      TextView txDeliveryPrice = rootView.findViewById(id);
      if (txDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.txDeliveryPriceTitle;
      TextView txDeliveryPriceTitle = rootView.findViewById(id);
      if (txDeliveryPriceTitle == null) {
        break missingId;
      }

      id = R.id.txEnquiryStatus;
      TextView txEnquiryStatus = rootView.findViewById(id);
      if (txEnquiryStatus == null) {
        break missingId;
      }

      // txId and txIdTitle are looked up by separate ids, so each must be present on its own for
      // bind to succeed.
      id = R.id.txId;
      TextView txId = rootView.findViewById(id);
      if (txId == null) {
        break missingId;
      }

      id = R.id.txIdTitle;
      TextView txIdTitle = rootView.findViewById(id);
      if (txIdTitle == null) {
        break missingId;
      }

      id = R.id.txLoanRequired;
      TextView txLoanRequired = rootView.findViewById(id);
      if (txLoanRequired == null) {
        break missingId;
      }

      id = R.id.txNotes;
      TextView txNotes = rootView.findViewById(id);
      if (txNotes == null) {
        break missingId;
      }

      id = R.id.txOrderId;
      TextView txOrderId = rootView.findViewById(id);
      if (txOrderId == null) {
        break missingId;
      }

      id = R.id.txOrderIdTitle;
      TextView txOrderIdTitle = rootView.findViewById(id);
      if (txOrderIdTitle == null) {
        break missingId;
      }

      id = R.id.txOrderStatus;
      TextView txOrderStatus = rootView.findViewById(id);
      if (txOrderStatus == null) {
        break missingId;
      }

      id = R.id.txOrderStatusKey;
      TextView txOrderStatusKey = rootView.findViewById(id);
      if (txOrderStatusKey == null) {
        break missingId;
      }

      id = R.id.txPayTitle;
      TextView txPayTitle = rootView.findViewById(id);
      if (txPayTitle == null) {
        break missingId;
      }

      id = R.id.txPrice;
      TextView txPrice = rootView.findViewById(id);
      if (txPrice == null) {
        break missingId;
      }

      id = R.id.txPriceTitle;
      TextView txPriceTitle = rootView.findViewById(id);
      if (txPriceTitle == null) {
        break missingId;
      }

      id = R.id.txProductName;
      TextView txProductName = rootView.findViewById(id);
      if (txProductName == null) {
        break missingId;
      }

      id = R.id.txQuantity;
      TextView txQuantity = rootView.findViewById(id);
      if (txQuantity == null) {
        break missingId;
      }

      id = R.id.txSource;
      TextView txSource = rootView.findViewById(id);
      if (txSource == null) {
        break missingId;
      }

      id = R.id.txSourceText;
      TextView txSourceText = rootView.findViewById(id);
      if (txSourceText == null) {
        break missingId;
      }

      id = R.id.txTrackingId;
      TextView txTrackingId = rootView.findViewById(id);
      if (txTrackingId == null) {
        break missingId;
      }

      id = R.id.txTrackingIdTitle;
      TextView txTrackingIdTitle = rootView.findViewById(id);
      if (txTrackingIdTitle == null) {
        break missingId;
      }

      id = R.id.txVillage;
      TextView txVillage = rootView.findViewById(id);
      if (txVillage == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, every local variable handed to the constructor is
      // non-null.
      id = R.id.txWalletBalance;
      TextView txWalletBalance = rootView.findViewById(id);
      if (txWalletBalance == null) {
        break missingId;
      }

      // The cast of rootView runs only after all the lookups have passed, so a root that is not a
      // RelativeLayout fails here with a ClassCastException and not with the missing-view error.
      return new ActEnquiriyDetailsBinding((RelativeLayout) rootView, btDeliveryToCustomer, btName,
          btUpdateStatus, cardView, imgProduct, liAddTrackingId, liBottomLayout, liCreateOrder,
          liFollowUp, liGoToAmazon, liMainLayout, liOrder, liPayment, liSource, liStatusCheck,
          liTrackingIdLayout, liWalletBalance, scrollView, txAdditionalNumber, txCustomerName,
          txCustomerPhone, txDate, txDeliveryPrice, txDeliveryPriceTitle, txEnquiryStatus, txId,
          txIdTitle, txLoanRequired, txNotes, txOrderId, txOrderIdTitle, txOrderStatus,
          txOrderStatusKey, txPayTitle, txPrice, txPriceTitle, txProductName, txQuantity, txSource,
          txSourceText, txTrackingId, txTrackingIdTitle, txVillage, txWalletBalance);
    }
    // The saved numeric id is turned into its resource name, of the form package:id/entry; a
    // missing txDate, for example, would give a message ending in id/txDate.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException carrying the resource name, so callers
    // get no partly filled binding to check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

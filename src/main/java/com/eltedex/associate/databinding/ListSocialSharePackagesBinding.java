/*
 * Gives typed access to the views of the list_social_share_packages layout. Both inflate overloads
 * build the view tree and pass it to bind. bind finds eleven child views by id and hands them to
 * the private constructor, so any instance it returns holds all of them. bind also accepts a tree
 * inflated elsewhere. All fields are final and set once, which ties a binding to the views it was
 * built from.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ListSocialSharePackagesBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageLabel;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout liOrder;

  @NonNull
  public final TextView txCurrentStatus;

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

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded.
   */
  private ListSocialSharePackagesBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imageLabel, @NonNull ImageView imgArrow, @NonNull LinearLayout liOrder,
      @NonNull TextView txCurrentStatus, @NonNull TextView txCustomerName,
      @NonNull TextView txCustomerPhone, @NonNull TextView txDate,
      @NonNull TextView txEnquiryStatus, @NonNull TextView txId, @NonNull TextView txProductName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageLabel = imageLabel;
    this.imgArrow = imgArrow;
    this.liOrder = liOrder;
    this.txCurrentStatus = txCurrentStatus;
    this.txCustomerName = txCustomerName;
    this.txCustomerPhone = txCustomerPhone;
    this.txDate = txDate;
    this.txEnquiryStatus = txEnquiryStatus;
    this.txId = txId;
    this.txProductName = txProductName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout attributes in the XML are not turned into layout
   * parameters; callers that add the view to a container later may need to set them.
   */
  @NonNull
  public static ListSocialSharePackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSocialSharePackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent, when given, only supplies layout parameters, and attaching happens by
    // hand below.
    View root = inflater.inflate(R.layout.list_social_share_packages, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in field order. The first null ends the search, so later ids are never
   * checked. For example, if imgArrow is missing, the lookups from liOrder onward never run.
   */
  @NonNull
  public static ListSocialSharePackagesBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block past the return, so the code after the
    // block runs only when some view was missing.
    missingId: {
      id = R.id.card_view;
      // findViewById checks rootView and all its descendants, so a matching id at any depth
      // counts.
      CardView cardView = rootView.findViewById(R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageLabel;
      ImageView imageLabel = rootView.findViewById(R.id.imageLabel);
      if (imageLabel == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = rootView.findViewById(R.id.imgArrow);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.liOrder;
      LinearLayout liOrder = rootView.findViewById(R.id.liOrder);
      if (liOrder == null) {
        break missingId;
      }

      id = R.id.txCurrentStatus;
      TextView txCurrentStatus = rootView.findViewById(R.id.txCurrentStatus);
      if (txCurrentStatus == null) {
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

      // The cast runs after all lookups, so a missing child is reported before a root that is not
      // a RelativeLayout, which throws ClassCastException here.
      return new ListSocialSharePackagesBinding((RelativeLayout) rootView, cardView, imageLabel,
          imgArrow, liOrder, txCurrentStatus, txCustomerName, txCustomerPhone, txDate,
          txEnquiryStatus, txId, txProductName);
    }
    // getResourceName returns package:type/entry, so a missing txDate gives a message ending in
    // :id/txDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the list_pan_applications layout: a RelativeLayout root
 * with a card, two images, three linear layouts and ten text views. Callers get an instance from
 * one of the two inflate methods, which build the view tree and pass it to bind. They can also
 * call bind directly on a tree that is already built. bind looks up each child by ID and
 * constructs the object only once every lookup succeeds, so every public field is non-null after
 * construction and is never reassigned.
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

public final class ListPanApplicationsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up with the card_view ID, so the field name differs from the ID used to find it.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageLabel;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout liBADetails;

  @NonNull
  public final LinearLayout liMainLayout;

  @NonNull
  public final LinearLayout liOrder;

  @NonNull
  public final TextView txBAName;

  @NonNull
  public final TextView txBaNumber;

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

  @NonNull
  public final TextView txSurveyStatus;

  /**
   * Private, so bind is the only way to build an instance. It stores the references without
   * checking them, because bind has already rejected nulls.
   */
  private ListPanApplicationsBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imageLabel, @NonNull ImageView imgArrow,
      @NonNull LinearLayout liBADetails, @NonNull LinearLayout liMainLayout,
      @NonNull LinearLayout liOrder, @NonNull TextView txBAName, @NonNull TextView txBaNumber,
      @NonNull TextView txCurrentStatus, @NonNull TextView txCustomerName,
      @NonNull TextView txCustomerPhone, @NonNull TextView txDate, @NonNull TextView txEnquiryStatus,
      @NonNull TextView txId, @NonNull TextView txProductName, @NonNull TextView txSurveyStatus) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageLabel = imageLabel;
    this.imgArrow = imgArrow;
    this.liBADetails = liBADetails;
    this.liMainLayout = liMainLayout;
    this.liOrder = liOrder;
    this.txBAName = txBAName;
    this.txBaNumber = txBaNumber;
    this.txCurrentStatus = txCurrentStatus;
    this.txCustomerName = txCustomerName;
    this.txCustomerPhone = txCustomerPhone;
    this.txDate = txDate;
    this.txEnquiryStatus = txEnquiryStatus;
    this.txId = txId;
    this.txProductName = txProductName;
    this.txSurveyStatus = txSurveyStatus;
  }

  /**
   * Returns the same view that was passed to bind, typed as RelativeLayout because bind casts it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ListPanApplicationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and adds the root itself afterwards. Passing parent
   * still lets the inflater build layout parameters that suit that container. When attachToParent
   * is true, parent must be non-null or the addView call fails.
   */
  @NonNull
  public static ListPanApplicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_pan_applications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a child is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Looks up each child by ID in a fixed order, searching rootView and its descendants. The first
   * lookup that returns null ends the search, and the method throws instead of returning a partial
   * binding. Example: if card_view and imageLabel are found but imgArrow is not, id still holds
   * R.id.imgArrow when the block is left, and the message ends with that ID's resource name.
   */
  @NonNull
  public static ListPanApplicationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after any break, it names the view that was not
      // found.
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageLabel;
      ImageView imageLabel = rootView.findViewById(id);
      if (imageLabel == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.liBADetails;
      LinearLayout liBADetails = rootView.findViewById(id);
      if (liBADetails == null) {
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

      id = R.id.txBAName;
      TextView txBAName = rootView.findViewById(id);
      if (txBAName == null) {
        break missingId;
      }

      id = R.id.txBaNumber;
      TextView txBaNumber = rootView.findViewById(id);
      if (txBaNumber == null) {
        break missingId;
      }

      id = R.id.txCurrentStatus;
      TextView txCurrentStatus = rootView.findViewById(id);
      if (txCurrentStatus == null) {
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

      id = R.id.txSurveyStatus;
      TextView txSurveyStatus = rootView.findViewById(id);
      if (txSurveyStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when every
      // child was found.
      return new ListPanApplicationsBinding((RelativeLayout) rootView, cardView, imageLabel,
          imgArrow, liBADetails, liMainLayout, liOrder, txBAName, txBaNumber, txCurrentStatus,
          txCustomerName, txCustomerPhone, txDate, txEnquiryStatus, txId, txProductName,
          txSurveyStatus);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message is
    // readable. This line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

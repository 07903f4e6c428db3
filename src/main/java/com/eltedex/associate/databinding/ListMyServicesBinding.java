/*
 * Binds the eight child views of the list_my_services layout, under a RelativeLayout root, into
 * public final fields. Inflate creates the layout without attaching it and then calls bind on the
 * root. Bind looks up card_view, imageLabel, imgArrow, liOrder and the four text views in that
 * order. Bind builds the holder only if none is null, and otherwise throws an exception naming the
 * first missing ID.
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

public final class ListMyServicesBinding implements ViewBinding {
  /**
   * The root stays private and is reachable through getRoot. Bind requires it to be a
   * RelativeLayout.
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
  public final TextView txCustomerPhone;

  @NonNull
  public final TextView txId;

  @NonNull
  public final TextView txProductName;

  /**
   * The constructor is reachable only from bind, which supplies views it has already checked for
   * null.
   */
  private ListMyServicesBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imageLabel, @NonNull ImageView imgArrow, @NonNull LinearLayout liOrder,
      @NonNull TextView txCurrentStatus, @NonNull TextView txCustomerPhone, @NonNull TextView txId,
      @NonNull TextView txProductName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageLabel = imageLabel;
    this.imgArrow = imgArrow;
    this.liOrder = liOrder;
    this.txCurrentStatus = txCurrentStatus;
    this.txCustomerPhone = txCustomerPhone;
    this.txId = txId;
    this.txProductName = txProductName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMyServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut with no parent, for callers that add the root to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMyServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root, which is what bind casts.
    // Attaching follows only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.list_my_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * An already-inflated root can be passed straight to bind. Lookups search the root and its
   * descendants for each ID.
   */
  @NonNull
  public static ListMyServicesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Recording the ID before each search lets the code after the block report the missing view.
      // If imgArrow is absent, for instance, the third check breaks and the message names
      // imgArrow.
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

      id = R.id.liOrder;
      LinearLayout liOrder = rootView.findViewById(id);
      if (liOrder == null) {
        break missingId;
      }

      id = R.id.txCurrentStatus;
      TextView txCurrentStatus = rootView.findViewById(id);
      if (txCurrentStatus == null) {
        break missingId;
      }

      id = R.id.txCustomerPhone;
      TextView txCustomerPhone = rootView.findViewById(id);
      if (txCustomerPhone == null) {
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

      // This is reached only after all eight lookups succeed. A root that is not a RelativeLayout
      // makes the cast throw.
      return new ListMyServicesBinding((RelativeLayout) rootView, cardView, imageLabel, imgArrow,
          liOrder, txCurrentStatus, txCustomerPhone, txId, txProductName);
    }
    // This turns the failed integer ID into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

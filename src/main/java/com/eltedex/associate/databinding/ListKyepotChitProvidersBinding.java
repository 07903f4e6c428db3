/*
 * Holds typed references to the eleven child views of the list_kyepot_chit_providers layout, so
 * callers do not repeat ID lookups. Both inflate variants create the layout and pass its root to
 * bind. Bind looks up each child by ID, and only when all are found does it build the holder
 * through the private constructor. A caller that already has an inflated root can call bind
 * directly. Every field is final and non-null once built, and a missing child makes bind throw an
 * exception that names that ID.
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

public final class ListKyepotChitProvidersBinding implements ViewBinding {
  /**
   * The root is the exact view handed to bind. Bind casts it to RelativeLayout, so a layout with a
   * different root type fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is filled from R.id.card_view, the only ID here whose name differs from its field
   * name.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageLabel;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout liMainLayout;

  @NonNull
  public final LinearLayout liOrder;

  @NonNull
  public final TextView txAmount;

  @NonNull
  public final TextView txDate;

  @NonNull
  public final TextView txGroupId;

  @NonNull
  public final TextView txGroupName;

  @NonNull
  public final TextView txInstallments;

  @NonNull
  public final TextView txViewDetails;

  private ListKyepotChitProvidersBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imageLabel, @NonNull ImageView imgArrow,
      @NonNull LinearLayout liMainLayout, @NonNull LinearLayout liOrder,
      @NonNull TextView txAmount, @NonNull TextView txDate, @NonNull TextView txGroupId,
      @NonNull TextView txGroupName, @NonNull TextView txInstallments,
      @NonNull TextView txViewDetails) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageLabel = imageLabel;
    this.imgArrow = imgArrow;
    this.liMainLayout = liMainLayout;
    this.liOrder = liOrder;
    this.txAmount = txAmount;
    this.txDate = txDate;
    this.txGroupId = txGroupId;
    this.txGroupName = txGroupName;
    this.txInstallments = txInstallments;
    this.txViewDetails = txViewDetails;
  }

  /**
   * This narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListKyepotChitProvidersBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the three-argument form with no parent and no attaching, so layout
    // params from the layout's root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListKyepotChitProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which bind
    // needs. The parent only lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.list_kyepot_chit_providers, parent, false);
    // Attaching is done by hand, so a non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListKyepotChitProvidersBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the ID that was not found. For
      // example, if card_view resolves but imageLabel does not, the second check breaks and the
      // error names imageLabel.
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

      id = R.id.txAmount;
      TextView txAmount = rootView.findViewById(id);
      if (txAmount == null) {
        break missingId;
      }

      id = R.id.txDate;
      TextView txDate = rootView.findViewById(id);
      if (txDate == null) {
        break missingId;
      }

      id = R.id.txGroupId;
      TextView txGroupId = rootView.findViewById(id);
      if (txGroupId == null) {
        break missingId;
      }

      id = R.id.txGroupName;
      TextView txGroupName = rootView.findViewById(id);
      if (txGroupName == null) {
        break missingId;
      }

      id = R.id.txInstallments;
      TextView txInstallments = rootView.findViewById(id);
      if (txInstallments == null) {
        break missingId;
      }

      id = R.id.txViewDetails;
      TextView txViewDetails = rootView.findViewById(id);
      if (txViewDetails == null) {
        break missingId;
      }

      // This is reached only after all eleven lookups succeed, so no partly bound holder is ever
      // returned.
      return new ListKyepotChitProvidersBinding((RelativeLayout) rootView, cardView, imageLabel,
          imgArrow, liMainLayout, liOrder, txAmount, txDate, txGroupId, txGroupName, txInstallments,
          txViewDetails);
    }
    // The integer ID is turned into its full resource name, in the form package:id/name, for a
    // readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

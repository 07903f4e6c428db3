/*
 * Binds a layout with a RelativeLayout root holding two images, four RelativeLayout containers and
 * two text views. inflate produces the view tree and bind resolves all eight children once, in
 * declaration order, into public final fields; if any is missing, bind throws naming the first
 * missing ID instead of returning a partial holder.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;
import com.eltedex.associate.R;

public final class ActGoldBaseViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBG1;

  @NonNull
  public final ImageView imgBG2;

  /**
   * Found by ID anywhere under the root, not only among its direct children.
   */
  @NonNull
  public final RelativeLayout rlCustomerList;

  @NonNull
  public final RelativeLayout rlInvest;

  @NonNull
  public final RelativeLayout rlNewCustomer;

  @NonNull
  public final RelativeLayout rlRedeem;

  @NonNull
  public final TextView txBuyPrice;

  @NonNull
  public final TextView txSellPrice;

  /**
   * Private, so every instance comes from bind with all eight views already checked.
   */
  private ActGoldBaseViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBG1,
      @NonNull ImageView imgBG2, @NonNull RelativeLayout rlCustomerList,
      @NonNull RelativeLayout rlInvest, @NonNull RelativeLayout rlNewCustomer,
      @NonNull RelativeLayout rlRedeem, @NonNull TextView txBuyPrice,
      @NonNull TextView txSellPrice) {
    this.rootView = rootView;
    this.imgBG1 = imgBG1;
    this.imgBG2 = imgBG2;
    this.rlCustomerList = rlCustomerList;
    this.rlInvest = rlInvest;
    this.rlNewCustomer = rlNewCustomer;
    this.rlRedeem = rlRedeem;
    this.txBuyPrice = txBuyPrice;
    this.txSellPrice = txSellPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGoldBaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGoldBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment, if requested, is done by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_gold_base_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGoldBaseViewBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can name it; for instance, if both images and
    // rlCustomerList exist but rlInvest does not, the exception names rlInvest.
    int id;
    missingId: {
      id = R.id.imgBG1;
      ImageView imgBG1 = (ImageView) rootView.findViewById(R.id.imgBG1);
      if (imgBG1 == null) {
        break missingId;
      }

      id = R.id.imgBG2;
      ImageView imgBG2 = (ImageView) rootView.findViewById(R.id.imgBG2);
      if (imgBG2 == null) {
        break missingId;
      }

      id = R.id.rlCustomerList;
      // findViewById returns the first match in the subtree, and the cast throws
      // ClassCastException if that view is not a RelativeLayout.
      RelativeLayout rlCustomerList = (RelativeLayout) rootView.findViewById(R.id.rlCustomerList);
      if (rlCustomerList == null) {
        break missingId;
      }

      id = R.id.rlInvest;
      RelativeLayout rlInvest = (RelativeLayout) rootView.findViewById(R.id.rlInvest);
      if (rlInvest == null) {
        break missingId;
      }

      id = R.id.rlNewCustomer;
      RelativeLayout rlNewCustomer = (RelativeLayout) rootView.findViewById(R.id.rlNewCustomer);
      if (rlNewCustomer == null) {
        break missingId;
      }

      id = R.id.rlRedeem;
      RelativeLayout rlRedeem = (RelativeLayout) rootView.findViewById(R.id.rlRedeem);
      if (rlRedeem == null) {
        break missingId;
      }

      id = R.id.txBuyPrice;
      TextView txBuyPrice = (TextView) rootView.findViewById(R.id.txBuyPrice);
      if (txBuyPrice == null) {
        break missingId;
      }

      id = R.id.txSellPrice;
      TextView txSellPrice = (TextView) rootView.findViewById(R.id.txSellPrice);
      if (txSellPrice == null) {
        break missingId;
      }

      // All eight lookups passed; casting the root throws ClassCastException unless it is a
      // RelativeLayout.
      return new ActGoldBaseViewBinding((RelativeLayout) rootView, imgBG1, imgBG2, rlCustomerList,
          rlInvest, rlNewCustomer, rlRedeem, txBuyPrice, txSellPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // holder with missing fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

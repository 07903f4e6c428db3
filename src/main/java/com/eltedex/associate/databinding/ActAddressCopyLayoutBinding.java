/*
 * Binds the views of one inflated layout to typed final fields, so callers reach them without
 * repeated lookups. The static inflate methods build the view tree and pass it to bind. bind finds
 * each required child by id and builds the holder, or throws naming the first id it could not
 * find. The root view is also exposed as a field, so getRoot and that field return the same
 * layout.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ActAddressCopyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView addressCardview;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final AppCompatButton btGotoAmazon;

  @NonNull
  public final ImageView imgCloseAddressCopylayout;

  @NonNull
  public final RelativeLayout reCopyAddressLayout;

  @NonNull
  public final TextView txAddress;

  private ActAddressCopyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView addressCardview, @NonNull TextView addressTitle,
      @NonNull AppCompatButton btGotoAmazon, @NonNull ImageView imgCloseAddressCopylayout,
      @NonNull RelativeLayout reCopyAddressLayout, @NonNull TextView txAddress) {
    this.rootView = rootView;
    this.addressCardview = addressCardview;
    this.addressTitle = addressTitle;
    this.btGotoAmazon = btGotoAmazon;
    this.imgCloseAddressCopylayout = imgCloseAddressCopylayout;
    this.reCopyAddressLayout = reCopyAddressLayout;
    this.txAddress = txAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAddressCopyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout params are applied, and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddressCopyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToRoot false and added by hand only when asked, so
    // the returned view is the layout root rather than the parent; attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.act_address_copy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAddressCopyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // The labelled block lets any failed lookup jump to the shared error path below with id still
    // holding the failing id; a full match returns from inside the block.
    missingId: {
      id = R.id.address_cardview;
      CardView addressCardview = rootView.findViewById(id);
      if (addressCardview == null) {
        break missingId;
      }

      id = R.id.address_title;
      TextView addressTitle = rootView.findViewById(id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.btGotoAmazon;
      AppCompatButton btGotoAmazon = rootView.findViewById(id);
      if (btGotoAmazon == null) {
        break missingId;
      }

      id = R.id.imgCloseAddressCopylayout;
      ImageView imgCloseAddressCopylayout = rootView.findViewById(id);
      if (imgCloseAddressCopylayout == null) {
        break missingId;
      }

      // This field gets no lookup because the root itself is this layout, so it is cast; a root of
      // another view type throws ClassCastException here.
      RelativeLayout reCopyAddressLayout = (RelativeLayout) rootView;

      id = R.id.txAddress;
      TextView txAddress = rootView.findViewById(id);
      if (txAddress == null) {
        break missingId;
      }

      return new ActAddressCopyLayoutBinding((RelativeLayout) rootView, addressCardview,
          addressTitle, btGotoAmazon, imgCloseAddressCopylayout, reCopyAddressLayout, txAddress);
    }
    // Reached only after a break, so id names the first missing view; if the close image is
    // absent, the first three lookups have passed and the message names the close image's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

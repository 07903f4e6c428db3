/*
 * Turns the list_customer layout into a binding with one ImageView and two TextViews. inflate
 * builds the tree and passes the root to bind. bind finds each view by ID and stores it, along
 * with the root cast to LinearLayout, in final fields that callers read directly.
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
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

/**
 * A view-binding for the {@link R.layout#list_customer} resource.
 */
public final class ListCustomerBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type; getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txName;

  @NonNull
  public final TextView txNumber;

  private ListCustomerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView txName, @NonNull TextView txNumber) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.txName = txName;
    this.txNumber = txNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams; attaching by hand keeps root as the layout
    // root, which bind needs for its lookups and cast.
    View root = inflater.inflate(R.layout.list_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCustomerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run in the order imageView, txName, txNumber. The first null ends the chain and
    // leaves id naming that view for the message below.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.txName;
      TextView txName = rootView.findViewById(id);
      if (txName == null) {
        break missingId;
      }

      id = R.id.txNumber;
      TextView txNumber = rootView.findViewById(id);
      if (txNumber == null) {
        break missingId;
      }

      // Needs the layout root itself; passing a parent or a child view fails either the lookups or
      // this cast.
      return new ListCustomerBinding((LinearLayout) rootView, imageView, txName, txNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

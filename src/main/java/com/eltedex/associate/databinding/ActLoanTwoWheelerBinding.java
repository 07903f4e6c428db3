/*
 * Binds the two-wheeler loan layout: two background ImageViews and two RelativeLayout sections
 * under a RelativeLayout root. inflate builds the tree and delegates to bind. bind looks up the
 * four children by ID in order and builds the binding only when all are present.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

/**
 * A view binding for the {@link com.eltedex.associate.R.layout#act_loan_two_wheeler} layout
 * resource file
 */
public final class ActLoanTwoWheelerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBG1;

  @NonNull
  public final ImageView imgBG2;

  @NonNull
  public final RelativeLayout rlCustomerList;

  @NonNull
  public final RelativeLayout rlNewCustomer;

  private ActLoanTwoWheelerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBG1,
      @NonNull ImageView imgBG2, @NonNull RelativeLayout rlCustomerList,
      @NonNull RelativeLayout rlNewCustomer) {
    this.rootView = rootView;
    this.imgBG1 = imgBG1;
    this.imgBG2 = imgBG2;
    this.rlCustomerList = rlCustomerList;
    this.rlNewCustomer = rlNewCustomer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoanTwoWheelerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoanTwoWheelerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. attachToRoot false keeps the returned view as the
    // layout root, and addView below attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.act_loan_two_wheeler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoanTwoWheelerBinding bind(@NonNull View rootView) {
    int id;
    // Order is imgBG1, imgBG2, rlCustomerList, rlNewCustomer, and each step sets id first. If both
    // images exist but rlCustomerList does not, the exception names rlCustomerList and
    // rlNewCustomer is not checked.
    missingId: {
      id = R.id.imgBG1;
      ImageView imgBG1 = rootView.findViewById(id);
      if (imgBG1 == null) {
        break missingId;
      }

      id = R.id.imgBG2;
      ImageView imgBG2 = rootView.findViewById(id);
      if (imgBG2 == null) {
        break missingId;
      }

      id = R.id.rlCustomerList;
      RelativeLayout rlCustomerList = rootView.findViewById(id);
      if (rlCustomerList == null) {
        break missingId;
      }

      id = R.id.rlNewCustomer;
      RelativeLayout rlNewCustomer = rootView.findViewById(id);
      if (rlNewCustomer == null) {
        break missingId;
      }

      return new ActLoanTwoWheelerBinding((RelativeLayout) rootView, imgBG1, imgBG2, rlCustomerList,
          rlNewCustomer);
    }
    // Reached only via break. The resource name makes the message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

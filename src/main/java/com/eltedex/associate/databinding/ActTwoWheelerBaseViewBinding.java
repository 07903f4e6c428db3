/*
 * Binds the act_two_wheeler_base_view layout, whose root is a RelativeLayout, to typed fields for
 * two ImageViews and two RelativeLayouts. Both inflate overloads end in bind, which fetches the
 * four children in order and either returns a binding with every field set or throws, naming the
 * first id it could not find.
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

public final class ActTwoWheelerBaseViewBinding implements ViewBinding {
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

  private ActTwoWheelerBaseViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBG1,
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
  public static ActTwoWheelerBaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTwoWheelerBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_two_wheeler_base_view, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTwoWheelerBaseViewBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // A null lookup breaks out here, leaving id set to that lookup's id for the message below.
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

      // Throws ClassCastException if rootView is not itself a RelativeLayout.
      return new ActTwoWheelerBaseViewBinding((RelativeLayout) rootView, imgBG1, imgBG2,
          rlCustomerList, rlNewCustomer);
    }
    // If, say, imgBG2 is absent, id still holds R.id.imgBG2 and its full name ends up in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the RelativeLayout tree of R.layout.ref_list_slide_up_payout. It exposes the root under a
 * second name, plus a CardView and three TextViews, each found once by id. The inflate overloads
 * build the tree and pass it to bind, which either returns a fully filled binding or throws naming
 * the first absent id.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class RefListSlideUpPayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentSlideUpView;

  @NonNull
  public final CardView slideView;

  @NonNull
  public final TextView txHeader;

  @NonNull
  public final TextView txPay;

  @NonNull
  public final TextView txSubHeader;

  /**
   * When called from bind, rootView and contentSlideUpView are the same instance.
   */
  private RefListSlideUpPayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentSlideUpView, @NonNull CardView slideView,
      @NonNull TextView txHeader, @NonNull TextView txPay, @NonNull TextView txSubHeader) {
    this.rootView = rootView;
    this.contentSlideUpView = contentSlideUpView;
    this.slideView = slideView;
    this.txHeader = txHeader;
    this.txPay = txPay;
    this.txSubHeader = txSubHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefListSlideUpPayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefListSlideUpPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params, and attaching is done by hand below;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.ref_list_slide_up_payout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefListSlideUpPayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // No lookup here: the root itself becomes contentSlideUpView, so this field and getRoot()
      // refer to the same object. The cast throws ClassCastException before any id is checked if
      // the root is not a RelativeLayout.
      RelativeLayout contentSlideUpView = (RelativeLayout) rootView;

      id = R.id.slideView;
      CardView slideView = rootView.findViewById(id);
      if (slideView == null) {
        break missingId;
      }

      id = R.id.txHeader;
      TextView txHeader = rootView.findViewById(id);
      if (txHeader == null) {
        break missingId;
      }

      id = R.id.txPay;
      TextView txPay = rootView.findViewById(id);
      if (txPay == null) {
        break missingId;
      }

      id = R.id.txSubHeader;
      TextView txSubHeader = rootView.findViewById(id);
      if (txSubHeader == null) {
        break missingId;
      }

      return new RefListSlideUpPayoutBinding((RelativeLayout) rootView, contentSlideUpView,
          slideView, txHeader, txPay, txSubHeader);
    }
    // For example, if txPay is absent the message carries txPay's full resource name, and
    // txSubHeader, which comes later, is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

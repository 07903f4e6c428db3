/*
 * Wraps the header layout, a RelativeLayout holding an arrow ImageView, two LinearLayouts and four
 * TextViews named for user name, phone, subscription heading and plan, each exposed as a final
 * field. bind resolves the seven ids in order and constructs the binding only when all of them
 * exist. The first absent id is turned into its resource name and thrown in a
 * NullPointerException. Both inflate overloads end in bind, so every route to an instance passes
 * that check.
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
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout liHeader;

  @NonNull
  public final LinearLayout liSubscription;

  @NonNull
  public final TextView txPhone;

  @NonNull
  public final TextView txSubscriptionHeading;

  @NonNull
  public final TextView txSubscriptionPlan;

  @NonNull
  public final TextView txUserName;

  private HeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgArrow,
      @NonNull LinearLayout liHeader, @NonNull LinearLayout liSubscription,
      @NonNull TextView txPhone, @NonNull TextView txSubscriptionHeading,
      @NonNull TextView txSubscriptionPlan, @NonNull TextView txUserName) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.liHeader = liHeader;
    this.liSubscription = liSubscription;
    this.txPhone = txPhone;
    this.txSubscriptionHeading = txSubscriptionHeading;
    this.txSubscriptionPlan = txSubscriptionPlan;
    this.txUserName = txUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the header's root gets no container layout parameters until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the header root that bind expects; passing
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is imgArrow, liHeader, liSubscription, txPhone, txSubscriptionHeading,
    // txSubscriptionPlan, txUserName; if only txSubscriptionPlan and txUserName are missing, id
    // ends as txSubscriptionPlan.
    missingId: {
      id = R.id.imgArrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.liHeader;
      LinearLayout liHeader = rootView.findViewById(id);
      if (liHeader == null) {
        break missingId;
      }

      id = R.id.liSubscription;
      LinearLayout liSubscription = rootView.findViewById(id);
      if (liSubscription == null) {
        break missingId;
      }

      id = R.id.txPhone;
      TextView txPhone = rootView.findViewById(id);
      if (txPhone == null) {
        break missingId;
      }

      id = R.id.txSubscriptionHeading;
      TextView txSubscriptionHeading = rootView.findViewById(id);
      if (txSubscriptionHeading == null) {
        break missingId;
      }

      id = R.id.txSubscriptionPlan;
      TextView txSubscriptionPlan = rootView.findViewById(id);
      if (txSubscriptionPlan == null) {
        break missingId;
      }

      id = R.id.txUserName;
      TextView txUserName = rootView.findViewById(id);
      if (txUserName == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout, or it throws ClassCastException.
      return new HeaderBinding((RelativeLayout) rootView, imgArrow, liHeader, liSubscription,
          txPhone, txSubscriptionHeading, txSubscriptionPlan, txUserName);
    }
    // getResourceName yields package:id/entry text, so the error names the id, for example one
    // ending in id/txPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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
 * Binding for ref_spinner_recharge: an ImageView and a TextView, both required, under a
 * LinearLayout root.
 */
public final class RefSpinnerRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView spinnerImages;

  @NonNull
  public final TextView spinnerTextView;

  private RefSpinnerRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView spinnerImages, @NonNull TextView spinnerTextView) {
    this.rootView = rootView;
    this.spinnerImages = spinnerImages;
    this.spinnerTextView = spinnerTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefSpinnerRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefSpinnerRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when attachToParent is true, and addView then attaches
    // it. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.ref_spinner_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefSpinnerRechargeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being looked up, so after a break it names the first missing one.
    // spinnerImages is checked before spinnerTextView, so if both are missing, only spinnerImages
    // is reported.
    missingId: {
      id = R.id.spinnerImages;
      ImageView spinnerImages = rootView.findViewById(R.id.spinnerImages);
      if (spinnerImages == null) {
        break missingId;
      }

      id = R.id.spinnerTextView;
      TextView spinnerTextView = rootView.findViewById(R.id.spinnerTextView);
      if (spinnerTextView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout.
      return new RefSpinnerRechargeBinding((LinearLayout) rootView, spinnerImages,
          spinnerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

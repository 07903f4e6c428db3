/*
 * Wraps the KYC layout root, a LinearLayout, in a binding with no child references. inflate builds
 * the tree, and bind only checks and casts its root.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

/**
 * A view binding for the {@link com.eltedex.associate.R.layout#act_kyc} layout resource file
 */
public final class ActKycBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActKycBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActKycBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned. It is added to parent below only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActKycBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is what stops a null root from being cast and wrapped.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActKycBinding((LinearLayout) rootView);
  }
}

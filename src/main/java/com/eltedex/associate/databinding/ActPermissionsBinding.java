/*
 * Binds a layout that has no child views with IDs, so the binding holds only its LinearLayout
 * root.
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

import java.util.Objects;

public final class ActPermissionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActPermissionsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child lookups, bind only checks the root for null and casts it.
   */
  @NonNull
  public static ActPermissionsBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView", before the cast below is reached.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the given root is not a LinearLayout.
    return new ActPermissionsBinding((LinearLayout) rootView);
  }
}

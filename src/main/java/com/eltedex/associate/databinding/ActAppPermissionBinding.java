/*
 * Gives typed access to the act_app_permission layout: an open-settings button, four check
 * ImageViews and the main LinearLayout, under a RelativeLayout root. Both inflate overloads funnel
 * into bind, which resolves all six views by ID in declaration order. An instance exists only if
 * every view was found; otherwise bind throws a NullPointerException naming the first missing
 * resource, and later views are not looked up.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;
import com.eltedex.associate.R;

public final class ActAppPermissionBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower RelativeLayout type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btOpenSettings;

  @NonNull
  public final ImageView imgCameraCheck;

  @NonNull
  public final ImageView imgLocationCheck;

  @NonNull
  public final ImageView imgStorageCheck;

  @NonNull
  public final ImageView imgTelephoneCheck;

  @NonNull
  public final LinearLayout liMainLayout;

  private ActAppPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btOpenSettings, @NonNull ImageView imgCameraCheck,
      @NonNull ImageView imgLocationCheck, @NonNull ImageView imgStorageCheck,
      @NonNull ImageView imgTelephoneCheck, @NonNull LinearLayout liMainLayout) {
    this.rootView = rootView;
    this.btOpenSettings = btOpenSettings;
    this.imgCameraCheck = imgCameraCheck;
    this.imgLocationCheck = imgLocationCheck;
    this.imgStorageCheck = imgStorageCheck;
    this.imgTelephoneCheck = imgTelephoneCheck;
    this.liMainLayout = liMainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAppPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAppPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root rather than parent; the root is then added
    // manually only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_app_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAppPermissionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Because id is assigned before each findViewById, breaking here leaves it on the first view
    // not found, and the message is built from that value.
    missingId: {
      id = R.id.btOpenSettings;
      AppCompatButton btOpenSettings = rootView.findViewById(id);
      if (btOpenSettings == null) {
        break missingId;
      }

      id = R.id.imgCameraCheck;
      // The result is cast to ImageView on assignment, so a view of a different class with this ID
      // raises a ClassCastException rather than the missing-view error.
      ImageView imgCameraCheck = rootView.findViewById(id);
      if (imgCameraCheck == null) {
        break missingId;
      }

      id = R.id.imgLocationCheck;
      ImageView imgLocationCheck = rootView.findViewById(id);
      if (imgLocationCheck == null) {
        break missingId;
      }

      id = R.id.imgStorageCheck;
      ImageView imgStorageCheck = rootView.findViewById(id);
      if (imgStorageCheck == null) {
        break missingId;
      }

      id = R.id.imgTelephoneCheck;
      ImageView imgTelephoneCheck = rootView.findViewById(id);
      if (imgTelephoneCheck == null) {
        break missingId;
      }

      id = R.id.liMainLayout;
      LinearLayout liMainLayout = rootView.findViewById(id);
      if (liMainLayout == null) {
        break missingId;
      }

      // The constructor runs only after all six lookups returned non-null views; the cast requires
      // the layout's own root.
      return new ActAppPermissionBinding((RelativeLayout) rootView, btOpenSettings, imgCameraCheck,
          imgLocationCheck, imgStorageCheck, imgTelephoneCheck, liMainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

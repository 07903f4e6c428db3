/*
 * Binds the photo-view layout. inflate builds the tree from the layout resource, and bind finds
 * its single required ImageView and keeps it with the root LinearLayout in final fields.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

/**
 * A view binding for the {@link com.eltedex.associate.R.layout#act_kyc_photo_view} layout
 * resource file
 */
public final class ActKycPhotoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  private ActKycPhotoViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActKycPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActKycPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The root is attached to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.act_kyc_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActKycPhotoViewBinding bind(@NonNull View rootView) {
    int id;
    // id holds the looked-up ID so a break can report it by resource name. A missing image throws
    // NullPointerException rather than returning a partial binding.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      return new ActKycPhotoViewBinding((LinearLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

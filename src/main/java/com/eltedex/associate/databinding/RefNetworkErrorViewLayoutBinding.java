/*
 * Holds the RelativeLayout root of R.layout.ref_network_error_view_layout and the LinearLayout
 * inside it with id liNetworkError. The inflate overloads build the tree and delegate to bind,
 * which throws a NullPointerException naming that id if it is absent.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class RefNetworkErrorViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentNetworkView;

  @NonNull
  public final LinearLayout liNetworkError;

  private RefNetworkErrorViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentNetworkView, @NonNull LinearLayout liNetworkError) {
    this.rootView = rootView;
    this.contentNetworkView = contentNetworkView;
    this.liNetworkError = liNetworkError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefNetworkErrorViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefNetworkErrorViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, the only place parent is
    // dereferenced.
    View root = inflater.inflate(R.layout.ref_network_error_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefNetworkErrorViewLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The root doubles as contentNetworkView without a lookup, and a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout contentNetworkView = (RelativeLayout) rootView;

      id = R.id.liNetworkError;
      LinearLayout liNetworkError = rootView.findViewById(id);
      if (liNetworkError == null) {
        break missingId;
      }

      return new RefNetworkErrorViewLayoutBinding((RelativeLayout) rootView, contentNetworkView,
          liNetworkError);
    }
    // With a single lookup, liNetworkError is the only id this message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the main_progress_view layout: a LinearLayout root holding an inner linear
 * layout and a progress bar. The inflate methods build the tree and pass it to bind, which checks
 * both ids in turn. bind either returns the finished holder or throws a NullPointerException that
 * names the first id it could not find.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class MainProgressViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout liMainProgress;

  @NonNull
  public final ProgressBar mainProgressBar;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private MainProgressViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout liMainProgress, @NonNull ProgressBar mainProgressBar) {
    this.rootView = rootView;
    this.liMainProgress = liMainProgress;
    this.mainProgressBar = mainProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. The parent, if present, only supplies LayoutParams, and
    // attachToParent then needs that parent to be non-null.
    View root = inflater.inflate(R.layout.main_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainProgressViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // liMainProgress is checked before mainProgressBar. If both are absent, the error names
    // liMainProgress.
    missingId: {
      id = R.id.liMainProgress;
      LinearLayout liMainProgress = rootView.findViewById(id);
      if (liMainProgress == null) {
        break missingId;
      }

      id = R.id.mainProgressBar;
      ProgressBar mainProgressBar = rootView.findViewById(id);
      if (mainProgressBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw a ClassCastException.
      return new MainProgressViewBinding((LinearLayout) rootView, liMainProgress, mainProgressBar);
    }
    // id still holds the failing lookup's value here, and it becomes the resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Provides typed access to the progress_view layout: a LinearLayout root holding an inner linear
 * layout and a progress bar. The inflate methods build the tree and hand it to bind. bind looks up
 * both ids in order and either returns the holder or throws a NullPointerException naming the
 * first id it did not find.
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

public final class ProgressViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout liProgress;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only bind creates instances, so both child fields are non-null when set.
   */
  private ProgressViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout liProgress,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.liProgress = liProgress;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's LayoutParams. Attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // liProgress is looked up first and progressBar second, and that order decides which name
    // appears if both are absent.
    missingId: {
      id = R.id.liProgress;
      LinearLayout liProgress = rootView.findViewById(id);
      if (liProgress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ProgressViewBinding((LinearLayout) rootView, liProgress, progressBar);
    }
    // The failing id is turned into its resource name to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the ref_empty_view_layout layout, whose RelativeLayout root also serves as the
 * contentEmptyView field, together with an inner linear layout. The inflate methods create the
 * tree and pass it to bind. bind uses the root as the first view and looks up only liDataError. If
 * that id is absent, it throws a NullPointerException naming it.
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

public final class RefEmptyViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentEmptyView;

  @NonNull
  public final LinearLayout liDataError;

  /**
   * rootView and contentEmptyView always receive the same object from bind.
   */
  private RefEmptyViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentEmptyView, @NonNull LinearLayout liDataError) {
    this.rootView = rootView;
    this.contentEmptyView = contentEmptyView;
    this.liDataError = liDataError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for LayoutParams. A true attachToParent requires
    // that parent to be non-null.
    View root = inflater.inflate(R.layout.ref_empty_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefEmptyViewLayoutBinding bind(@NonNull View rootView) {
    // The root itself is the empty-content view; only the error layout is looked up.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws a
      // ClassCastException even if liDataError is present.
      RelativeLayout contentEmptyView = (RelativeLayout) rootView;

      id = R.id.liDataError;
      // This is the only lookup and the only break, so the error code after the block can only
      // ever name liDataError.
      LinearLayout liDataError = rootView.findViewById(id);
      if (liDataError == null) {
        break missingId;
      }

      // The same root reference is passed twice, so getRoot and contentEmptyView return one view.
      return new RefEmptyViewLayoutBinding((RelativeLayout) rootView, contentEmptyView, liDataError);
    }
    // id is set only by the liDataError step, so it is always assigned by the time this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

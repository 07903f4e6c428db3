/*
 * Binds the views of an inflated list_screen_share layout, a LinearLayout root with one ImageView
 * and two TextViews, to final fields. Both inflate overloads create the tree and hand it to bind,
 * which resolves the three children by id and throws on the first one missing. Unlike most list
 * bindings here, no CardView is required.
 */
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

public final class ListScreenShareBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot with its LinearLayout type rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txNotes;

  @NonNull
  public final TextView txStepNumber;

  private ListScreenShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView txNotes, @NonNull TextView txStepNumber) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.txNotes = txNotes;
    this.txStepNumber = txStepNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListScreenShareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListScreenShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the root is added below only if asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_screen_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListScreenShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Checks imageView, then txNotes, then txStepNumber; if txNotes is absent the break leaves id
    // at R.id.txNotes and txStepNumber is skipped.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.txNotes;
      TextView txNotes = rootView.findViewById(R.id.txNotes);
      if (txNotes == null) {
        break missingId;
      }

      id = R.id.txStepNumber;
      TextView txStepNumber = rootView.findViewById(R.id.txStepNumber);
      if (txStepNumber == null) {
        break missingId;
      }

      // All three views exist; the cast fails with ClassCastException unless the root is a
      // LinearLayout.
      return new ListScreenShareBinding((LinearLayout) rootView, imageView, txNotes, txStepNumber);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

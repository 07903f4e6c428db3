/*
 * Gives typed access to the list_targets layout: a card, a background image, a ProgressBar and two
 * text views. The inflate overloads hand the tree to bind. bind looks up the five ids in order and
 * builds the binding only when all are found; otherwise it throws, naming the first missing id.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ListTargetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TextView txId;

  @NonNull
  public final TextView txName;

  /**
   * Private; bind calls it only after every lookup has returned a view.
   */
  private ListTargetsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgBg, @NonNull ProgressBar progressView, @NonNull TextView txId,
      @NonNull TextView txName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgBg = imgBg;
    this.progressView = progressView;
    this.txId = txId;
    this.txName = txName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, giving a detached tree whose root has no parent-derived layout
   * parameters.
   */
  @NonNull
  public static ListTargetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTargetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root, not parent, so bind receives the
    // right view.
    View root = inflater.inflate(R.layout.list_targets, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, a tree with card_view and imgBg but no progressView stops at the third lookup,
   * and txId and txName are never looked up.
   */
  @NonNull
  public static ListTargetsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Leaving this block by break is the only way to reach the throw below.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = rootView.findViewById(R.id.imgBg);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = rootView.findViewById(R.id.progressView);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.txId;
      TextView txId = rootView.findViewById(R.id.txId);
      if (txId == null) {
        break missingId;
      }

      id = R.id.txName;
      TextView txName = rootView.findViewById(R.id.txName);
      if (txName == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups, so a wrong root type is caught only when
      // every child exists.
      return new ListTargetsBinding((LinearLayout) rootView, cardView, imgBg, progressView, txId,
          txName);
    }
    // Resolves id to its full resource name, such as one ending in :id/progressView, for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

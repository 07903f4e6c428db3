package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

/**
 * Binding class for the layout 'list_base_academy'.
 */
public final class ListBaseAcademyBinding implements ViewBinding {
  // Root view of the layout (LinearLayout)
  @NonNull
  private final LinearLayout rootView;

  // References to various views in the layout
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final LinearLayout liWatchVideo;

  @NonNull
  public final TextView txACall;

  @NonNull
  public final TextView txCount;

  @NonNull
  public final TextView txId;

  @NonNull
  public final TextView txTitle;

  @NonNull
  public final TextView txVerify;

  // Private constructor that initializes the fields
  private ListBaseAcademyBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgArrow, @NonNull ImageView imgVideo, @NonNull LinearLayout liWatchVideo,
      @NonNull TextView txACall, @NonNull TextView txCount, @NonNull TextView txId,
      @NonNull TextView txTitle, @NonNull TextView txVerify) {
    // Only bind reaches this constructor, after all nine lookups returned non-null.
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgArrow = imgArrow;
    this.imgVideo = imgVideo;
    this.liWatchVideo = liWatchVideo;
    this.txACall = txACall;
    this.txCount = txCount;
    this.txId = txId;
    this.txTitle = txTitle;
    this.txVerify = txVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  // Inflates the layout without a parent (simple version)
  @NonNull
  public static ListBaseAcademyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  // Inflates the layout with the ability to attach it to a parent view
  @NonNull
  public static ListBaseAcademyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflate the layout into a View
    View root = inflater.inflate(R.layout.list_base_academy, parent, false);
    
    // If attachToParent is true, add the inflated view to the parent
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. The add happens before bind, so a
      // missing child throws with the view already in the parent.
      parent.addView(root);
    }
    
    // Bind the views in the inflated layout to this binding
    return bind(root);
  }

  // Binds the views from the root view using their respective IDs
  @NonNull
  public static ListBaseAcademyBinding bind(@NonNull View rootView) {
    // The view ID that is being checked for availability
    int id;

    // The nine lookups run in field order and stop at the first null, with id left holding that
    // view's ID for the message. rootView must be a LinearLayout for the final cast.
    missingId: {
      // Find the CardView by its ID and ensure it's not null
      id = R.id.card_view;
      // Only rootView's subtree is searched, so card_view reused in other layouts does not clash.
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // Find the ImageView for the arrow by its ID and ensure it's not null
      id = R.id.imgArrow;
      // imgArrow and imgVideo are separate IDs, and both must be ImageViews or the cast throws
      // ClassCastException.
      ImageView imgArrow = (ImageView) rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      // Find the ImageView for the video by its ID and ensure it's not null
      id = R.id.imgVideo;
      ImageView imgVideo = (ImageView) rootView.findViewById(id);
      if (imgVideo == null) {
        break missingId;
      }

      // Find the LinearLayout for the "watch video" section by its ID and ensure it's not null
      id = R.id.liWatchVideo;
      // liWatchVideo is a LinearLayout nested inside the root, not rootView itself.
      LinearLayout liWatchVideo = (LinearLayout) rootView.findViewById(id);
      if (liWatchVideo == null) {
        break missingId;
      }

      // Find the TextView for ACall by its ID and ensure it's not null
      id = R.id.txACall;
      // Each cast checks only the found view's type. A null result passes the cast and is caught
      // by the check below.
      TextView txACall = (TextView) rootView.findViewById(id);
      if (txACall == null) {
        break missingId;
      }

      // Find the TextView for count by its ID and ensure it's not null
      id = R.id.txCount;
      TextView txCount = (TextView) rootView.findViewById(id);
      if (txCount == null) {
        break missingId;
      }

      // Find the TextView for ID by its ID and ensure it's not null
      id = R.id.txId;
      TextView txId = (TextView) rootView.findViewById(id);
      if (txId == null) {
        break missingId;
      }

      // Find the TextView for title by its ID and ensure it's not null
      id = R.id.txTitle;
      TextView txTitle = (TextView) rootView.findViewById(id);
      if (txTitle == null) {
        break missingId;
      }

      // Find the TextView for verification by its ID and ensure it's not null
      id = R.id.txVerify;
      TextView txVerify = (TextView) rootView.findViewById(id);
      if (txVerify == null) {
        break missingId;
      }

      // If all views are found, return a new ListBaseAcademyBinding instance
      return new ListBaseAcademyBinding((LinearLayout) rootView, cardView, imgArrow, imgVideo,
          liWatchVideo, txACall, txCount, txId, txTitle, txVerify);
    }

    // If any required view is missing, throw a NullPointerException with the missing view ID
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

/**
 * Binding class for the layout 'list_ads_targets'.
 */
public final class ListAdsTargetsBinding implements ViewBinding {
  // Root view of the layout (LinearLayout)
  @NonNull
  private final LinearLayout rootView;

  // Reference to the @+id/card_view element
  @NonNull
  public final CardView cardView;

  // Reference to the @+id/imgBg element
  @NonNull
  public final ImageView imgBg;

  // Private constructor that initializes the fields
  private ListAdsTargetsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgBg) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgBg = imgBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  // Inflates the layout (simple version without parent)
  @NonNull
  public static ListAdsTargetsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  // Inflates the layout (with option to add to parent)
  @NonNull
  public static ListAdsTargetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflate the layout (R.layout.list_ads_targets)
    View root = inflater.inflate(R.layout.list_ads_targets, parent, false);
    
    // If attachToParent is true, add the inflated view to the parent
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. This runs before bind, so a missing
      // child throws with the view already added.
      parent.addView(root);
    }
    
    // Bind the views from the layout to this binding
    return bind(root);
  }

  // This method binds the views from the root view using their IDs
  @NonNull
  public static ListAdsTargetsBinding bind(@NonNull View rootView) {
    // ID of the view currently being looked up
    int id;

    // Lookups run in field order, and the first null one breaks out with id still set for the
    // message. rootView must be a LinearLayout or the cast at the return throws.
    missingId: {
      // Find CardView by its ID and check if it's not null
      id = R.id.card_view;
      // The search covers only rootView's subtree, so other layouts reusing card_view do not
      // interfere. A non-CardView under this ID fails the cast.
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // Find ImageView by its ID and check if it's not null
      id = R.id.imgBg;
      ImageView imgBg = (ImageView) rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      // If all views are found, return the newly created binding
      return new ListAdsTargetsBinding((LinearLayout) rootView, cardView, imgBg);
    }

    // If any required view is missing, throw a NullPointerException with the missing view ID
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

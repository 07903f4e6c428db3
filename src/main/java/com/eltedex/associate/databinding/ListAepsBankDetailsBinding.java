package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

/**
 * Binding class for the layout 'list_aeps_bank_details'.
 */
public final class ListAepsBankDetailsBinding implements ViewBinding {
  // Root view of the layout (LinearLayout)
  @NonNull
  private final LinearLayout rootView;

  // References to the CardView and TextView
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView txName;

  // Private constructor that initializes the fields
  private ListAepsBankDetailsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView txName) {
    // Only bind reaches this constructor, after both lookups returned non-null.
    this.rootView = rootView;
    this.cardView = cardView;
    this.txName = txName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  // Inflates the layout without a parent (simple version)
  @NonNull
  public static ListAepsBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  // Inflates the layout with the ability to attach it to a parent view
  @NonNull
  public static ListAepsBankDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflate the layout into a View
    View root = inflater.inflate(R.layout.list_aeps_bank_details, parent, false);
    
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
  public static ListAepsBankDetailsBinding bind(@NonNull View rootView) {
    // The view ID that is being checked for availability
    int id;

    // Lookups run in field order, and the first null one breaks out with id still holding its ID.
    // rootView itself must be a LinearLayout for the final cast.
    missingId: {
      // Find the CardView by its ID and ensure it's not null
      id = R.id.card_view;
      // Only rootView's subtree is searched, so card_view in other layouts does not clash. A
      // non-CardView under this ID throws ClassCastException.
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // Find the TextView by its ID and ensure it's not null
      id = R.id.txName;
      TextView txName = (TextView) rootView.findViewById(id);
      if (txName == null) {
        break missingId;
      }

      // If both views are found, return a new ListAepsBankDetailsBinding instance
      return new ListAepsBankDetailsBinding((LinearLayout) rootView, cardView, txName);
    }

    // If a required view is missing, throw a NullPointerException with the missing view ID
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

/**
 * Binding class for the layout 'list_aeps_bank'.
 */
public final class ListAepsBankBinding implements ViewBinding {
  // Reference to the root view (CardView)
  @NonNull
  private final CardView rootView;

  // References to the ImageView and TextView
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView txBankName;

  // Private constructor that initializes the fields
  private ListAepsBankBinding(@NonNull CardView rootView, @NonNull ImageView img, @NonNull TextView txBankName) {
    this.rootView = rootView;
    this.img = img;
    this.txBankName = txBankName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // This is the same view passed to bind, where it is cast to CardView. A root of any other type
    // throws ClassCastException there.
    return rootView;
  }

  // Inflates the layout without a parent (simple version)
  @NonNull
  public static ListAepsBankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  // Inflates the layout with the ability to attach it to a parent view
  @NonNull
  public static ListAepsBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflate the layout into a View
    View root = inflater.inflate(R.layout.list_aeps_bank, parent, false);
    
    // If attachToParent is true, add the inflated view to the parent
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. This runs before bind, so a missing
      // child throws with the view already added.
      parent.addView(root);
    }
    
    // Bind the views in the inflated layout to this binding
    return bind(root);
  }

  // Binds the views from the root view using their respective IDs
  @NonNull
  public static ListAepsBankBinding bind(@NonNull View rootView) {
    // The view ID that is being checked for availability
    int id;

    // img is checked before txBankName, so if both are missing the message names img.
    missingId: {
      // Find the ImageView by its ID and ensure it's not null
      id = R.id.img;
      // Only rootView's subtree is searched. A view of another type under img throws
      // ClassCastException rather than breaking out.
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // Find the TextView by its ID and ensure it's not null
      id = R.id.txBankName;
      TextView txBankName = (TextView) rootView.findViewById(id);
      if (txBankName == null) {
        break missingId;
      }

      // If both views are found, return a new ListAepsBankBinding instance
      return new ListAepsBankBinding((CardView) rootView, img, txBankName);
    }

    // If a required view is missing, throw a NullPointerException with the missing view ID
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

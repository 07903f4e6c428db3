/*
 * Gives typed access to the list_surveys_on_board layout. It has the same field names and view
 * types as ListSurveysBinding but is bound to its own layout, so a change to one layout does not
 * affect the other class. inflate produces the tree and passes it to bind. bind checks the eight
 * ids in field order and builds the binding only if all are present.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ListSurveysOnBoardBinding implements ViewBinding {
  /**
   * The root is private and read through getRoot; the children are public final fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView txDescription;

  @NonNull
  public final TextView txId;

  @NonNull
  public final TextView txName;

  @NonNull
  public final TextView txNew;

  @NonNull
  public final TextView txNote;

  @NonNull
  public final View viewSample;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private ListSurveysOnBoardBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgArrow, @NonNull TextView txDescription, @NonNull TextView txId,
      @NonNull TextView txName, @NonNull TextView txNew, @NonNull TextView txNote,
      @NonNull View viewSample) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgArrow = imgArrow;
    this.txDescription = txDescription;
    this.txId = txId;
    this.txName = txName;
    this.txNew = txNew;
    this.txNote = txNote;
    this.viewSample = viewSample;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container supplies layout parameters for the root.
   */
  @NonNull
  public static ListSurveysOnBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSurveysOnBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false for attachToRoot, so root is the layout's top view. attachToParent is honored
    // by the explicit addView below.
    View root = inflater.inflate(R.layout.list_surveys_on_board, parent, false);
    // A null parent with attachToParent true fails at addView, before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a tree inflated by other means, as long as every id below exists under rootView.
   */
  @NonNull
  public static ListSurveysOnBoardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // id is reassigned before each lookup, so when a break happens it names the view that was not
    // found.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = rootView.findViewById(R.id.imgArrow);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.txDescription;
      TextView txDescription = rootView.findViewById(R.id.txDescription);
      if (txDescription == null) {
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

      id = R.id.txNew;
      TextView txNew = rootView.findViewById(R.id.txNew);
      if (txNew == null) {
        break missingId;
      }

      id = R.id.txNote;
      TextView txNote = rootView.findViewById(R.id.txNote);
      if (txNote == null) {
        break missingId;
      }

      id = R.id.viewSample;
      // Only the id matters for this lookup; any view class is accepted.
      View viewSample = rootView.findViewById(R.id.viewSample);
      if (viewSample == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, this cast throws ClassCastException; a missing child
      // would already have been reported above.
      return new ListSurveysOnBoardBinding((LinearLayout) rootView, cardView, imgArrow,
          txDescription, txId, txName, txNew, txNote, viewSample);
    }
    // For a missing txDescription, the message ends in the package name followed by
    // :id/txDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

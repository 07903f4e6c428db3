/*
 * Gives typed access to the list_surveys layout: a card, an arrow image, five text views and one
 * plain view. inflate builds the tree and hands it to bind. bind finds the eight children by id,
 * in field order, and passes them to the private constructor. If any is absent, it throws a
 * NullPointerException naming the first one not found.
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

public final class ListSurveysBinding implements ViewBinding {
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

  /**
   * Typed only as View, so the lookup accepts a view of any class that carries this id.
   */
  @NonNull
  public final View viewSample;

  /**
   * Private: the only way to get an instance is through bind or the inflate overloads that call
   * it.
   */
  private ListSurveysBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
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
   * Shorthand for inflating with no parent and no attaching; the result is a detached tree.
   */
  @NonNull
  public static ListSurveysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSurveysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root itself, which is what bind needs.
    // Attaching, if wanted, happens in the next step.
    View root = inflater.inflate(R.layout.list_surveys, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast. The first absent id stops the lookups, so in a tree lacking both txNew and
   * viewSample only txNew is reported.
   */
  @NonNull
  public static ListSurveysBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Any break here jumps past the return to the throw; normal completion always leaves through
    // the return.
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
      // The last lookup; reaching the return below means all eight views were found.
      View viewSample = rootView.findViewById(R.id.viewSample);
      if (viewSample == null) {
        break missingId;
      }

      // Casting last means a wrong root type surfaces as ClassCastException only once every child
      // exists.
      return new ListSurveysBinding((LinearLayout) rootView, cardView, imgArrow, txDescription, txId,
          txName, txNew, txNote, viewSample);
    }
    // The message carries the full resource name, for example one ending in :id/txNote, taken from
    // whichever id the search stopped on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

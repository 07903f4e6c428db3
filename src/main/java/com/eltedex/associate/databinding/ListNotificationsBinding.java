/*
 * Binds a list_notifications layout. bind finds a card, four text views, two image views and one
 * plain View under the root and gives them to the private constructor. Both inflate overloads
 * inflate the layout and then call bind. Every reference is final and non-null once constructed,
 * and any missing id makes bind throw instead of returning.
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

public final class ListNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the card_view resource id, so the field name and the layout id differ. Search for
   * card_view when editing the XML.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView txDate;

  @NonNull
  public final TextView txDescription;

  @NonNull
  public final TextView txId;

  @NonNull
  public final TextView txTitle;

  /**
   * Typed only as View, so a widget of any class carrying the view id satisfies bind, and callers
   * get no narrower type.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ImageView viewSample;

  private ListNotificationsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgArrow, @NonNull TextView txDate, @NonNull TextView txDescription,
      @NonNull TextView txId, @NonNull TextView txTitle, @NonNull View view,
      @NonNull ImageView viewSample) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgArrow = imgArrow;
    this.txDate = txDate;
    this.txDescription = txDescription;
    this.txId = txId;
    this.txTitle = txTitle;
    // Stored as found; no check beyond non-null is made on this generic view.
    this.view = view;
    this.viewSample = viewSample;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is never attached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflated root is returned itself. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.list_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNotificationsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Checks run in field order, so a missing card_view is reported before any other absent id.
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.txDate;
      TextView txDate = rootView.findViewById(id);
      if (txDate == null) {
        break missingId;
      }

      id = R.id.txDescription;
      TextView txDescription = rootView.findViewById(id);
      if (txDescription == null) {
        break missingId;
      }

      id = R.id.txId;
      TextView txId = rootView.findViewById(id);
      if (txId == null) {
        break missingId;
      }

      id = R.id.txTitle;
      TextView txTitle = rootView.findViewById(id);
      if (txTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewSample;
      ImageView viewSample = rootView.findViewById(id);
      if (viewSample == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose top view is another class throws
      // ClassCastException here.
      return new ListNotificationsBinding((LinearLayout) rootView, cardView, imgArrow, txDate,
          txDescription, txId, txTitle, view, viewSample);
    }
    // getResourceName turns the failed numeric id into its full resource name, which the exception
    // message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Provides typed access to the views of the list_upi_modes layout: a LinearLayout root holding a
 * card, an icon image, an inner linear layout, a radio button and two text views. The inflate
 * methods create the tree and pass it to bind. bind can also take an existing root, and it finds
 * each required child by id in order. The first absent id ends the lookup with a
 * NullPointerException naming it, so a returned binding always has all six children filled in.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ListUpiModesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout liMainLayout;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView txDescription;

  @NonNull
  public final TextView txPromo;

  /**
   * Reached only from bind, after all six children have been found.
   */
  private ListUpiModesBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgIcon, @NonNull LinearLayout liMainLayout,
      @NonNull RadioButton radioButton, @NonNull TextView txDescription,
      @NonNull TextView txPromo) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgIcon = imgIcon;
    this.liMainLayout = liMainLayout;
    this.radioButton = radioButton;
    this.txDescription = txDescription;
    this.txPromo = txPromo;
  }

  /**
   * Unlike the list bindings with a RelativeLayout root, this root is a LinearLayout, and the
   * return type says so.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes have no
   * container to produce LayoutParams for.
   */
  @NonNull
  public static ListUpiModesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListUpiModesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent to pick LayoutParams, and attaching
    // is decided by the flag below.
    View root = inflater.inflate(R.layout.list_upi_modes, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListUpiModesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break in this block exits to the error code with id still set to the lookup that returned
    // null.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.liMainLayout;
      LinearLayout liMainLayout = rootView.findViewById(id);
      if (liMainLayout == null) {
        break missingId;
      }

      // The id is radio_button, and the field takes its camel-case form, in the same way that
      // card_view maps to cardView.
      id = R.id.radio_button;
      RadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.txDescription;
      TextView txDescription = rootView.findViewById(id);
      if (txDescription == null) {
        break missingId;
      }

      id = R.id.txPromo;
      TextView txPromo = rootView.findViewById(id);
      if (txPromo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ListUpiModesBinding((LinearLayout) rootView, cardView, imgIcon, liMainLayout,
          radioButton, txDescription, txPromo);
    }
    // The numeric id becomes its resource name, so the message reads as the prefix followed by
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

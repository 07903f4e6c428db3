/*
 * Turns the list_channels layout into a binding object with typed, final fields. The inflate
 * overloads build the view tree from the resource and pass its root to bind. bind looks up seven
 * Guidelines, one ImageView and three TextViews by ID, then hands them and the root, cast to
 * ConstraintLayout, to the private constructor. Callers either inflate a new row or bind a root
 * that is already inflated, then read the public fields and call getRoot.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

/**
 * A view-binding for the {@link R.layout#list_channels} resource.
 */
public final class ListChannelsBinding implements ViewBinding {
  /**
   * The root stays private and typed as ConstraintLayout; callers reach it through getRoot, for
   * example to attach the row or return it from an adapter.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView txCategory;

  @NonNull
  public final TextView txChannelName;

  @NonNull
  public final TextView txNumber;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these views
   * is null.
   */
  private ListChannelsBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull Guideline guideline6,
      @NonNull Guideline guideline7, @NonNull Guideline guideline8, @NonNull Guideline guideline9,
      @NonNull ImageView imgLogo, @NonNull TextView txCategory, @NonNull TextView txChannelName,
      @NonNull TextView txNumber) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.imgLogo = imgLogo;
    this.txCategory = txCategory;
    this.txChannelName = txChannelName;
    this.txNumber = txNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams for the root, so its
    // layout_ attributes are not applied until the caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build LayoutParams for that parent without
    // attaching. Attaching below instead keeps root as the layout's own root, because inflate with
    // true would return the parent and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.list_channels, parent, false);
    if (attachToParent) {
      // A caller that passes true must also pass a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListChannelsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return, and goes to the
    // throw below with id still set to the ID that was not found.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = rootView.findViewById(id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = rootView.findViewById(id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = rootView.findViewById(id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = rootView.findViewById(id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txCategory;
      TextView txCategory = rootView.findViewById(id);
      if (txCategory == null) {
        break missingId;
      }

      id = R.id.txChannelName;
      TextView txChannelName = rootView.findViewById(id);
      if (txChannelName == null) {
        break missingId;
      }

      id = R.id.txNumber;
      TextView txNumber = rootView.findViewById(id);
      if (txNumber == null) {
        break missingId;
      }

      // The cast expects the layout root; a root of any other type throws ClassCastException here
      // even when every child was found.
      return new ListChannelsBinding((ConstraintLayout) rootView, guideline, guideline3, guideline4,
          guideline6, guideline7, guideline8, guideline9, imgLogo, txCategory, txChannelName,
          txNumber);
    }
    // getResourceName gives package:type/entry, so a missing txCategory is reported as "Missing
    // required view with ID: <package>:id/txCategory". The lookups before it succeeded and the
    // ones after it were never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

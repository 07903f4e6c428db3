/*
 * Binds the chit providers layout: a spinner with its arrow image and container, a RecyclerView
 * and a no-data TextView, all under a RelativeLayout root. inflate creates the tree and hands its
 * root to bind. bind looks up every child in a fixed order and builds the binding only when all
 * five are found; otherwise it throws.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

/**
 * A view binding for the {@link com.eltedex.associate.R.layout#act_kyepot_chit_providers}
 * layout resource file
 */
public final class ActKyepotChitProvidersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrowDown;

  @NonNull
  public final RelativeLayout rlSpinner;

  @NonNull
  public final RecyclerView rvCycle;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView txNoData;

  /**
   * Only bind calls this constructor, after every view has been checked for null.
   */
  private ActKyepotChitProvidersBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgArrowDown, @NonNull RelativeLayout rlSpinner,
      @NonNull RecyclerView rvCycle, @NonNull Spinner spinner, @NonNull TextView txNoData) {
    this.rootView = rootView;
    this.imgArrowDown = imgArrowDown;
    this.rlSpinner = rlSpinner;
    this.rvCycle = rvCycle;
    this.spinner = spinner;
    this.txNoData = txNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActKyepotChitProvidersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActKyepotChitProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the layout's own root. parent just
    // shapes its layout params.
    View root = inflater.inflate(R.layout.act_kyepot_chit_providers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActKyepotChitProvidersBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run imgArrowDown, rlSpinner, rvCycle, spinner, txNoData. If rlSpinner is missing,
    // for example, id holds R.id.rlSpinner at the break and the later three are never searched.
    missingId: {
      id = R.id.imgArrowDown;
      ImageView imgArrowDown = rootView.findViewById(id);
      if (imgArrowDown == null) {
        break missingId;
      }

      id = R.id.rlSpinner;
      RelativeLayout rlSpinner = rootView.findViewById(id);
      if (rlSpinner == null) {
        break missingId;
      }

      id = R.id.rvCycle;
      RecyclerView rvCycle = rootView.findViewById(id);
      if (rvCycle == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.txNoData;
      TextView txNoData = rootView.findViewById(id);
      if (txNoData == null) {
        break missingId;
      }

      return new ActKyepotChitProvidersBinding((RelativeLayout) rootView, imgArrowDown, rlSpinner,
          rvCycle, spinner, txNoData);
    }
    // Resolving the ID by name needs rootView's resources, so the message reads as a resource
    // name, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

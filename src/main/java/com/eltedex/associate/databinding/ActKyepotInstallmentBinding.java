/*
 * Binds the installment layout, which has the same five child views as the chit providers screen:
 * a spinner, its arrow ImageView and RelativeLayout container, a RecyclerView and a no-data
 * TextView, under a RelativeLayout root. Both inflate overloads end in bind. bind resolves the
 * children in order and returns a binding only when none is missing.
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
 * A view binding for the {@link com.eltedex.associate.R.layout#act_kyepot_installment} layout
 * resource file
 */
public final class ActKyepotInstallmentBinding implements ViewBinding {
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

  private ActKyepotInstallmentBinding(@NonNull RelativeLayout rootView,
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
    // Returns the same root view that bind was given.
    return rootView;
  }

  @NonNull
  public static ActKyepotInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActKyepotInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflate call returns the root. With attachToParent true the
    // root is added to parent here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.act_kyepot_installment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActKyepotInstallmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before searching so the error path knows which view was
    // absent. The first miss ends the search.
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

      // All five lookups succeeded, but the root cast still requires a RelativeLayout at the top
      // of the tree.
      return new ActKyepotInstallmentBinding((RelativeLayout) rootView, imgArrowDown, rlSpinner,
          rvCycle, spinner, txNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

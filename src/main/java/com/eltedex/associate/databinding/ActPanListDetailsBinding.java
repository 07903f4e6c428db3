/*
 * Binds the act_pan_list_details layout to five typed child views plus its RelativeLayout root.
 * inflate creates the view tree and hands it to bind. bind checks the children one at a time and
 * fails on the first absent one, with a message naming that id.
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

public final class ActPanListDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrowDown;

  @NonNull
  public final RelativeLayout rlSpinner;

  /**
   * Held as a RecyclerView, so the layout's view with id rvCycle must be that class or a subclass.
   */
  @NonNull
  public final RecyclerView rvCycle;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView txNoData;

  private ActPanListDetailsBinding(@NonNull RelativeLayout rootView,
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
  public static ActPanListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPanListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with the parent used only for layout params. It is added
    // afterwards only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_pan_list_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPanListDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. When several ids are missing, only the first, starting with
      // imgArrowDown, is reported.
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

      // Reached only when all five lookups returned non-null. The cast requires the layout root to
      // be a RelativeLayout.
      return new ActPanListDetailsBinding((RelativeLayout) rootView, imgArrowDown, rlSpinner,
          rvCycle, spinner, txNoData);
    }
    // Resolves the numeric id still held in id into its resource name, so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the act_base_training_list layout, which holds a RecyclerView for the data and a no-data
 * TextView under a RelativeLayout root. inflate builds the tree and passes its root to bind. bind
 * finds both views by ID and either returns the object or throws, naming the first missing view.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;
import com.eltedex.associate.R;

public final class ActBaseTrainingListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewData;

  @NonNull
  public final TextView txNoData;

  private ActBaseTrainingListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewData, @NonNull TextView txNoData) {
    this.rootView = rootView;
    this.recyclerViewData = recyclerViewData;
    this.txNoData = txNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBaseTrainingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBaseTrainingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root that bind casts; the root joins parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.act_base_training_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBaseTrainingListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The field recyclerViewData is bound from the resource ID recycler_view_data, so the names
      // differ between code and layout.
      id = R.id.recycler_view_data;
      RecyclerView recyclerViewData = rootView.findViewById(id);
      if (recyclerViewData == null) {
        break missingId;
      }

      id = R.id.txNoData;
      TextView txNoData = rootView.findViewById(id);
      if (txNoData == null) {
        break missingId;
      }

      // Built only after both lookups succeed; passing anything but the layout's RelativeLayout
      // root fails at this cast.
      return new ActBaseTrainingListBinding((RelativeLayout) rootView, recyclerViewData, txNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the training data list layout: a RecyclerView, an included toolbar and a no-data TextView.
 * Both inflate overloads inflate R.layout.act_training_data_list and call bind. bind finds
 * rvCycle, then the toolbar view, wraps that view in a nested ToolbarBinding, and then finds
 * txNoData. The first missing id is reported by its resource name in a NullPointerException.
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

public final class ActTrainingDataListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvCycle;

  /**
   * A nested binding built from the view under R.id.toolbarLayout, not the raw view.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView txNoData;

  private ActTrainingDataListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvCycle, @NonNull ToolbarBinding toolbarLayout,
      @NonNull TextView txNoData) {
    this.rootView = rootView;
    this.rvCycle = rvCycle;
    this.toolbarLayout = toolbarLayout;
    this.txNoData = txNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTrainingDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTrainingDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the next lines add the root, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.act_training_data_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTrainingDataListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvCycle;
      RecyclerView rvCycle = rootView.findViewById(id);
      if (rvCycle == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested binding is built before txNoData is looked up, so whatever ToolbarBinding.bind
      // does runs even if txNoData later turns out to be missing.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.txNoData;
      TextView txNoData = rootView.findViewById(id);
      if (txNoData == null) {
        break missingId;
      }

      return new ActTrainingDataListBinding((RelativeLayout) rootView, rvCycle,
          binding_toolbarLayout, txNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

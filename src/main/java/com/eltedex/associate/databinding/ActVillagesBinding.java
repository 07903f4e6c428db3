/*
 * Binds the act_villages layout, rooted in a RelativeLayout, to a GridView and a nested
 * ToolbarBinding. inflate builds the layout and passes its root to bind, which finds both children
 * and returns the binding, or throws naming the first id it could not find.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ActVillagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView listView;

  /**
   * A binding object built from the toolbarLayout view, not the view itself.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActVillagesBinding(@NonNull RelativeLayout rootView, @NonNull GridView listView,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVillagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVillagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the flag below; parent only lends layout params here.
    View root = inflater.inflate(R.layout.act_villages, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVillagesBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.listView;
      // Declared as GridView, so the found view is assigned to that type.
      GridView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // ToolbarBinding.bind receives the toolbarLayout view found above and its result is stored
      // in the toolbarLayout field.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // Throws ClassCastException if rootView is not itself a RelativeLayout.
      return new ActVillagesBinding((RelativeLayout) rootView, listView, binding_toolbarLayout);
    }
    // Only reached by a break, so id is R.id.listView or R.id.toolbarLayout, whichever lookup
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the sub surveys layout, a GridView and an included toolbar, to final fields. Both inflate
 * overloads inflate R.layout.act_sub_surveys and then call bind. bind finds listView, then the
 * toolbar view, and wraps that view in a nested ToolbarBinding. The first id that cannot be found
 * is named in a thrown NullPointerException.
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

public final class ActSubSurveysBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view under R.id.listView is typed GridView here; a view of another class under that id
   * would fail the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final GridView listView;

  /**
   * Holds a nested ToolbarBinding built from the view under R.id.toolbarLayout, not the raw view.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActSubSurveysBinding(@NonNull RelativeLayout rootView, @NonNull GridView listView,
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
  public static ActSubSurveysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSubSurveysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_sub_surveys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSubSurveysBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.listView;
      GridView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Looked up as a plain View, because here it is only checked for presence;
      // ToolbarBinding.bind then receives it.
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new ActSubSurveysBinding((RelativeLayout) rootView, listView, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

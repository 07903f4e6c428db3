/*
 * Wraps the act_ngo_surveys layout, exposing a Button, a GridView, a nested ToolbarBinding and a
 * TextView under a RelativeLayout root. Both inflate overloads route through bind, which resolves
 * the views in field order and binds the toolbar as it goes. bind either returns a complete
 * binding or throws a NullPointerException naming the first missing ID.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;
import com.eltedex.associate.R;

public final class ActNgoSurveysBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btAddNew;

  @NonNull
  public final GridView listView;

  /**
   * Stores the ToolbarBinding produced from the toolbarLayout view rather than the view.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView txEmpty;

  private ActNgoSurveysBinding(@NonNull RelativeLayout rootView, @NonNull Button btAddNew,
      @NonNull GridView listView, @NonNull ToolbarBinding toolbarLayout,
      @NonNull TextView txEmpty) {
    this.rootView = rootView;
    this.btAddNew = btAddNew;
    this.listView = listView;
    this.toolbarLayout = toolbarLayout;
    this.txEmpty = txEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNgoSurveysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNgoSurveysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters. Attaching is done by addView
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_ngo_surveys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNgoSurveysBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.btAddNew;
      Button btAddNew = rootView.findViewById(id);
      if (btAddNew == null) {
        break missingId;
      }

      id = R.id.listView;
      GridView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar is bound before txEmpty is looked up, so ToolbarBinding.bind has already run
      // when a missing txEmpty makes this method throw.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.txEmpty;
      TextView txEmpty = rootView.findViewById(id);
      if (txEmpty == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a root of another type yields
      // ClassCastException rather than the missing-view message.
      return new ActNgoSurveysBinding((RelativeLayout) rootView, btAddNew, listView,
          binding_toolbarLayout, txEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the act_old_applications layout: a GridView, an included toolbar and two TextViews under a
 * RelativeLayout root. Inflation goes through bind. bind looks the four children up in a fixed
 * order and wraps the toolbar's subtree in its own ToolbarBinding, then returns one holder whose
 * references are final. The first lookup that comes back null ends the search, and that view is
 * reported by resource name in a NullPointerException.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ActOldApplicationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView listView;

  /**
   * Holds a nested binding for the included toolbar rather than the raw view, so the toolbar's
   * children are reached through this field's own fields.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView txNoData;

  @NonNull
  public final TextView txRevenue;

  private ActOldApplicationsBinding(@NonNull RelativeLayout rootView, @NonNull GridView listView,
      @NonNull ToolbarBinding toolbarLayout, @NonNull TextView txNoData,
      @NonNull TextView txRevenue) {
    this.rootView = rootView;
    this.listView = listView;
    this.toolbarLayout = toolbarLayout;
    this.txNoData = txNoData;
    this.txRevenue = txRevenue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOldApplicationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout_ attributes get no LayoutParams
    // until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOldApplicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_old_applications, parent, false);
    // Adding happens before bind runs, so the view is already in the parent if bind then throws
    // for a missing child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOldApplicationsBinding bind(@NonNull View rootView) {
    // Remembers the ID of the first missing view for the error message.
    int id;
    // Lookups run in field order and stop at the first null: if txNoData and txRevenue are both
    // absent, only txNoData is reported, because its check comes first.
    missingId: {
      GridView listView = rootView.findViewById(R.id.listView);
      if (listView == null) {
        id = R.id.listView;
        break missingId;
      }
      View toolbarLayout = rootView.findViewById(R.id.toolbarLayout);
      if (toolbarLayout == null) {
        id = R.id.toolbarLayout;
        break missingId;
      }
      // The toolbar view is bound only after its own null check above, so ToolbarBinding.bind is
      // never handed null from here.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);
      TextView txNoData = rootView.findViewById(R.id.txNoData);
      if (txNoData == null) {
        id = R.id.txNoData;
        break missingId;
      }
      TextView txRevenue = rootView.findViewById(R.id.txRevenue);
      if (txRevenue == null) {
        id = R.id.txRevenue;
        break missingId;
      }
      return new ActOldApplicationsBinding((RelativeLayout) rootView, listView,
          binding_toolbarLayout, txNoData, txRevenue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

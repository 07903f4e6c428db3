/*
 * Binds the promo-code list layout to a RecyclerView, a no-data TextView and a nested toolbar
 * binding. bind checks each view by ID in order and throws a NullPointerException naming the first
 * missing ID. The toolbar is kept as a child binding, created by ToolbarBinding.bind from the view
 * found under R.id.toolbarLayout, rather than as a raw view.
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

public final class ActPromoCodesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView listView;

  /**
   * Holds the child binding, not the toolbar view itself.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView txNoData;

  private ActPromoCodesBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView listView,
      @NonNull ToolbarBinding toolbarLayout, @NonNull TextView txNoData) {
    this.rootView = rootView;
    this.listView = listView;
    this.toolbarLayout = toolbarLayout;
    this.txNoData = txNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPromoCodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPromoCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_promo_codes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPromoCodesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.listView;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Looked up as a plain View, since its concrete type is left to ToolbarBinding.bind to
      // handle.
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs before txNoData is checked, so the toolbar is bound even when txNoData turns out to
      // be missing and the method then throws.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.txNoData;
      TextView txNoData = rootView.findViewById(id);
      if (txNoData == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a RelativeLayout, or the
      // cast throws.
      return new ActPromoCodesBinding((RelativeLayout) rootView, listView, binding_toolbarLayout,
          txNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

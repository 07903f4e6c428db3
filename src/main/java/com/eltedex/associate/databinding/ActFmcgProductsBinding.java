/*
 * Binds a layout with a RelativeLayout root, a RecyclerView, an included toolbar and two text
 * views. inflate and bind share one path: bind looks each view up once, delegates the toolbar to
 * ToolbarBinding.bind, and either returns a holder whose fields are never null or throws naming
 * the missing ID.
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

public final class ActFmcgProductsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView txNoData;

  @NonNull
  public final TextView txTitle;

  private ActFmcgProductsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView listView, @NonNull ToolbarBinding toolbarLayout,
      @NonNull TextView txNoData, @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.listView = listView;
    this.toolbarLayout = toolbarLayout;
    this.txNoData = txNoData;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFmcgProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone variant: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFmcgProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent can shape layout params without taking the view;
    // attachment is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_fmcg_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFmcgProductsBinding bind(@NonNull View rootView) {
    // Tracks which ID failed; with listView present and R.id.toolbarLayout absent, the message
    // names toolbarLayout.
    int id;
    missingId: {
      id = R.id.listView;
      RecyclerView listView = (RecyclerView) rootView.findViewById(R.id.listView);
      if (listView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = rootView.findViewById(R.id.toolbarLayout);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs the toolbar's own checks before txNoData and txTitle are sought; its exceptions pass
      // through.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.txNoData;
      TextView txNoData = (TextView) rootView.findViewById(R.id.txNoData);
      if (txNoData == null) {
        break missingId;
      }

      id = R.id.txTitle;
      TextView txTitle = (TextView) rootView.findViewById(R.id.txTitle);
      if (txTitle == null) {
        break missingId;
      }

      // Reached only when all four children resolved; the root cast throws ClassCastException for
      // any other root type.
      return new ActFmcgProductsBinding((RelativeLayout) rootView, listView, binding_toolbarLayout,
          txNoData, txTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

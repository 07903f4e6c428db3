/*
 * Binds R.layout.act_customers: a Button and a RecyclerView held directly, and an included
 * sub-layout held through a nested ToolbarBinding. bind resolves the two views, then finds the
 * include's root by R.id.toolbarLayout and hands it to ToolbarBinding.bind. This binding is
 * therefore built only if the nested one is too.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;
import com.eltedex.associate.R;

public final class ActCustomersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btRegisterCustomer;

  @NonNull
  public final RecyclerView listView;

  /**
   * A nested binding rather than a View, so the included layout's views are reached through this
   * object, and its root view through toolbarLayout.getRoot().
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActCustomersBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btRegisterCustomer, @NonNull RecyclerView listView,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.btRegisterCustomer = btRegisterCustomer;
    this.listView = listView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCustomersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and returned as-is. Passing attachToParent true with a null
    // parent is not allowed.
    View root = inflater.inflate(R.layout.act_customers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCustomersBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btRegisterCustomer;
      Button btRegisterCustomer = rootView.findViewById(id);
      if (btRegisterCustomer == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Fetched as a plain View because the concrete types of the included views are resolved by
      // ToolbarBinding.bind, not here.
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Any exception thrown by ToolbarBinding.bind is not caught here and leaves this method
      // directly, bypassing the missing-ID message below.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The cast requires the root to be a RelativeLayout.
      return new ActCustomersBinding((RelativeLayout) rootView, btRegisterCustomer, listView,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

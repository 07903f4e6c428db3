/*
 * Binds the three views of the shopping cart orders layout, a button, a RecyclerView and a no-data
 * TextView, to final fields. Either inflate overload inflates R.layout.act_shopping_cart_orders
 * and passes the root to bind. bind checks btName, listView and txNoData in that order and throws
 * a NullPointerException naming the first id it cannot find. The root must be a RelativeLayout,
 * since bind casts it before building the instance.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ActShoppingCartOrdersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed AppCompatButton, so the view under R.id.btName must be of that class for the assignment
   * in bind to succeed.
   */
  @NonNull
  public final AppCompatButton btName;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView txNoData;

  private ActShoppingCartOrdersBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btName, @NonNull RecyclerView listView,
      @NonNull TextView txNoData) {
    this.rootView = rootView;
    this.btName = btName;
    this.listView = listView;
    this.txNoData = txNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActShoppingCartOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActShoppingCartOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; the next lines attach the root when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_shopping_cart_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActShoppingCartOrdersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // If btName is absent, the search stops at once, and listView and txNoData are never looked
      // up.
      id = R.id.btName;
      AppCompatButton btName = rootView.findViewById(id);
      if (btName == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.txNoData;
      TextView txNoData = rootView.findViewById(id);
      if (txNoData == null) {
        break missingId;
      }

      return new ActShoppingCartOrdersBinding((RelativeLayout) rootView, btName, listView,
          txNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

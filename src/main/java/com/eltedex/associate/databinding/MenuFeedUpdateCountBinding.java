/*
 * Binds the menu_feed_update_count layout, a RelativeLayout root with a single text view, to an
 * immutable holder. The inflate methods create the tree and pass it to bind. bind finds the one
 * required child or throws a NullPointerException naming its id.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class MenuFeedUpdateCountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cartCount;

  /**
   * Private, so cartCount is set only after bind has confirmed it exists.
   */
  private MenuFeedUpdateCountBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cartCount) {
    this.rootView = rootView;
    this.cartCount = cartCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuFeedUpdateCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuFeedUpdateCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for LayoutParams. Passing true for attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.menu_feed_update_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuFeedUpdateCountBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Only one lookup is needed, so the only way to reach the error code is a missing cart_count.
    missingId: {
      id = R.id.cart_count;
      TextView cartCount = rootView.findViewById(id);
      if (cartCount == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which throws a ClassCastException for any other root
      // type.
      return new MenuFeedUpdateCountBinding((RelativeLayout) rootView, cartCount);
    }
    // Because cart_count is the only break, the message here always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

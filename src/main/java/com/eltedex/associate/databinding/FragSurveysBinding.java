/*
 * Exposes four views of the frag_surveys layout, a wallet-balance LinearLayout and TextView, a
 * GridView and a SwipeRefreshLayout, beneath a RelativeLayout root. The inflate overloads build
 * the tree and pass it to bind. bind resolves the four ids in order and throws a
 * NullPointerException naming the first one missing, so a constructed instance never has a null
 * field.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class FragSurveysBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout liWalletBalance;

  @NonNull
  public final GridView listView;

  /**
   * Unlike the same-named ScrollView field in FragMoreOptionsBinding, this one is a
   * SwipeRefreshLayout; both read the swipe_refresh_layout id, which each layout gives its own
   * widget type.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txWalletBalance;

  private FragSurveysBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout liWalletBalance, @NonNull GridView listView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView txWalletBalance) {
    this.rootView = rootView;
    this.liWalletBalance = liWalletBalance;
    this.listView = listView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txWalletBalance = txWalletBalance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSurveysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSurveysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout parameters and attaches by hand below, so the returned
    // binding always wraps this layout's root, not the parent.
    View root = inflater.inflate(R.layout.frag_surveys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSurveysBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is liWalletBalance, listView, swipe_refresh_layout, txWalletBalance; the first
    // null ends the block with id naming that view.
    missingId: {
      id = R.id.liWalletBalance;
      LinearLayout liWalletBalance = rootView.findViewById(id);
      if (liWalletBalance == null) {
        break missingId;
      }

      id = R.id.listView;
      GridView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txWalletBalance;
      TextView txWalletBalance = rootView.findViewById(id);
      if (txWalletBalance == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new FragSurveysBinding((RelativeLayout) rootView, liWalletBalance, listView,
          swipeRefreshLayout, txWalletBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

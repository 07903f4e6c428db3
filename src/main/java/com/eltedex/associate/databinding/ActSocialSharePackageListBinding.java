/*
 * Wraps the social share package list layout: a RecyclerView, a SwipeRefreshLayout, a no-data
 * TextView and a confirmation TextView. Inflating through either inflate overload always ends in
 * bind. bind finds the four views in turn and constructs the instance only if none of them is
 * null. A missing view ends the search early, and its resource name goes into the
 * NullPointerException message. The layout's root must be a RelativeLayout, because bind casts it
 * when building the instance.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ActSocialSharePackageListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names use camel case while the layout ids use underscores: recyclerViewData is found
   * under R.id.recycler_view_data, and swipeRefreshLayout under R.id.swipe_refresh_layout.
   */
  @NonNull
  public final RecyclerView recyclerViewData;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txNoData;

  @NonNull
  public final TextView txReceiveConfirmation;

  private ActSocialSharePackageListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewData, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView txNoData, @NonNull TextView txReceiveConfirmation) {
    this.rootView = rootView;
    this.recyclerViewData = recyclerViewData;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txNoData = txNoData;
    this.txReceiveConfirmation = txReceiveConfirmation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSocialSharePackageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSocialSharePackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent, when given, only shapes the root's layout params, and the next
    // lines attach the root if asked.
    View root = inflater.inflate(R.layout.act_social_share_package_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSocialSharePackageListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: if both the RecyclerView and
      // txReceiveConfirmation are missing, the message names recycler_view_data.
      id = R.id.recycler_view_data;
      RecyclerView recyclerViewData = rootView.findViewById(id);
      if (recyclerViewData == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txNoData;
      TextView txNoData = rootView.findViewById(id);
      if (txNoData == null) {
        break missingId;
      }

      id = R.id.txReceiveConfirmation;
      TextView txReceiveConfirmation = rootView.findViewById(id);
      if (txReceiveConfirmation == null) {
        break missingId;
      }

      // The four views are known to be non-null here; only the RelativeLayout cast can still fail,
      // with a ClassCastException.
      return new ActSocialSharePackageListBinding((RelativeLayout) rootView, recyclerViewData,
          swipeRefreshLayout, txNoData, txReceiveConfirmation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

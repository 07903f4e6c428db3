/*
 * Wraps R.layout.act_channels, a RelativeLayout root holding a single RecyclerView, liRecycler.
 * Either inflate overload produces the tree unattached, attaches it on request and delegates to
 * bind. bind requires liRecycler to be present and the root to be a RelativeLayout.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;
import com.eltedex.associate.R;

public final class ActChannelsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView liRecycler;

  private ActChannelsBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView liRecycler) {
    this.rootView = rootView;
    this.liRecycler = liRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here, and attachment happens separately below so the
    // returned view is the layout root.
    View root = inflater.inflate(R.layout.act_channels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActChannelsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.liRecycler;
      RecyclerView liRecycler = rootView.findViewById(id);
      if (liRecycler == null) {
        break missingId;
      }

      // With a single lookup, any failure always reports R.id.liRecycler. A root that is not a
      // RelativeLayout fails at this cast instead.
      return new ActChannelsBinding((RelativeLayout) rootView, liRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the five views of the act_screen_share layout, together with its
 * RelativeLayout root. Both inflate methods pass the inflated root through bind. bind resolves the
 * ids in a fixed order and stops at the first one missing, reporting it by resource name in a
 * NullPointerException. Only a fully resolved set reaches the private constructor, so every public
 * field is non-null once an instance exists.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ActScreenShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btOpen;

  @NonNull
  public final NestedScrollView nestedView;

  /**
   * Bound from the id recycler_view, while the field uses the camel-case form, so search the
   * layout for recycler_view when changing this view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txAppName;

  @NonNull
  public final TextView txNote;

  private ActScreenShareBinding(@NonNull RelativeLayout rootView, @NonNull Button btOpen,
      @NonNull NestedScrollView nestedView, @NonNull RecyclerView recyclerView,
      @NonNull TextView txAppName, @NonNull TextView txNote) {
    this.rootView = rootView;
    this.btOpen = btOpen;
    this.nestedView = nestedView;
    this.recyclerView = recyclerView;
    this.txAppName = txAppName;
    this.txNote = txNote;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActScreenShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActScreenShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than parent, and bind
    // requires that root. When attachToParent is true, addView is then called on parent, so parent
    // must be non-null.
    View root = inflater.inflate(R.layout.act_screen_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActScreenShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btOpen;
      Button btOpen = rootView.findViewById(id);
      if (btOpen == null) {
        break missingId;
      }

      id = R.id.nestedView;
      NestedScrollView nestedView = rootView.findViewById(id);
      if (nestedView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txAppName;
      TextView txAppName = rootView.findViewById(id);
      if (txAppName == null) {
        break missingId;
      }

      id = R.id.txNote;
      TextView txNote = rootView.findViewById(id);
      if (txNote == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root throws
      // ClassCastException here even though every id was found.
      return new ActScreenShareBinding((RelativeLayout) rootView, btOpen, nestedView, recyclerView,
          txAppName, txNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

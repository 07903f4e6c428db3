/*
 * Gives typed access to the three views of the activity_surveys layout: a grid, a swipe-to-refresh
 * container and a text view. inflate builds the tree and passes its root to bind, which finds each
 * id in turn and throws at the first absent one, so a returned binding never holds a null field.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ActivitySurveysBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view found under listView must be a GridView or a subclass, or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final GridView listView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txChatSupport;

  private ActivitySurveysBinding(@NonNull RelativeLayout rootView, @NonNull GridView listView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView txChatSupport) {
    this.rootView = rootView;
    this.listView = listView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txChatSupport = txChatSupport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only for LayoutParams and never lets the inflater attach, then adds
   * the root itself when asked; attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ActivitySurveysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_surveys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveysBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // The order of these checks decides which id is reported: with both listView and
      // txChatSupport absent, only listView appears in the message.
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

      id = R.id.txChatSupport;
      TextView txChatSupport = rootView.findViewById(id);
      if (txChatSupport == null) {
        break missingId;
      }

      // The cast requires the layout's outermost element to be a RelativeLayout.
      return new ActivitySurveysBinding((RelativeLayout) rootView, listView, swipeRefreshLayout,
          txChatSupport);
    }
    // Only reached through a break, with id holding the resource id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the act_activity_planing layout. bind looks up eight views under a RelativeLayout root,
 * among them two RecyclerViews, a SwipeRefreshLayout and four TextViews. It returns them as final
 * fields or throws, naming the first absent ID. inflate creates the tree, optionally adds it to a
 * parent and delegates to bind, while getRoot gives back the RelativeLayout for display.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ActActivityPlaningBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field below is found under this view.
   */
  private final RelativeLayout rootView;

  public final RecyclerView activityRecyclerView;

  public final LinearLayout liMainLayout;

  public final RecyclerView planningRecyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView txActivities;

  public final TextView txHeaderHint;

  public final TextView txNoTargets;

  public final TextView txTargetsTitle;

  /**
   * Only bind calls this, after each lookup has returned a non-null view.
   */
  private ActActivityPlaningBinding(RelativeLayout rootView,
      RecyclerView activityRecyclerView, LinearLayout liMainLayout,
      RecyclerView planningRecyclerView, SwipeRefreshLayout swipeRefreshLayout,
      TextView txActivities, TextView txHeaderHint,
      TextView txNoTargets, TextView txTargetsTitle) {
    this.rootView = rootView;
    this.activityRecyclerView = activityRecyclerView;
    this.liMainLayout = liMainLayout;
    this.planningRecyclerView = planningRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txActivities = txActivities;
    this.txHeaderHint = txHeaderHint;
    this.txNoTargets = txNoTargets;
    this.txTargetsTitle = txTargetsTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  public static ActActivityPlaningBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActActivityPlaningBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false gives the root layout params generated by that
    // parent without adding it. This avoids adding the root twice when addView runs below.
    View root = inflater.inflate(R.layout.act_activity_planing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActActivityPlaningBinding bind(View rootView) {
    // Updated before each lookup so the error path below can report which ID failed.
    int id;
    missingId: {
      id = R.id.activity_recyclerView;
      RecyclerView activityRecyclerView = rootView.findViewById(id);
      if (activityRecyclerView == null) {
        break missingId;
      }

      id = R.id.liMainLayout;
      LinearLayout liMainLayout = rootView.findViewById(id);
      if (liMainLayout == null) {
        break missingId;
      }

      // Lookups run in this order, so when several views are missing, only the first one met,
      // starting from activity_recyclerView, is reported.
      id = R.id.planning_recyclerView;
      RecyclerView planningRecyclerView = rootView.findViewById(id);
      if (planningRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txActivities;
      TextView txActivities = rootView.findViewById(id);
      if (txActivities == null) {
        break missingId;
      }

      id = R.id.txHeaderHint;
      TextView txHeaderHint = rootView.findViewById(id);
      if (txHeaderHint == null) {
        break missingId;
      }

      id = R.id.txNoTargets;
      TextView txNoTargets = rootView.findViewById(id);
      if (txNoTargets == null) {
        break missingId;
      }

      id = R.id.txTargetsTitle;
      TextView txTargetsTitle = rootView.findViewById(id);
      if (txTargetsTitle == null) {
        break missingId;
      }

      return new ActActivityPlaningBinding((RelativeLayout) rootView, activityRecyclerView,
          liMainLayout, planningRecyclerView, swipeRefreshLayout, txActivities, txHeaderHint,
          txNoTargets, txTargetsTitle);
    }
    // getResourceName turns the numeric id into a readable name, such as the package followed by
    // :id/swipe_refresh_layout when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

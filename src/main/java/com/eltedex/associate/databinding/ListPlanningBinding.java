/*
 * Gives typed access to the list_planning layout: a LinearLayout root with an inner linear layout
 * and five text views. Instances come only from bind, which is reached directly or through the
 * inflate overloads. bind either finds all six children by ID and returns the binding, or throws
 * an exception naming the first child it could not find.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ListPlanningBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout liEnquiries;

  @NonNull
  public final TextView txActualCount;

  @NonNull
  public final TextView txActualTitle;

  @NonNull
  public final TextView txTargetCount;

  @NonNull
  public final TextView txTargetTitle;

  @NonNull
  public final TextView txTitle;

  /**
   * Only bind calls this, after confirming that each reference is non-null.
   */
  private ListPlanningBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout liEnquiries,
      @NonNull TextView txActualCount, @NonNull TextView txActualTitle,
      @NonNull TextView txTargetCount, @NonNull TextView txTargetTitle,
      @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.liEnquiries = liEnquiries;
    this.txActualCount = txActualCount;
    this.txActualTitle = txActualTitle;
    this.txTargetCount = txTargetCount;
    this.txTargetTitle = txTargetTitle;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is created without container layout parameters and left
   * unattached.
   */
  @NonNull
  public static ListPlanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent for layout parameters only. The root is added to parent here when
   * attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static ListPlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_planning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each ID in turn. Example: with liEnquiries and
   * txActualCount present but txActualTitle absent, the exception names txActualTitle and the last
   * three IDs are never looked up.
   */
  @NonNull
  public static ListPlanningBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.liEnquiries;
      LinearLayout liEnquiries = rootView.findViewById(id);
      if (liEnquiries == null) {
        break missingId;
      }

      id = R.id.txActualCount;
      TextView txActualCount = rootView.findViewById(id);
      if (txActualCount == null) {
        break missingId;
      }

      id = R.id.txActualTitle;
      TextView txActualTitle = rootView.findViewById(id);
      if (txActualTitle == null) {
        break missingId;
      }

      id = R.id.txTargetCount;
      TextView txTargetCount = rootView.findViewById(id);
      if (txTargetCount == null) {
        break missingId;
      }

      id = R.id.txTargetTitle;
      TextView txTargetTitle = rootView.findViewById(id);
      if (txTargetTitle == null) {
        break missingId;
      }

      id = R.id.txTitle;
      TextView txTitle = rootView.findViewById(id);
      if (txTitle == null) {
        break missingId;
      }

      // The cast fails if the root view is not a LinearLayout.
      return new ListPlanningBinding((LinearLayout) rootView, liEnquiries, txActualCount,
          txActualTitle, txTargetCount, txTargetTitle, txTitle);
    }
    // Reached only after a break, with id naming the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

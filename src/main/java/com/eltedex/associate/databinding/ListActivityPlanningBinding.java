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

/**
 * Binding class for layout {@code R.layout.list_activity_planning}.
 * This makes it easier to use the corresponding layout without needing to write all the code manually.
 */
public final class ListActivityPlanningBinding implements ViewBinding {
  // The root view of the layout
  @NonNull
  private final LinearLayout rootView;

  // Binding for the 'txEnqAmountToday' TextView
  @NonNull
  public final TextView txEnqAmountToday;

  // Binding for the 'txEnqAmountWeek' TextView
  @NonNull
  public final TextView txEnqAmountWeek;

  // Binding for the 'txEnqTitle' TextView
  @NonNull
  public final TextView txEnqTitle;

  // Binding for the 'txEnqTitleToday' TextView
  @NonNull
  public final TextView txEnqTitleToday;

  // Binding for the 'txEnqTitleWeek' TextView
  @NonNull
  public final TextView txEnqTitleWeek;

  // Private constructor to initialize fields
  private ListActivityPlanningBinding(@NonNull LinearLayout rootView, @NonNull TextView txEnqAmountToday,
      @NonNull TextView txEnqAmountWeek, @NonNull TextView txEnqTitle, @NonNull TextView txEnqTitleToday,
      @NonNull TextView txEnqTitleWeek) {
    // Only bind calls this private constructor, and only after every lookup returned non-null, so
    // the @NonNull fields always hold a view.
    this.rootView = rootView;
    this.txEnqAmountToday = txEnqAmountToday;
    this.txEnqAmountWeek = txEnqAmountWeek;
    this.txEnqTitle = txEnqTitle;
    this.txEnqTitleToday = txEnqTitleToday;
    this.txEnqTitleWeek = txEnqTitleWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout using the given LayoutInflater and no parent.
   *
   * @param inflater The LayoutInflater to use.
   * @return An instance of {@link ListActivityPlanningBinding}.
   */
  @NonNull
  public static ListActivityPlanningBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout with optional parent and attach flag.
   *
   * @param inflater The LayoutInflater to use.
   * @param parent The parent view group.
   * @param attachToParent Whether to add the inflated view to the parent.
   * @return An instance of {@link ListActivityPlanningBinding}.
   */
  @NonNull
  public static ListActivityPlanningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always off here and done by hand below.
    View root = inflater.inflate(R.layout.list_activity_planning, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws. The view is added
    // before bind runs, so a missing child still throws after the root is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the root view and its children to this {@link ListActivityPlanningBinding} instance.
   *
   * @param rootView The root view of the layout.
   * @return An instance of {@link ListActivityPlanningBinding}.
   */
  @NonNull
  public static ListActivityPlanningBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so after a break it names the first missing view in the
    // order below.
    int id;

    // Find each view and leave the block at the first one that is missing
    missingId: {
      id = R.id.txEnqAmountToday;
      // findViewById searches rootView and its descendants. The inferred TextView type means a
      // view of another type under this ID throws ClassCastException here.
      TextView txEnqAmountToday = rootView.findViewById(id);
      if (txEnqAmountToday == null) {
        break missingId;
      }

      id = R.id.txEnqAmountWeek;
      TextView txEnqAmountWeek = rootView.findViewById(id);
      if (txEnqAmountWeek == null) {
        break missingId;
      }

      id = R.id.txEnqTitle;
      TextView txEnqTitle = rootView.findViewById(id);
      if (txEnqTitle == null) {
        break missingId;
      }

      id = R.id.txEnqTitleToday;
      TextView txEnqTitleToday = rootView.findViewById(id);
      if (txEnqTitleToday == null) {
        break missingId;
      }

      id = R.id.txEnqTitleWeek;
      TextView txEnqTitleWeek = rootView.findViewById(id);
      if (txEnqTitleWeek == null) {
        break missingId;
      }

      // All views were found
      return new ListActivityPlanningBinding((LinearLayout) rootView, txEnqAmountToday, txEnqAmountWeek,
          txEnqTitle, txEnqTitleToday, txEnqTitleWeek);
    }

    // Handle missing views by throwing an exception with the missing view ID.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

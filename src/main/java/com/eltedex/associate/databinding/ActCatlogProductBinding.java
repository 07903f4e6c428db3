/*
 * Maps the act_catlog_product layout onto typed fields, including two RecyclerViews, a
 * RangeSeekBar and a nested toolbar binding. inflate builds the tree from the layout, may attach
 * it to a parent, and always finishes in bind, which can also be called alone on an existing tree.
 * bind checks the views one by one and stops at the first missing id, reporting it by resource
 * name. Only a complete set of views reaches the private constructor, so every public field is
 * non-null for the life of the instance.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;
import com.eltedex.associate.R;
import com.eltedex.associate.functions.rangeSeekBar.RangeSeekBar;

public final class ActCatlogProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout liMobileView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView listViewAmazon;

  @NonNull
  public final RangeSeekBar rangeSeekBar1;

  /**
   * The toolbar is held as its own ToolbarBinding rather than as a plain View, so its child views
   * are reached through this nested object.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView txAll;

  @NonNull
  public final TextView txBudget;

  @NonNull
  public final TextView txFeatured;

  @NonNull
  public final TextView txRangeTitle;

  @NonNull
  public final TextView txSmartPhone;

  @NonNull
  public final TextView txViewMore;

  /**
   * The constructor is private: instances come only from bind, and the toolbar argument arrives
   * already wrapped as a ToolbarBinding.
   */
  private ActCatlogProductBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout liMobileView, @NonNull RecyclerView listView,
      @NonNull RecyclerView listViewAmazon, @NonNull RangeSeekBar rangeSeekBar1,
      @NonNull ToolbarBinding toolbarLayout, @NonNull TextView txAll, @NonNull TextView txBudget,
      @NonNull TextView txFeatured, @NonNull TextView txRangeTitle, @NonNull TextView txSmartPhone,
      @NonNull TextView txViewMore) {
    this.rootView = rootView;
    this.liMobileView = liMobileView;
    this.listView = listView;
    this.listViewAmazon = listViewAmazon;
    this.rangeSeekBar1 = rangeSeekBar1;
    this.toolbarLayout = toolbarLayout;
    this.txAll = txAll;
    this.txBudget = txBudget;
    this.txFeatured = txFeatured;
    this.txRangeTitle = txRangeTitle;
    this.txSmartPhone = txSmartPhone;
    this.txViewMore = txViewMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCatlogProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root stands alone and the caller
    // must add it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCatlogProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to work out layout params. Adding the view happens in the next step,
    // and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.act_catlog_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCatlogProductBinding bind(@NonNull View rootView) {
    int id;
    // The shared id variable records the most recent lookup, so after a break it points at the
    // first view that was missing.
    missingId: {
      id = R.id.liMobileView;
      LinearLayout liMobileView = (LinearLayout) rootView.findViewById(id);
      if (liMobileView == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = (RecyclerView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.listViewAmazon;
      RecyclerView listViewAmazon = (RecyclerView) rootView.findViewById(id);
      if (listViewAmazon == null) {
        break missingId;
      }

      id = R.id.rangeSeekBar1;
      RangeSeekBar rangeSeekBar1 = (RangeSeekBar) rootView.findViewById(id);
      if (rangeSeekBar1 == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // The toolbar container is fetched as a plain View because it is passed on to
      // ToolbarBinding.bind instead of being cast here.
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested bind runs before the lookups that follow, so any failure it raises surfaces
      // before txAll and the later views are checked.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.txAll;
      TextView txAll = (TextView) rootView.findViewById(id);
      if (txAll == null) {
        break missingId;
      }

      id = R.id.txBudget;
      TextView txBudget = (TextView) rootView.findViewById(id);
      if (txBudget == null) {
        break missingId;
      }

      id = R.id.txFeatured;
      TextView txFeatured = (TextView) rootView.findViewById(id);
      if (txFeatured == null) {
        break missingId;
      }

      id = R.id.txRangeTitle;
      TextView txRangeTitle = (TextView) rootView.findViewById(id);
      if (txRangeTitle == null) {
        break missingId;
      }

      id = R.id.txSmartPhone;
      TextView txSmartPhone = (TextView) rootView.findViewById(id);
      if (txSmartPhone == null) {
        break missingId;
      }

      id = R.id.txViewMore;
      TextView txViewMore = (TextView) rootView.findViewById(id);
      if (txViewMore == null) {
        break missingId;
      }

      // All eleven lookups have succeeded at this point. The root itself must be a RelativeLayout,
      // or this cast throws a ClassCastException.
      return new ActCatlogProductBinding((RelativeLayout) rootView, liMobileView, listView,
          listViewAmazon, rangeSeekBar1, binding_toolbarLayout, txAll, txBudget, txFeatured,
          txRangeTitle, txSmartPhone, txViewMore);
    }
    // getResourceName turns the numeric id back into its package:type/name form. For example, a
    // missing txBudget is reported by its name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

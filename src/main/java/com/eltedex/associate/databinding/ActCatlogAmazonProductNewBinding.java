/*
 * Binds the act_catlog_amazon_product_new layout to final typed fields: a LinearLayout, two
 * RecyclerViews, five text views and an included toolbar. The toolbar is wrapped in a
 * ToolbarBinding instead of being kept as a plain view. Both inflate overloads inflate
 * R.layout.act_catlog_amazon_product_new and then call bind. bind is also usable on its own. bind
 * resolves nine IDs in a fixed order, throws as soon as one is missing, and constructs the binding
 * only if all are found.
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

public final class ActCatlogAmazonProductNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout liMobileView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView listViewAmazon;

  /**
   * A nested binding for the included toolbar, so its inner views are reached through this object
   * rather than by further lookups on the root.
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
  public final TextView txSmartPhone;

  @NonNull
  public final TextView txViewMore;

  /**
   * Called only from bind, so every argument here has already been checked for null.
   */
  private ActCatlogAmazonProductNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout liMobileView, @NonNull RecyclerView listView,
      @NonNull RecyclerView listViewAmazon, @NonNull ToolbarBinding toolbarLayout,
      @NonNull TextView txAll, @NonNull TextView txBudget, @NonNull TextView txFeatured,
      @NonNull TextView txSmartPhone, @NonNull TextView txViewMore) {
    this.rootView = rootView;
    this.liMobileView = liMobileView;
    this.listView = listView;
    this.listViewAmazon = listViewAmazon;
    this.toolbarLayout = toolbarLayout;
    this.txAll = txAll;
    this.txBudget = txBudget;
    this.txFeatured = txFeatured;
    this.txSmartPhone = txSmartPhone;
    this.txViewMore = txViewMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, the top of the searched tree.
    return rootView;
  }

  @NonNull
  public static ActCatlogAmazonProductNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCatlogAmazonProductNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated view and not parent. bind depends
    // on this, because it casts its argument to RelativeLayout.
    View root = inflater.inflate(R.layout.act_catlog_amazon_product_new, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCatlogAmazonProductNewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.liMobileView;
      LinearLayout liMobileView = rootView.findViewById(R.id.liMobileView);
      if (liMobileView == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = rootView.findViewById(R.id.listView);
      if (listView == null) {
        break missingId;
      }

      id = R.id.listViewAmazon;
      RecyclerView listViewAmazon = rootView.findViewById(R.id.listViewAmazon);
      if (listViewAmazon == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Found as a generic View, since building the toolbar's typed fields is left to
      // ToolbarBinding.bind.
      View toolbarLayout = rootView.findViewById(R.id.toolbarLayout);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so ToolbarBinding.bind always receives a found view.
      // Its result, not the raw view, becomes the toolbarLayout field.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.txAll;
      TextView txAll = rootView.findViewById(R.id.txAll);
      if (txAll == null) {
        break missingId;
      }

      id = R.id.txBudget;
      TextView txBudget = rootView.findViewById(R.id.txBudget);
      if (txBudget == null) {
        break missingId;
      }

      id = R.id.txFeatured;
      TextView txFeatured = rootView.findViewById(R.id.txFeatured);
      if (txFeatured == null) {
        break missingId;
      }

      id = R.id.txSmartPhone;
      TextView txSmartPhone = rootView.findViewById(R.id.txSmartPhone);
      if (txSmartPhone == null) {
        break missingId;
      }

      id = R.id.txViewMore;
      TextView txViewMore = rootView.findViewById(R.id.txViewMore);
      if (txViewMore == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout, or bind throws
      // ClassCastException after all lookups pass.
      return new ActCatlogAmazonProductNewBinding((RelativeLayout) rootView, liMobileView, listView,
          listViewAmazon, binding_toolbarLayout, txAll, txBudget, txFeatured, txSmartPhone,
          txViewMore);
    }
    // id is the first ID not found. For example, if txSmartPhone is absent, id equals
    // R.id.txSmartPhone, txViewMore is never searched, and the message ends with
    // package:id/txSmartPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the activity_main layout so callers reach each one through a typed field
 * instead of repeated lookups. The inflate methods build the view tree from the layout resource
 * and hand its root to bind, or a caller can pass an existing tree straight to bind. bind looks up
 * every required id in a fixed order, stops at the first one that is absent and throws, so a
 * returned instance has every field non-null. The toolbar entry is wrapped by ToolbarBinding.bind,
 * which nests that layout's own checks inside this one.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.eltedex.associate.R;

import in.myinnos.imagesliderwithswipeslibrary.SliderLayout;

/**
 * Instances come only from bind, since the constructor is private, and all fields are final, so
 * one binding always refers to the same view tree.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed through getRoot with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final CardView cardViewFmcg;

  @NonNull
  public final CardView cardViewSalesAd;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imgSale;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final SliderLayout slider;

  /**
   * Holds a nested binding rather than a raw view, so the included toolbar's own views are reached
   * through that binding's fields.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView txFmcgCreate;

  @NonNull
  public final TextView txFmcgOldOrders;

  @NonNull
  public final TextView txFmcgTitle;

  @NonNull
  public final TextView txSalesName;

  /**
   * Receives views that bind has already found and checked; it does no lookups or null checks of
   * its own.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull CardView cardViewFmcg,
      @NonNull CardView cardViewSalesAd, @NonNull FrameLayout contentFrame,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView imgSale,
      @NonNull NavigationView navigationView, @NonNull SliderLayout slider,
      @NonNull ToolbarBinding toolbarLayout, @NonNull TextView txFmcgCreate,
      @NonNull TextView txFmcgOldOrders, @NonNull TextView txFmcgTitle,
      @NonNull TextView txSalesName) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.cardViewFmcg = cardViewFmcg;
    this.cardViewSalesAd = cardViewSalesAd;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.imgSale = imgSale;
    this.navigationView = navigationView;
    this.slider = slider;
    this.toolbarLayout = toolbarLayout;
    this.txFmcgCreate = txFmcgCreate;
    this.txFmcgOldOrders = txFmcgOldOrders;
    this.txFmcgTitle = txFmcgTitle;
    this.txSalesName = txSalesName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no LayoutParams built for a parent, and nothing is
   * attached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root itself below, so bind receives the
    // inflated layout and not the parent; passing parent still lets the inflater build
    // LayoutParams suited to that parent's type.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that contains these ids, whether freshly inflated or already on screen,
   * because findViewById searches all descendants and not only direct children.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, id still names the view that
      // was not found; if card_view_fmcg is absent, the bottom_navigation lookup succeeds and id
      // holds card_view_fmcg when control leaves the block.
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.card_view_fmcg;
      CardView cardViewFmcg = rootView.findViewById(id);
      if (cardViewFmcg == null) {
        break missingId;
      }

      id = R.id.card_view_sales_ad;
      CardView cardViewSalesAd = rootView.findViewById(id);
      if (cardViewSalesAd == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.imgSale;
      ImageView imgSale = rootView.findViewById(id);
      if (imgSale == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.slider;
      SliderLayout slider = rootView.findViewById(id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Looked up as a plain View because only ToolbarBinding needs its concrete type.
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // If the included layout lacks one of its own required views, ToolbarBinding.bind throws
      // here, before the remaining ids below are checked.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.txFmcgCreate;
      TextView txFmcgCreate = rootView.findViewById(id);
      if (txFmcgCreate == null) {
        break missingId;
      }

      id = R.id.txFmcgOldOrders;
      TextView txFmcgOldOrders = rootView.findViewById(id);
      if (txFmcgOldOrders == null) {
        break missingId;
      }

      id = R.id.txFmcgTitle;
      TextView txFmcgTitle = rootView.findViewById(id);
      if (txFmcgTitle == null) {
        break missingId;
      }

      id = R.id.txSalesName;
      TextView txSalesName = rootView.findViewById(id);
      if (txSalesName == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; otherwise this cast throws ClassCastException even
      // though every id was found.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomNavigation, cardViewFmcg,
          cardViewSalesAd, contentFrame, drawerLayout, imgSale, navigationView, slider,
          binding_toolbarLayout, txFmcgCreate, txFmcgOldOrders, txFmcgTitle, txSalesName);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message, and throws Resources.NotFoundException itself if the
    // id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

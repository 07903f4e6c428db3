/*
 * Wraps the frag_more_options layout, whose root must be a RelativeLayout, and exposes thirteen of
 * its descendant views as final fields so callers need no lookups of their own. Either inflate
 * overload builds the view tree and hands it to bind. bind resolves every id in a fixed order and
 * calls the private constructor only when all thirteen were found. An instance is therefore always
 * complete, and a layout lacking any listed id fails in bind with a NullPointerException naming
 * that id.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class FragMoreOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardAdvisorPayout;

  @NonNull
  public final CardView cardAdvisorTargets;

  @NonNull
  public final CardView cardAnalytics;

  @NonNull
  public final CardView cardCommission;

  @NonNull
  public final CardView cardMakeAWish;

  @NonNull
  public final CardView cardNewsFeed;

  @NonNull
  public final CardView cardPackageDelivery;

  @NonNull
  public final CardView cardPendingCredits;

  @NonNull
  public final CardView cardPendingTransactions;

  @NonNull
  public final CardView cardWebsite;

  @NonNull
  public final LinearLayout liActivityLayout;

  @NonNull
  public final LinearLayout liBottomLayout;

  /**
   * Typed as ScrollView, not SwipeRefreshLayout; bind assigns whatever view carries the
   * swipe_refresh_layout id here, so a layout that puts another widget type under that id throws
   * ClassCastException at the assignment rather than the missing-view error.
   */
  @NonNull
  public final ScrollView swipeRefreshLayout;

  private FragMoreOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardAdvisorPayout, @NonNull CardView cardAdvisorTargets,
      @NonNull CardView cardAnalytics, @NonNull CardView cardCommission,
      @NonNull CardView cardMakeAWish, @NonNull CardView cardNewsFeed,
      @NonNull CardView cardPackageDelivery, @NonNull CardView cardPendingCredits,
      @NonNull CardView cardPendingTransactions, @NonNull CardView cardWebsite,
      @NonNull LinearLayout liActivityLayout, @NonNull LinearLayout liBottomLayout,
      @NonNull ScrollView swipeRefreshLayout) {
    this.rootView = rootView;
    this.cardAdvisorPayout = cardAdvisorPayout;
    this.cardAdvisorTargets = cardAdvisorTargets;
    this.cardAnalytics = cardAnalytics;
    this.cardCommission = cardCommission;
    this.cardMakeAWish = cardMakeAWish;
    this.cardNewsFeed = cardNewsFeed;
    this.cardPackageDelivery = cardPackageDelivery;
    this.cardPendingCredits = cardPendingCredits;
    this.cardPendingTransactions = cardPendingTransactions;
    this.cardWebsite = cardWebsite;
    this.liActivityLayout = liActivityLayout;
    this.liBottomLayout = liBottomLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true; the parent is passed only so the
    // inflater can build layout parameters for the root, because attaching here would make inflate
    // return the parent instead of this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.frag_more_options, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMoreOptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id set to the view that failed;
    // checks run in field order, so with both card_analytics and card_website absent the message
    // names card_analytics only.
    missingId: {
      id = R.id.card_AdvisorPayout;
      CardView cardAdvisorPayout = rootView.findViewById(id);
      if (cardAdvisorPayout == null) {
        break missingId;
      }

      id = R.id.card_AdvisorTargets;
      CardView cardAdvisorTargets = rootView.findViewById(id);
      if (cardAdvisorTargets == null) {
        break missingId;
      }

      id = R.id.card_analytics;
      CardView cardAnalytics = rootView.findViewById(id);
      if (cardAnalytics == null) {
        break missingId;
      }

      id = R.id.card_Commission;
      CardView cardCommission = rootView.findViewById(id);
      if (cardCommission == null) {
        break missingId;
      }

      id = R.id.card_MakeAWish;
      CardView cardMakeAWish = rootView.findViewById(id);
      if (cardMakeAWish == null) {
        break missingId;
      }

      id = R.id.card_news_feed;
      CardView cardNewsFeed = rootView.findViewById(id);
      if (cardNewsFeed == null) {
        break missingId;
      }

      id = R.id.card_PackageDelivery;
      CardView cardPackageDelivery = rootView.findViewById(id);
      if (cardPackageDelivery == null) {
        break missingId;
      }

      id = R.id.card_PendingCredits;
      CardView cardPendingCredits = rootView.findViewById(id);
      if (cardPendingCredits == null) {
        break missingId;
      }

      id = R.id.card_PendingTransactions;
      CardView cardPendingTransactions = rootView.findViewById(id);
      if (cardPendingTransactions == null) {
        break missingId;
      }

      id = R.id.card_website;
      CardView cardWebsite = rootView.findViewById(id);
      if (cardWebsite == null) {
        break missingId;
      }

      id = R.id.liActivityLayout;
      LinearLayout liActivityLayout = rootView.findViewById(id);
      if (liActivityLayout == null) {
        break missingId;
      }

      id = R.id.liBottomLayout;
      LinearLayout liBottomLayout = rootView.findViewById(id);
      if (liBottomLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      ScrollView swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast still throws ClassCastException
      // if the view passed in is not itself a RelativeLayout.
      return new FragMoreOptionsBinding((RelativeLayout) rootView, cardAdvisorPayout,
          cardAdvisorTargets, cardAnalytics, cardCommission, cardMakeAWish, cardNewsFeed,
          cardPackageDelivery, cardPendingCredits, cardPendingTransactions, cardWebsite,
          liActivityLayout, liBottomLayout, swipeRefreshLayout);
    }
    // getResourceName turns the numeric id back into its full name, in the form package:id/entry,
    // so the exception text shows the layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

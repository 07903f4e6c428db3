/*
 * Binds the frag_main layout: a RelativeLayout root and thirty-two required children, among them
 * two CardViews, seven RecyclerViews, a SwipeRefreshLayout and TextViews grouped by Enq and Pay
 * prefixes with Today, Week and Month suffixes. Either inflate overload builds the tree and passes
 * its root to bind. bind looks the children up one by one in the order the fields are declared and
 * returns an instance only if every one is found. The object holds these references and nothing
 * else, and callers read the public final fields directly.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class FragMainBinding implements ViewBinding {
  /**
   * The cast in bind fixes this type; a root of any other class makes bind throw
   * ClassCastException after all lookups pass.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Comes from R.id.card_view_enq, and cardViewPay comes from R.id.card_view_pay; unlike most
   * fields here, these names do not match their ids letter for letter.
   */
  @NonNull
  public final CardView cardViewEnq;

  @NonNull
  public final CardView cardViewPay;

  @NonNull
  public final ImageView imgAdBg;

  @NonNull
  public final ImageView imgArrowDown;

  @NonNull
  public final LinearLayout liEnquiries;

  @NonNull
  public final LinearLayout liMainLayout;

  @NonNull
  public final LinearLayout liPayout;

  /**
   * Begins seven RecyclerView fields; bind treats every one as required, so a root lacking any of
   * them throws instead of yielding a partly filled object.
   */
  @NonNull
  public final RecyclerView listViewAds;

  @NonNull
  public final RecyclerView listViewTargets;

  @NonNull
  public final RecyclerView listViewTargetsActivity;

  @NonNull
  public final RecyclerView listViewTargetsCR;

  @NonNull
  public final RecyclerView listViewTargetsNew;

  @NonNull
  public final RecyclerView listViewTargetsSales;

  @NonNull
  public final RecyclerView listViewTargetsTasksNew;

  /**
   * Named in camel case but looked up under R.id.swipe_refresh_layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The Enq fields come in two triples, txEnqAmount and txEnqTitle, each with Month, Today and
   * Week suffixes, plus a bare txEnqTitle; the Pay fields below repeat that shape.
   */
  @NonNull
  public final TextView txEnqAmountMonth;

  @NonNull
  public final TextView txEnqAmountToday;

  @NonNull
  public final TextView txEnqAmountWeek;

  @NonNull
  public final TextView txEnqTitle;

  @NonNull
  public final TextView txEnqTitleMonth;

  @NonNull
  public final TextView txEnqTitleToday;

  @NonNull
  public final TextView txEnqTitleWeek;

  /**
   * txHeaderHint, txSurveysTitle and txTargetsTitle stand alone outside the Enq and Pay groups,
   * yet bind still requires each one.
   */
  @NonNull
  public final TextView txHeaderHint;

  /**
   * The Pay group mirrors the Enq group field for field, from txPayAmountMonth to txPayTitleWeek,
   * and is looked up in the same order.
   */
  @NonNull
  public final TextView txPayAmountMonth;

  @NonNull
  public final TextView txPayAmountToday;

  @NonNull
  public final TextView txPayAmountWeek;

  @NonNull
  public final TextView txPayTitle;

  @NonNull
  public final TextView txPayTitleMonth;

  @NonNull
  public final TextView txPayTitleToday;

  @NonNull
  public final TextView txPayTitleWeek;

  @NonNull
  public final TextView txSurveysTitle;

  @NonNull
  public final TextView txTargetsTitle;

  /**
   * Takes the root followed by the thirty-two children in field order; bind passes them by
   * position, so swapping two arguments of the same type there would compile and bind the wrong
   * views.
   */
  private FragMainBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardViewEnq,
      @NonNull CardView cardViewPay, @NonNull ImageView imgAdBg, @NonNull ImageView imgArrowDown,
      @NonNull LinearLayout liEnquiries, @NonNull LinearLayout liMainLayout,
      @NonNull LinearLayout liPayout, @NonNull RecyclerView listViewAds,
      @NonNull RecyclerView listViewTargets, @NonNull RecyclerView listViewTargetsActivity,
      @NonNull RecyclerView listViewTargetsCR, @NonNull RecyclerView listViewTargetsNew,
      @NonNull RecyclerView listViewTargetsSales, @NonNull RecyclerView listViewTargetsTasksNew,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView txEnqAmountMonth,
      @NonNull TextView txEnqAmountToday, @NonNull TextView txEnqAmountWeek,
      @NonNull TextView txEnqTitle, @NonNull TextView txEnqTitleMonth,
      @NonNull TextView txEnqTitleToday, @NonNull TextView txEnqTitleWeek,
      @NonNull TextView txHeaderHint, @NonNull TextView txPayAmountMonth,
      @NonNull TextView txPayAmountToday, @NonNull TextView txPayAmountWeek,
      @NonNull TextView txPayTitle, @NonNull TextView txPayTitleMonth,
      @NonNull TextView txPayTitleToday, @NonNull TextView txPayTitleWeek,
      @NonNull TextView txSurveysTitle, @NonNull TextView txTargetsTitle) {
    this.rootView = rootView;
    this.cardViewEnq = cardViewEnq;
    this.cardViewPay = cardViewPay;
    this.imgAdBg = imgAdBg;
    this.imgArrowDown = imgArrowDown;
    this.liEnquiries = liEnquiries;
    this.liMainLayout = liMainLayout;
    this.liPayout = liPayout;
    this.listViewAds = listViewAds;
    this.listViewTargets = listViewTargets;
    this.listViewTargetsActivity = listViewTargetsActivity;
    this.listViewTargetsCR = listViewTargetsCR;
    this.listViewTargetsNew = listViewTargetsNew;
    this.listViewTargetsSales = listViewTargetsSales;
    this.listViewTargetsTasksNew = listViewTargetsTasksNew;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txEnqAmountMonth = txEnqAmountMonth;
    this.txEnqAmountToday = txEnqAmountToday;
    this.txEnqAmountWeek = txEnqAmountWeek;
    this.txEnqTitle = txEnqTitle;
    this.txEnqTitleMonth = txEnqTitleMonth;
    this.txEnqTitleToday = txEnqTitleToday;
    this.txEnqTitleWeek = txEnqTitleWeek;
    this.txHeaderHint = txHeaderHint;
    this.txPayAmountMonth = txPayAmountMonth;
    this.txPayAmountToday = txPayAmountToday;
    this.txPayAmountWeek = txPayAmountWeek;
    this.txPayTitle = txPayTitle;
    this.txPayTitleMonth = txPayTitleMonth;
    this.txPayTitleToday = txPayTitleToday;
    this.txPayTitleWeek = txPayTitleWeek;
    this.txSurveysTitle = txSurveysTitle;
    this.txTargetsTitle = txTargetsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Every bound child was found at or below this view, so this is the view callers add to a
    // container.
    return rootView;
  }

  @NonNull
  public static FragMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller places getRoot() into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the call returns the layout's own root; with true it would return
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.frag_main, parent, false);
    // A true flag with a null parent fails here with NullPointerException, so attaching requires a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order, and only the first absent view is reported; for example, with
    // both imgAdBg and txTargetsTitle missing, the break after imgAdBg leaves id at R.id.imgAdBg
    // and txTargetsTitle is never searched.
    missingId: {
      id = R.id.card_view_enq;
      CardView cardViewEnq = rootView.findViewById(R.id.card_view_enq);
      if (cardViewEnq == null) {
        break missingId;
      }

      id = R.id.card_view_pay;
      CardView cardViewPay = rootView.findViewById(R.id.card_view_pay);
      if (cardViewPay == null) {
        break missingId;
      }

      id = R.id.imgAdBg;
      ImageView imgAdBg = rootView.findViewById(R.id.imgAdBg);
      if (imgAdBg == null) {
        break missingId;
      }

      id = R.id.imgArrowDown;
      ImageView imgArrowDown = rootView.findViewById(R.id.imgArrowDown);
      if (imgArrowDown == null) {
        break missingId;
      }

      id = R.id.liEnquiries;
      LinearLayout liEnquiries = rootView.findViewById(R.id.liEnquiries);
      if (liEnquiries == null) {
        break missingId;
      }

      id = R.id.liMainLayout;
      LinearLayout liMainLayout = rootView.findViewById(R.id.liMainLayout);
      if (liMainLayout == null) {
        break missingId;
      }

      id = R.id.liPayout;
      LinearLayout liPayout = rootView.findViewById(R.id.liPayout);
      if (liPayout == null) {
        break missingId;
      }

      id = R.id.listViewAds;
      RecyclerView listViewAds = rootView.findViewById(R.id.listViewAds);
      if (listViewAds == null) {
        break missingId;
      }

      id = R.id.listViewTargets;
      RecyclerView listViewTargets = rootView.findViewById(R.id.listViewTargets);
      if (listViewTargets == null) {
        break missingId;
      }

      // The five lookups from here on use ids spelled with underscores, such as
      // listViewTargets_Tasks_New, which the field names drop.
      id = R.id.listViewTargets_Activity;
      RecyclerView listViewTargetsActivity = rootView.findViewById(R.id.listViewTargets_Activity);
      if (listViewTargetsActivity == null) {
        break missingId;
      }

      id = R.id.listViewTargets_CR;
      RecyclerView listViewTargetsCR = rootView.findViewById(R.id.listViewTargets_CR);
      if (listViewTargetsCR == null) {
        break missingId;
      }

      id = R.id.listViewTargets_New;
      RecyclerView listViewTargetsNew = rootView.findViewById(R.id.listViewTargets_New);
      if (listViewTargetsNew == null) {
        break missingId;
      }

      id = R.id.listViewTargets_Sales;
      RecyclerView listViewTargetsSales = rootView.findViewById(R.id.listViewTargets_Sales);
      if (listViewTargetsSales == null) {
        break missingId;
      }

      id = R.id.listViewTargets_Tasks_New;
      RecyclerView listViewTargetsTasksNew = rootView.findViewById(R.id.listViewTargets_Tasks_New);
      if (listViewTargetsTasksNew == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // Uses the same R.id constant as FragCatlogCategoryBinding; the search is confined to this
      // rootView, so each binding gets the view from its own tree.
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Each TextView step repeats one pattern: assign id, search, then break on null. Adding a
      // required view means adding a step here, a field, and a constructor parameter, all in
      // matching positions.
      id = R.id.txEnqAmountMonth;
      TextView txEnqAmountMonth = rootView.findViewById(R.id.txEnqAmountMonth);
      if (txEnqAmountMonth == null) {
        break missingId;
      }

      id = R.id.txEnqAmountToday;
      TextView txEnqAmountToday = rootView.findViewById(R.id.txEnqAmountToday);
      if (txEnqAmountToday == null) {
        break missingId;
      }

      id = R.id.txEnqAmountWeek;
      TextView txEnqAmountWeek = rootView.findViewById(R.id.txEnqAmountWeek);
      if (txEnqAmountWeek == null) {
        break missingId;
      }

      id = R.id.txEnqTitle;
      TextView txEnqTitle = rootView.findViewById(R.id.txEnqTitle);
      if (txEnqTitle == null) {
        break missingId;
      }

      id = R.id.txEnqTitleMonth;
      TextView txEnqTitleMonth = rootView.findViewById(R.id.txEnqTitleMonth);
      if (txEnqTitleMonth == null) {
        break missingId;
      }

      id = R.id.txEnqTitleToday;
      TextView txEnqTitleToday = rootView.findViewById(R.id.txEnqTitleToday);
      if (txEnqTitleToday == null) {
        break missingId;
      }

      id = R.id.txEnqTitleWeek;
      TextView txEnqTitleWeek = rootView.findViewById(R.id.txEnqTitleWeek);
      if (txEnqTitleWeek == null) {
        break missingId;
      }

      id = R.id.txHeaderHint;
      TextView txHeaderHint = rootView.findViewById(R.id.txHeaderHint);
      if (txHeaderHint == null) {
        break missingId;
      }

      id = R.id.txPayAmountMonth;
      TextView txPayAmountMonth = rootView.findViewById(R.id.txPayAmountMonth);
      if (txPayAmountMonth == null) {
        break missingId;
      }

      id = R.id.txPayAmountToday;
      TextView txPayAmountToday = rootView.findViewById(R.id.txPayAmountToday);
      if (txPayAmountToday == null) {
        break missingId;
      }

      id = R.id.txPayAmountWeek;
      TextView txPayAmountWeek = rootView.findViewById(R.id.txPayAmountWeek);
      if (txPayAmountWeek == null) {
        break missingId;
      }

      id = R.id.txPayTitle;
      TextView txPayTitle = rootView.findViewById(R.id.txPayTitle);
      if (txPayTitle == null) {
        break missingId;
      }

      id = R.id.txPayTitleMonth;
      TextView txPayTitleMonth = rootView.findViewById(R.id.txPayTitleMonth);
      if (txPayTitleMonth == null) {
        break missingId;
      }

      id = R.id.txPayTitleToday;
      TextView txPayTitleToday = rootView.findViewById(R.id.txPayTitleToday);
      if (txPayTitleToday == null) {
        break missingId;
      }

      id = R.id.txPayTitleWeek;
      TextView txPayTitleWeek = rootView.findViewById(R.id.txPayTitleWeek);
      if (txPayTitleWeek == null) {
        break missingId;
      }

      id = R.id.txSurveysTitle;
      TextView txSurveysTitle = rootView.findViewById(R.id.txSurveysTitle);
      if (txSurveysTitle == null) {
        break missingId;
      }

      id = R.id.txTargetsTitle;
      TextView txTargetsTitle = rootView.findViewById(R.id.txTargetsTitle);
      if (txTargetsTitle == null) {
        break missingId;
      }

      // Reached only after all thirty-two lookups succeed; the cast still throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new FragMainBinding((RelativeLayout) rootView, cardViewEnq, cardViewPay, imgAdBg,
          imgArrowDown, liEnquiries, liMainLayout, liPayout, listViewAds, listViewTargets,
          listViewTargetsActivity, listViewTargetsCR, listViewTargetsNew, listViewTargetsSales,
          listViewTargetsTasksNew, swipeRefreshLayout, txEnqAmountMonth, txEnqAmountToday,
          txEnqAmountWeek, txEnqTitle, txEnqTitleMonth, txEnqTitleToday, txEnqTitleWeek,
          txHeaderHint, txPayAmountMonth, txPayAmountToday, txPayAmountWeek, txPayTitle,
          txPayTitleMonth, txPayTitleToday, txPayTitleWeek, txSurveysTitle, txTargetsTitle);
    }
    // Runs only after a break, when id holds the constant of the missing view; getResourceName
    // turns it into a package:id/entry string, for example one ending in id/txPayTitleWeek if that
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

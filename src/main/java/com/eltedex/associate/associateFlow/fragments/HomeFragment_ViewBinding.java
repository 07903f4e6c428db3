/*
 * Attaches a HomeFragment to its inflated layout. The constructor looks up every required view
 * under the given root, stores each one in a package-visible field of the fragment, and adds
 * debounced click listeners that call the fragment's handler methods. The four clickable views are
 * also kept in this object's own fields so that unbind can remove their listeners. unbind must run
 * once, after the constructor. It sets every field it assigned on the fragment to null, and a
 * second call throws IllegalStateException.
 */
package com.eltedex.associate.associateFlow.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets this to null, and that null is how a repeated unbind is
   * detected.
   */
  private HomeFragment target;

  /**
   * These four fields exist only so unbind can remove each click listener. Where the fragment has
   * its own field for the same view, unbind clears that field separately.
   */
  private View liEnquiriesView;
  private View liPayoutView;
  private View liDataErrorView;
  private View liNetworkErrorView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field from the description string, if the id is missing or
    // the view has a different type. A layout that drops one of these ids therefore fails at
    // construction, not later with a null field.
    target.txHeaderHint = Utils.findRequiredViewAsType(source, R.id.txHeaderHint, "field 'txHeaderHint'", TextView.class);
    target.txSurveysTitle = Utils.findRequiredViewAsType(source, R.id.txSurveysTitle, "field 'txSurveysTitle'", TextView.class);
    target.txPayTitle = Utils.findRequiredViewAsType(source, R.id.txPayTitle, "field 'txPayTitle'", TextView.class);
    target.txPayTitleToday = Utils.findRequiredViewAsType(source, R.id.txPayTitleToday, "field 'txPayTitleToday'", TextView.class);
    target.txPayTitleWeek = Utils.findRequiredViewAsType(source, R.id.txPayTitleWeek, "field 'txPayTitleWeek'", TextView.class);
    target.txPayTitleMonth = Utils.findRequiredViewAsType(source, R.id.txPayTitleMonth, "field 'txPayTitleMonth'", TextView.class);
    target.txPayAmountToday = Utils.findRequiredViewAsType(source, R.id.txPayAmountToday, "field 'txPayAmountToday'", TextView.class);
    target.txPayAmountWeek = Utils.findRequiredViewAsType(source, R.id.txPayAmountWeek, "field 'txPayAmountWeek'", TextView.class);
    target.txPayAmountMonth = Utils.findRequiredViewAsType(source, R.id.txPayAmountMonth, "field 'txPayAmountMonth'", TextView.class);
    target.txEnqTitle = Utils.findRequiredViewAsType(source, R.id.txEnqTitle, "field 'txEnqTitle'", TextView.class);
    target.txEnqTitleToday = Utils.findRequiredViewAsType(source, R.id.txEnqTitleToday, "field 'txEnqTitleToday'", TextView.class);
    target.txEnqTitleWeek = Utils.findRequiredViewAsType(source, R.id.txEnqTitleWeek, "field 'txEnqTitleWeek'", TextView.class);
    target.txEnqTitleMonth = Utils.findRequiredViewAsType(source, R.id.txEnqTitleMonth, "field 'txEnqTitleMonth'", TextView.class);
    target.txEnqAmountToday = Utils.findRequiredViewAsType(source, R.id.txEnqAmountToday, "field 'txEnqAmountToday'", TextView.class);
    target.txEnqAmountWeek = Utils.findRequiredViewAsType(source, R.id.txEnqAmountWeek, "field 'txEnqAmountWeek'", TextView.class);
    target.txEnqAmountMonth = Utils.findRequiredViewAsType(source, R.id.txEnqAmountMonth, "field 'txEnqAmountMonth'", TextView.class);
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.liMainLayout = Utils.findRequiredViewAsType(source, R.id.liMainLayout, "field 'liMainLayout'", LinearLayout.class);
    View view;
    // Found once as a plain View, so the same instance serves as the liEnquiries field after the
    // cast and as the click source. The description names both uses, so a missing view reports
    // both.
    view = Utils.findRequiredView(source, R.id.liEnquiries, "field 'liEnquiries' and method 'onClick'");
    target.liEnquiries = Utils.castView(view, R.id.liEnquiries, "field 'liEnquiries'", LinearLayout.class);
    liEnquiriesView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed along, because HomeFragment.onClick is called with no
        // arguments.
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.liPayout, "field 'liPayout' and method 'payout'");
    target.liPayout = Utils.castView(view, R.id.liPayout, "field 'liPayout'", LinearLayout.class);
    liPayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payout();
      }
    });
    target.listViewTargets = Utils.findRequiredViewAsType(source, R.id.listViewTargets, "field 'listViewTargets'", RecyclerView.class);
    target.listViewTargets_New = Utils.findRequiredViewAsType(source, R.id.listViewTargets_New, "field 'listViewTargets_New'", RecyclerView.class);
    target.listViewTargets_Tasks_New = Utils.findRequiredViewAsType(source, R.id.listViewTargets_Tasks_New, "field 'listViewTargets_Tasks_New'", RecyclerView.class);
    target.listViewTargets_Activity = Utils.findRequiredViewAsType(source, R.id.listViewTargets_Activity, "field 'listViewTargets_Activity'", RecyclerView.class);
    target.listViewTargets_Sales = Utils.findRequiredViewAsType(source, R.id.listViewTargets_Sales, "field 'listViewTargets_Sales'", RecyclerView.class);
    target.listViewTargets_CR = Utils.findRequiredViewAsType(source, R.id.listViewTargets_CR, "field 'listViewTargets_CR'", RecyclerView.class);
    target.imgAdBg = Utils.findRequiredViewAsType(source, R.id.imgAdBg, "field 'imgAdBg'", ImageView.class);
    target.imgArrowDown = Utils.findRequiredViewAsType(source, R.id.imgArrowDown, "field 'imgArrowDown'", ImageView.class);
    // These two are bound without a type check, so a view of any type under these ids is accepted.
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    // The field name differs from the resource id swipe_refresh_layout, so renaming either one
    // means updating this line.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // liDataError and liNetworkError have no field on the fragment. The view is kept here only so
    // its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
    liDataErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dataError();
      }
    });
    view = Utils.findRequiredView(source, R.id.liNetworkError, "method 'networkError'");
    liNetworkErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.networkError();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Calling unbind again fails here, before anything is touched on a fragment that has already
    // been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so the binding counts as released even if a later
    // line throws.
    this.target = null;

    // Clearing these references lets the destroyed view hierarchy be collected while the fragment
    // instance stays alive.
    target.txHeaderHint = null;
    target.txSurveysTitle = null;
    target.txPayTitle = null;
    target.txPayTitleToday = null;
    target.txPayTitleWeek = null;
    target.txPayTitleMonth = null;
    target.txPayAmountToday = null;
    target.txPayAmountWeek = null;
    target.txPayAmountMonth = null;
    target.txEnqTitle = null;
    target.txEnqTitleToday = null;
    target.txEnqTitleWeek = null;
    target.txEnqTitleMonth = null;
    target.txEnqAmountToday = null;
    target.txEnqAmountWeek = null;
    target.txEnqAmountMonth = null;
    target.liProgress = null;
    target.liMainLayout = null;
    target.liEnquiries = null;
    target.liPayout = null;
    target.listViewTargets = null;
    target.listViewTargets_New = null;
    target.listViewTargets_Tasks_New = null;
    target.listViewTargets_Activity = null;
    target.listViewTargets_Sales = null;
    target.listViewTargets_CR = null;
    target.imgAdBg = null;
    target.imgArrowDown = null;
    target.content_empty_view = null;
    target.content_network_view = null;
    target.swipeRefreshLayout = null;

    // Each anonymous listener holds the final target, so the listeners are removed from their
    // views before the view references are dropped.
    liEnquiriesView.setOnClickListener(null);
    liEnquiriesView = null;
    liPayoutView.setOnClickListener(null);
    liPayoutView = null;
    liDataErrorView.setOnClickListener(null);
    liDataErrorView = null;
    liNetworkErrorView.setOnClickListener(null);
    liNetworkErrorView = null;
  }
}

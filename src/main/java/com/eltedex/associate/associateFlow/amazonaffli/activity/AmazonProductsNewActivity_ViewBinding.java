/*
 * Connects AmazonProductsNewActivity's view fields to its layout and routes taps on four views to
 * its handlers. The view-more link goes to onClick and the catalog grid to onSwipeRight. The
 * empty-data panel goes to dataError and the network-error panel to networkError. A missing id or
 * a view of the wrong type throws during construction, naming the field or method that needed it.
 * unbind nulls every field and detaches all four listeners, and it can succeed only once.
 */
package com.eltedex.associate.associateFlow.amazonaffli.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class AmazonProductsNewActivity_ViewBinding implements Unbinder {
  private AmazonProductsNewActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener whether or not the view is
   * also an activity field.
   */
  private View viewTxViewMore;

  private View viewListView;

  private View viewLiDataError;

  private View viewLiNetworkError;

  public AmazonProductsNewActivity_ViewBinding(AmazonProductsNewActivity target) {
    // Binds against the decor view, so the layout must already be set or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  public AmazonProductsNewActivity_ViewBinding(final AmazonProductsNewActivity target, View source) {
    this.target = target;

    View view;
    target.txFeatured = Utils.findRequiredViewAsType(source, R.id.txFeatured, "field 'txFeatured'", TextView.class);
    target.txSmartPhone = Utils.findRequiredViewAsType(source, R.id.txSmartPhone, "field 'txSmartPhone'", TextView.class);
    target.txAll = Utils.findRequiredViewAsType(source, R.id.txAll, "field 'txAll'", TextView.class);
    // A single lookup supplies both the txViewMore field and the view that gets the onClick
    // listener.
    view = Utils.findRequiredView(source, R.id.txViewMore, "field 'txViewMore' and method 'onClick'");
    target.txViewMore = Utils.castView(view, R.id.txViewMore, "field 'txViewMore'", TextView.class);
    viewTxViewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txBudget = Utils.findRequiredViewAsType(source, R.id.txBudget, "field 'txBudget'", TextView.class);
    target.listViewAmazon = Utils.findRequiredViewAsType(source, R.id.listViewAmazon, "field 'listViewAmazon'", RecyclerView.class);
    // The catalog grid is both a field and a click target: a click on the RecyclerView itself
    // calls onSwipeRight.
    view = Utils.findRequiredView(source, R.id.listView, "field 'listView' and method 'onSwipeRight'");
    target.listView = Utils.castView(view, R.id.listView, "field 'listView'", RecyclerView.class);
    viewListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwipeRight();
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // These two are bound as plain View with no cast, matching their View field type.
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.liMobileView = Utils.findRequiredViewAsType(source, R.id.liMobileView, "field 'liMobileView'", LinearLayout.class);
    // liDataError and liNetworkError are not fields of the activity, so this binding holds the
    // only references to them.
    view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
    viewLiDataError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dataError(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liNetworkError, "method 'networkError'");
    viewLiNetworkError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.networkError(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AmazonProductsNewActivity target = this.target;
    // After the first call target is null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txFeatured = null;
    target.txSmartPhone = null;
    target.txAll = null;
    target.txViewMore = null;
    target.txBudget = null;
    target.listViewAmazon = null;
    target.listView = null;
    target.mToolbar = null;
    target.content_empty_view = null;
    target.content_network_view = null;
    target.liProgress = null;
    target.liMobileView = null;

    // Detaching each listener drops the view's reference to the anonymous listener, which holds
    // the activity.
    viewTxViewMore.setOnClickListener(null);
    viewTxViewMore = null;
    viewListView.setOnClickListener(null);
    viewListView = null;
    viewLiDataError.setOnClickListener(null);
    viewLiDataError = null;
    viewLiNetworkError.setOnClickListener(null);
    viewLiNetworkError = null;
  }
}

/*
 * Binds ProductsActivity's annotated view fields and click handlers to views found under a root
 * view, and undoes this in unbind. The one-argument constructor uses the activity window's decor
 * view as that root. Every lookup is required, so a missing id or a wrong type fails at bind time
 * with the field or method name in the message. The two retry rows get debouncing click listeners
 * that call dataError and onClick on the target. unbind may run only once: it nulls the view
 * fields, detaches the listeners and drops its own references, and a second call throws.
 */
package com.eltedex.associate.associateFlow.activity.catalog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.eltedex.associate.R;
import com.eltedex.associate.functions.rangeSeekBar.RangeSeekBar;

public class ProductsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null here marks the bindings as cleared.
   */
  private ProductsActivity target;

  /**
   * Kept so unbind can remove its click listener.
   */
  private View dataErrorView;

  private View networkErrorView;

  public ProductsActivity_ViewBinding(ProductsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductsActivity_ViewBinding(final ProductsActivity target, View source) {
    this.target = target;

    // Fields are assigned directly on the target, so they must not be private in ProductsActivity.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.liMobileView = Utils.findRequiredViewAsType(source, R.id.liMobileView, "field 'liMobileView'", LinearLayout.class);
    target.txFeatured = Utils.findRequiredViewAsType(source, R.id.txFeatured, "field 'txFeatured'", TextView.class);
    target.txSmartPhone = Utils.findRequiredViewAsType(source, R.id.txSmartPhone, "field 'txSmartPhone'", TextView.class);
    target.txBudget = Utils.findRequiredViewAsType(source, R.id.txBudget, "field 'txBudget'", TextView.class);
    target.txAll = Utils.findRequiredViewAsType(source, R.id.txAll, "field 'txAll'", TextView.class);
    target.txViewMore = Utils.findRequiredViewAsType(source, R.id.txViewMore, "field 'txViewMore'", TextView.class);
    target.txRangeTitle = Utils.findRequiredViewAsType(source, R.id.txRangeTitle, "field 'txRangeTitle'", TextView.class);
    target.rangeSeekBar1 = Utils.findRequiredViewAsType(source, R.id.rangeSeekBar1, "field 'rangeSeekBar1'", RangeSeekBar.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    dataErrorView = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
    // A debouncing listener ignores a second click that follows too quickly, so a double tap
    // starts only one retry request.
    dataErrorView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.dataError(view);
      }
    });
    networkErrorView = Utils.findRequiredView(source, R.id.liNetworkError, "method 'onClick'");
    networkErrorView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    ProductsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind hits the check above instead of touching
    // the activity again.
    this.target = null;

    target.listView = null;
    target.liProgress = null;
    target.liMobileView = null;
    target.txFeatured = null;
    target.txSmartPhone = null;
    target.txBudget = null;
    target.txAll = null;
    target.txViewMore = null;
    target.txRangeTitle = null;
    target.rangeSeekBar1 = null;
    target.mToolbar = null;
    target.searchView = null;
    target.content_empty_view = null;
    target.content_network_view = null;

    // Listeners are removed before the references are dropped, so the retry rows no longer hold
    // the activity through them.
    dataErrorView.setOnClickListener(null);
    dataErrorView = null;
    networkErrorView.setOnClickListener(null);
    networkErrorView = null;
  }
}

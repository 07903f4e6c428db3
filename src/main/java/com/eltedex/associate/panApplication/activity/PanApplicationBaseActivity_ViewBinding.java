/*
 * Connects PanApplicationBaseActivity's annotated fields and click handlers to the views in its
 * layout, and detaches them again. The one-argument constructor binds against the window's decor
 * view. The two-argument one looks up each id under source and fails if a view is missing or of
 * the wrong type. Five views get debouncing click listeners that forward to the activity's
 * handlers. Those views are kept here so unbind can clear their listeners, and unbind nulls every
 * field and may be called only once.
 */
package com.eltedex.associate.panApplication.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class PanApplicationBaseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. unbind uses it to detect a second call.
   */
  private PanApplicationBaseActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners. liDataError and
   * liNetworkError have no matching activity field, so this is the only reference to them.
   */
  private View txUnableToScanView;
  private View btScanView;
  private View btOldApplicationsView;
  private View liDataErrorView;
  private View liNetworkErrorView;

  public PanApplicationBaseActivity_ViewBinding(PanApplicationBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PanApplicationBaseActivity_ViewBinding(final PanApplicationBaseActivity target, View source) {
    this.target = target;

    View view;
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.webDetails = Utils.findRequiredViewAsType(source, R.id.webDetails, "field 'webDetails'", WebView.class);
    target.txPrice = Utils.findRequiredViewAsType(source, R.id.txPrice, "field 'txPrice'", TextView.class);
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.txTitle, "field 'txTitle'", TextView.class);
    // One lookup serves both the field and the click handler. The description names both, so a
    // missing view reports which binding needed it.
    view = Utils.findRequiredView(source, R.id.txUnableToScan, "field 'txUnableToScan' and method 'setTxUnableToScan'");
    target.txUnableToScan = Utils.castView(view, R.id.txUnableToScan, "field 'txUnableToScan'", TextView.class);
    txUnableToScanView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a double tap does not start two scans or open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTxUnableToScan(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btScan, "field 'btScan' and method 'setBtScan'");
    target.btScan = Utils.castView(view, R.id.btScan, "field 'btScan'", Button.class);
    btScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtScan(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btOldApplications, "field 'btOldApplications' and method 'setOldApplications'");
    target.btOldApplications = Utils.castView(view, R.id.btOldApplications, "field 'btOldApplications'", Button.class);
    btOldApplicationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOldApplications(p0);
      }
    });
    // The two overlays are plain View fields, so they need no cast.
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
    liDataErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dataError(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liNetworkError, "method 'networkError'");
    liNetworkErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.networkError(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PanApplicationBaseActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liProgress = null;
    target.webDetails = null;
    target.txPrice = null;
    target.txTitle = null;
    target.txUnableToScan = null;
    target.btScan = null;
    target.btOldApplications = null;
    target.content_empty_view = null;
    target.content_network_view = null;

    // Listeners are removed so the views stop holding the activity through the anonymous listener
    // classes.
    txUnableToScanView.setOnClickListener(null);
    txUnableToScanView = null;
    btScanView.setOnClickListener(null);
    btScanView = null;
    btOldApplicationsView.setOnClickListener(null);
    btOldApplicationsView = null;
    liDataErrorView.setOnClickListener(null);
    liDataErrorView = null;
    liNetworkErrorView.setOnClickListener(null);
    liNetworkErrorView = null;
  }
}

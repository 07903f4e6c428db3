/*
 * Connects CatalogFragment's annotated fields and click handlers to the views inside a given
 * layout root. The constructor looks up each view by id, casts it to the field's type and stores
 * it in the fragment. For clickable views it also installs a debouncing listener that calls the
 * matching fragment method. unbind can run once: it nulls the fragment's fields, removes every
 * listener and drops this object's own view references.
 */
package com.eltedex.associate.associateFlow.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class CatalogFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bindings; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private CatalogFragment target;

  /**
   * Clickable views are kept here so unbind can remove their listeners.
   */
  private View imgVoiceSearchView;

  private View imgSearchView;

  private View txScanImageView;

  private View liDataErrorView;

  private View liNetworkErrorView;

  private View liFlikartViewView;

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is missing from source or the
   * view has the wrong type, naming the field or method in the message.
   */
  @UiThread
  public CatalogFragment_ViewBinding(final CatalogFragment target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.edSearchText = Utils.findRequiredViewAsType(source, R.id.edSearchText, "field 'edSearchText'", EditText.class);
    // imgVoiceSearch is both a field and a click target, so the view is found once, cast for the
    // field and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.imgVoiceSearch, "field 'imgVoiceSearch' and method 'imgVoiceSearch'");
    target.imgVoiceSearch = Utils.castView(view, R.id.imgVoiceSearch, "field 'imgVoiceSearch'", ImageView.class);
    imgVoiceSearchView = view;
    // The debouncing listener ignores a click that follows another too quickly, so a rapid double
    // tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgVoiceSearch(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSearch, "field 'imgSearch' and method 'imgSearch'");
    target.imgSearch = Utils.castView(view, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgSearch(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txScanImage, "field 'txScanImage' and method 'scanImage'");
    target.txScanImage = Utils.castView(view, R.id.txScanImage, "field 'txScanImage'", ImageView.class);
    txScanImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanImage();
      }
    });
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    target.txNoData = Utils.findRequiredViewAsType(source, R.id.txNoData, "field 'txNoData'", TextView.class);
    target.liCartButtonLayout = Utils.findRequiredViewAsType(source, R.id.liCartButtonLayout, "field 'liCartButtonLayout'", LinearLayout.class);
    target.liShopOnBridge = Utils.findRequiredViewAsType(source, R.id.liShopOnBridge, "field 'liShopOnBridge'", LinearLayout.class);
    // These three layouts only have click handlers, with no matching fields in the fragment.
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
    view = Utils.findRequiredView(source, R.id.liFlikartView, "method 'liFlikartView'");
    liFlikartViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.liFlikartView();
      }
    });
  }

  /**
   * Throws IllegalStateException when called a second time; target is cleared before the other
   * steps so that check still holds.
   */
  @Override
  @CallSuper
  public void unbind() {
    CatalogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views while the fragment object lives on.
    target.listView = null;
    target.liProgress = null;
    target.edSearchText = null;
    target.imgVoiceSearch = null;
    target.imgSearch = null;
    target.txScanImage = null;
    target.cardView = null;
    target.swipeRefreshLayout = null;
    target.content_empty_view = null;
    target.content_network_view = null;
    target.txNoData = null;
    target.liCartButtonLayout = null;
    target.liShopOnBridge = null;

    // Removing the listeners breaks each view's link back to the fragment.
    imgVoiceSearchView.setOnClickListener(null);
    imgVoiceSearchView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    txScanImageView.setOnClickListener(null);
    txScanImageView = null;
    liDataErrorView.setOnClickListener(null);
    liDataErrorView = null;
    liNetworkErrorView.setOnClickListener(null);
    liNetworkErrorView = null;
    liFlikartViewView.setOnClickListener(null);
    liFlikartViewView = null;
  }
}

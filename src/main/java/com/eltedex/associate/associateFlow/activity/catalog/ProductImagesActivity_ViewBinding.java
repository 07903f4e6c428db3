/*
 * Binds ProductImagesActivity's views and its two retry handlers. The title, slider, progress row
 * and the empty and network views go into the activity's fields. The two error rows get debouncing
 * listeners that call dataError and networkError. unbind nulls those fields and detaches both
 * listeners; it may run only once, and a second call throws IllegalStateException.
 */
package com.eltedex.associate.associateFlow.activity.catalog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

import in.myinnos.imagesliderwithswipeslibrary.SliderLayout;

public class ProductImagesActivity_ViewBinding implements Unbinder {
  private ProductImagesActivity target;

  private View liDataErrorView;
  private View liNetworkErrorView;

  public ProductImagesActivity_ViewBinding(ProductImagesActivity target) {
    // Searching the decor view requires setContentView to have run first, as it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public ProductImagesActivity_ViewBinding(final ProductImagesActivity target, View source) {
    this.target = target;

    View view;
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.txTitle, "field 'txTitle'", TextView.class);
    target.mDemoSlider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'mDemoSlider'", SliderLayout.class);
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    // The error rows have no activity field, so they are kept here only so unbind can clear their
    // listeners.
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
    ProductImagesActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txTitle = null;
    target.mDemoSlider = null;
    target.liProgress = null;
    target.content_empty_view = null;
    target.content_network_view = null;

    liDataErrorView.setOnClickListener(null);
    liDataErrorView = null;
    liNetworkErrorView.setOnClickListener(null);
    liNetworkErrorView = null;
  }
}

/*
 * Connects the list activity to its layout: it looks up five views by id and stores them in the
 * activity's fields, and makes taps on the two error layouts call dataError and networkError
 * through a debouncing click listener. unbind reverses this, clearing the fields and click
 * listeners, and may be called only once.
 */
package com.eltedex.associate.myServices.digitalAds.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class DigiAdsCustomerDataListActivity_ViewBinding implements Unbinder {
  private DigiAdsCustomerDataListActivity target;

  /**
   * Keeps the view whose tap calls dataError so unbind can remove its listener.
   */
  private View view7f090272;

  /**
   * Keeps the view whose tap calls networkError so unbind can remove its listener.
   */
  private View view7f090289;

  public DigiAdsCustomerDataListActivity_ViewBinding(
      DigiAdsCustomerDataListActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public DigiAdsCustomerDataListActivity_ViewBinding(
      final DigiAdsCustomerDataListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field or method if the view is missing or has
    // the wrong type.
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.rvCycle = Utils.findRequiredViewAsType(source, R.id.rvCycle, "field 'rvCycle'", RecyclerView.class);
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    target.txNoData = Utils.findRequiredViewAsType(source, R.id.txNoData, "field 'txNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
    view7f090272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dataError();
      }
    });
    view = Utils.findRequiredView(source, R.id.liNetworkError, "method 'networkError'");
    view7f090289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.networkError();
      }
    });
  }

  @Override
  public void unbind() {
    DigiAdsCustomerDataListActivity target = this.target;
    // A second call throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liProgress = null;
    target.rvCycle = null;
    target.content_empty_view = null;
    target.content_network_view = null;
    target.txNoData = null;

    // Listeners are removed so the views no longer call into the activity after unbinding.
    view7f090272.setOnClickListener(null);
    view7f090272 = null;
    view7f090289.setOnClickListener(null);
    view7f090289 = null;
  }
}

/*
 * Connects TwoWheelerInsuranceListActivity's five view fields to its layout. Clicks on txRefresh
 * go to txRefresh() and clicks on liNetworkError go to networkError(). The two clickable views are
 * kept in fields so that unbind can remove their listeners.
 */
package com.eltedex.associate.myServices.twoWheeler;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class TwoWheelerInsuranceListActivity_ViewBinding implements Unbinder {
  private TwoWheelerInsuranceListActivity target;

  private View txRefreshView;

  private View liNetworkErrorView;

  public TwoWheelerInsuranceListActivity_ViewBinding(TwoWheelerInsuranceListActivity target) {
    // Searches the whole window, so it needs the layout already set.
    this(target, target.getWindow().getDecorView());
  }

  public TwoWheelerInsuranceListActivity_ViewBinding(final TwoWheelerInsuranceListActivity target, View source) {
    this.target = target;

    View view;
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.rvCycle = Utils.findRequiredViewAsType(source, R.id.rvCycle, "field 'rvCycle'", RecyclerView.class);
    target.txNoData = Utils.findRequiredViewAsType(source, R.id.txNoData, "field 'txNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txRefresh, "field 'txRefresh' and method 'txRefresh'");
    target.txRefresh = Utils.castView(view, R.id.txRefresh, "field 'txRefresh'", ImageView.class);
    txRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txRefresh();
      }
    });
    // content_network_view is a plain View, so findRequiredView needs no cast.
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    // liNetworkError has no field, only a click method, so the view is kept just to remove its
    // listener in unbind.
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
    TwoWheelerInsuranceListActivity target = this.target;
    // The first unbind nulls target, so a repeat call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liProgress = null;
    target.rvCycle = null;
    target.txNoData = null;
    target.txRefresh = null;
    target.content_network_view = null;

    txRefreshView.setOnClickListener(null);
    txRefreshView = null;

    liNetworkErrorView.setOnClickListener(null);
    liNetworkErrorView = null;
  }
}

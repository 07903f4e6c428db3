/*
 * Connects the list activity's layout views and its two retry taps to the activity, in the form
 * ButterKnife produces; ButterKnife.bind in onCreate creates it. The constructor looks up each
 * view by id and assigns it to the activity's package-private fields; a missing view or a view of
 * the wrong type throws during the lookup. The two retry views are kept only so that unbind can
 * detach their listeners. unbind clears everything it set.
 */
package com.eltedex.associate.panApplication.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class PanApplicationListActivity_ViewBinding implements Unbinder {
  private PanApplicationListActivity target;

  /**
   * The click-only views are held so unbind can remove their listeners; the activity has no fields
   * for them.
   */
  private View liDataErrorView;
  private View liNetworkErrorView;

  public PanApplicationListActivity_ViewBinding(PanApplicationListActivity target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PanApplicationListActivity_ViewBinding(final PanApplicationListActivity target,
      View source) {
    this.target = target;

    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.rvCycle = Utils.findRequiredViewAsType(source, R.id.rvCycle, "field 'rvCycle'", RecyclerView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.txNoData = Utils.findRequiredViewAsType(source, R.id.txNoData, "field 'txNoData'", TextView.class);
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    View view;
    view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
    liDataErrorView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap starts only one
    // getPanDetails call.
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
    PanApplicationListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liProgress = null;
    target.rvCycle = null;
    target.spinner = null;
    target.txNoData = null;
    target.content_empty_view = null;
    target.content_network_view = null;

    // Removing the listeners drops their references to the activity.
    liDataErrorView.setOnClickListener(null);
    liDataErrorView = null;
    liNetworkErrorView.setOnClickListener(null);
    liNetworkErrorView = null;
  }
}

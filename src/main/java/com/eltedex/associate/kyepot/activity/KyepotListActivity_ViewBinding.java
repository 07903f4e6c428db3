/*
 * Binds KyepotListActivity's view fields to views found by id under a given root view, and routes
 * clicks on the two error views to the activity's dataError and networkError methods. The
 * one-argument constructor uses the window's decor view as the root, so it only finds views after
 * the activity has set its content view. unbind undoes the binding and may run only once.
 */
package com.eltedex.associate.kyepot.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class KyepotListActivity_ViewBinding implements Unbinder {
  private KyepotListActivity target;

  /**
   * Kept so unbind can detach the click listener from the liDataError view; view7f090289 does the
   * same for liNetworkError.
   */
  private View view7f090272;

  private View view7f090289;

  public KyepotListActivity_ViewBinding(KyepotListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KyepotListActivity_ViewBinding(final KyepotListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is absent from the layout or the view is not of the
    // requested class.
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.rvCycle = Utils.findRequiredViewAsType(source, R.id.rvCycle, "field 'rvCycle'", RecyclerView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.txNoData = Utils.findRequiredViewAsType(source, R.id.txNoData, "field 'txNoData'", TextView.class);
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
    view7f090272 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap triggers one reload.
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
    KyepotListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind hit the IllegalStateException
    // above.
    this.target = null;

    target.liProgress = null;
    target.rvCycle = null;
    target.spinner = null;
    target.txNoData = null;
    target.content_empty_view = null;
    target.content_network_view = null;

    // Removing the listeners drops their references to the activity, which is captured in the
    // anonymous classes.
    view7f090272.setOnClickListener(null);
    view7f090272 = null;
    view7f090289.setOnClickListener(null);
    view7f090289 = null;
  }
}

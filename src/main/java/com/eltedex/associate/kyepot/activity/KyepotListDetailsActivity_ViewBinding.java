/*
 * Binds KyepotListDetailsActivity's progress, list, spinner, no-data and error-view fields to
 * views under a root view, and wires taps on liDataError and liNetworkError to dataError and
 * networkError. The one-argument form searches the window decor view, so it only finds views after
 * the content view has been set. unbind nulls every field and detaches both listeners; calling it
 * twice throws.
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

public class KyepotListDetailsActivity_ViewBinding implements Unbinder {
  private KyepotListDetailsActivity target;

  /**
   * Holds the liDataError view until unbind so its click listener can be cleared; view7f090289
   * plays the same part for liNetworkError.
   */
  private View view7f090272;

  private View view7f090289;

  public KyepotListDetailsActivity_ViewBinding(KyepotListDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KyepotListDetailsActivity_ViewBinding(final KyepotListDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of another class throws at bind time
    // instead of leaving a null field.
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.rvCycle = Utils.findRequiredViewAsType(source, R.id.rvCycle, "field 'rvCycle'", RecyclerView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.txNoData = Utils.findRequiredViewAsType(source, R.id.txNoData, "field 'txNoData'", TextView.class);
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
    view7f090272 = view;
    // Debouncing means taps after the first one are ignored until the first has been handled, so
    // the activity never starts two identical retries from one burst of taps.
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
    KyepotListDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so repeated unbind calls fail at the check
    // above.
    this.target = null;

    target.liProgress = null;
    target.rvCycle = null;
    target.spinner = null;
    target.txNoData = null;
    target.content_empty_view = null;
    target.content_network_view = null;

    view7f090272.setOnClickListener(null);
    view7f090272 = null;
    view7f090289.setOnClickListener(null);
    view7f090289 = null;
  }
}

/*
 * Wires a LoanWebViewActivity's views and click handlers in the constructor, and undoes that
 * wiring in unbind. The constructor looks up three views and stores them in the activity's fields.
 * It also attaches debounced listeners to two error views, and these forward clicks to the
 * activity's dataError and networkError. The two clicked views are kept here so unbind can detach
 * their listeners.
 */
package com.eltedex.associate.credvidya;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class LoanWebViewActivity_ViewBinding implements Unbinder {
  private LoanWebViewActivity target;

  private View dataErrorView;

  private View networkErrorView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * before this runs.
   */
  public LoanWebViewActivity_ViewBinding(LoanWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoanWebViewActivity_ViewBinding(final LoanWebViewActivity target, View source) {
    this.target = target;

    View view;
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    // Butter Knife throws if a required view is absent, and this string names the member in that
    // error.
    view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
    dataErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dataError(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liNetworkError, "method 'networkError'");
    networkErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.networkError(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoanWebViewActivity target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liProgress = null;
    target.content_empty_view = null;
    target.content_network_view = null;

    dataErrorView.setOnClickListener(null);
    dataErrorView = null;
    networkErrorView.setOnClickListener(null);
    networkErrorView = null;
  }
}

/*
 * Binds MissedCallListActivity's annotated fields to views in its window and sends taps on the two
 * retry panels to dataError and networkError through debounced listeners. unbind reverses this
 * once, setting the fields to null and removing the listeners. A second call throws
 * IllegalStateException.
 */
package com.eltedex.associate.associateFlow.fragments;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class MissedCallListActivity_ViewBinding implements Unbinder {
  private MissedCallListActivity target;

  private View liDataErrorView;
  private View liNetworkErrorView;

  public MissedCallListActivity_ViewBinding(MissedCallListActivity target) {
    // The one-argument form searches the whole window decor view, so it must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public MissedCallListActivity_ViewBinding(final MissedCallListActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", GridView.class);
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    View view;
    // The retry panel has no field on the activity. It is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
    liDataErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through to the handler, which takes it as its View parameter.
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
    MissedCallListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call fails at the null check above.
    this.target = null;

    target.listView = null;
    target.liProgress = null;
    target.content_empty_view = null;
    target.content_network_view = null;

    // Listeners capture the target, so they are removed before the view references are dropped.
    liDataErrorView.setOnClickListener(null);
    liDataErrorView = null;
    liNetworkErrorView.setOnClickListener(null);
    liNetworkErrorView = null;
  }
}

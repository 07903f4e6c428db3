/*
 * Binds a KyepotBaseActivity's fields to views found by id in a layout tree, and routes taps on
 * the register text and the two error panels to the activity's txRegister, dataError and
 * networkError methods. The constructor must run after the activity's content view is set, because
 * every lookup is required and fails if its id is missing. The clickable views are also kept here
 * so that unbind can detach their listeners. unbind clears the activity's fields and may run only
 * once; a second call throws IllegalStateException.
 */
package com.eltedex.associate.kyepot.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class KyepotBaseActivity_ViewBinding implements Unbinder {
  private KyepotBaseActivity target;

  /**
   * Kept only so unbind can remove its listener; the activity receives the same view through its
   * txRegister field, cast to TextView.
   */
  private View txRegisterView;

  private View liDataErrorView;

  private View liNetworkErrorView;

  /**
   * Binds against the window's decor view, so setContentView must already have run.
   */
  public KyepotBaseActivity_ViewBinding(KyepotBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KyepotBaseActivity_ViewBinding(final KyepotBaseActivity target, View source) {
    this.target = target;

    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.txNote = Utils.findRequiredViewAsType(source, R.id.txNote, "field 'txNote'", TextView.class);
    target.txBid = Utils.findRequiredViewAsType(source, R.id.txBid, "field 'txBid'", TextView.class);
    // One lookup serves both the field and the click handler, so the description names both uses
    // for the failure message.
    View view = Utils.findRequiredView(source, R.id.txRegister, "field 'txRegister' and method 'txRegister'");
    target.txRegister = Utils.castView(view, R.id.txRegister, "field 'txRegister'", TextView.class);
    txRegisterView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txRegister();
      }
    });
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    // liDataError is bound only for its click; no activity field receives it.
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
    KyepotBaseActivity target = this.target;
    // target is nulled right after this check, so any later unbind fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liProgress = null;
    target.txNote = null;
    target.txBid = null;
    target.txRegister = null;
    target.content_empty_view = null;
    target.content_network_view = null;

    txRegisterView.setOnClickListener(null);
    txRegisterView = null;
    liDataErrorView.setOnClickListener(null);
    liDataErrorView = null;
    liNetworkErrorView.setOnClickListener(null);
    liNetworkErrorView = null;
  }
}

/*
 * Connects OnBoardingBAFlowActivity's progress layout and two error views to views found under a
 * root view, and attaches debouncing click listeners for its five annotated handlers. The
 * one-argument constructor uses the window's decor view as the root. Each lookup throws if its id
 * is absent or has the wrong type, so the layout must hold all eight ids. The clicked views are
 * kept in fields so that unbind can detach their listeners and release the activity.
 */
package com.eltedex.associate.onboardingBA.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class OnBoardingBAFlowActivity_ViewBinding implements Unbinder {
  private OnBoardingBAFlowActivity target;

  /**
   * Each clicked view is kept only so that unbind can remove its listener.
   */
  private View btAddNewBAView;
  private View btContinueView;
  private View btOldApplicationsView;
  private View liDataErrorView;
  private View liNetworkErrorView;

  @UiThread
  public OnBoardingBAFlowActivity_ViewBinding(OnBoardingBAFlowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnBoardingBAFlowActivity_ViewBinding(final OnBoardingBAFlowActivity target, View source) {
    this.target = target;

    View view;
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    // The three button handlers take no argument, so the clicked view is dropped; dataError and
    // networkError receive it.
    view = Utils.findRequiredView(source, R.id.btAddNewBA, "method 'btAddNewBA'");
    btAddNewBAView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a double tap does not start the village list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btAddNewBA();
      }
    });
    view = Utils.findRequiredView(source, R.id.btContinue, "method 'btContinue'");
    btContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btContinue();
      }
    });
    view = Utils.findRequiredView(source, R.id.btOldApplications, "method 'btOldApplications'");
    btOldApplicationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btOldApplications();
      }
    });
    view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
    liDataErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
  @CallSuper
  public void unbind() {
    OnBoardingBAFlowActivity target = this.target;
    // A second call to unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are nulled so the activity stops holding these views once it is unbound.
    target.liProgress = null;
    target.content_empty_view = null;
    target.content_network_view = null;

    // Each listener is removed before its view reference is dropped, because every listener holds
    // a reference to the activity.
    btAddNewBAView.setOnClickListener(null);
    btAddNewBAView = null;
    btContinueView.setOnClickListener(null);
    btContinueView = null;
    btOldApplicationsView.setOnClickListener(null);
    btOldApplicationsView = null;
    liDataErrorView.setOnClickListener(null);
    liDataErrorView = null;
    liNetworkErrorView.setOnClickListener(null);
    liNetworkErrorView = null;
  }
}

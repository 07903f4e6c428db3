/*
 * Connects AddNewVillageOnBoardingActivity's bound fields and click handlers to views found under
 * a root view, and undoes that in unbind. The one-argument constructor uses the window's decor
 * view as the root. Each lookup throws if its id is absent or has the wrong type, so the layout
 * must contain every bound id. Clicks on the proceed button and the two error views go through
 * debouncing listeners to btProceed, dataError and networkError. The clicked views are kept in
 * fields so that unbind can detach their listeners.
 */
package com.eltedex.associate.onboardingBA.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class AddNewVillageOnBoardingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; null marks the bindings as already released.
   */
  private AddNewVillageOnBoardingActivity target;

  private View btProceedView;
  private View liDataErrorView;
  private View liNetworkErrorView;

  @UiThread
  public AddNewVillageOnBoardingActivity_ViewBinding(AddNewVillageOnBoardingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewVillageOnBoardingActivity_ViewBinding(final AddNewVillageOnBoardingActivity target,
      View source) {
    this.target = target;

    View view;
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.etVillageName = Utils.findRequiredViewAsType(source, R.id.etVillageName, "field 'etVillageName'", EditText.class);
    target.etPincode = Utils.findRequiredViewAsType(source, R.id.etPincode, "field 'etPincode'", EditText.class);
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    // btProceed takes no argument, so the clicked view is dropped here, whereas dataError and
    // networkError receive it.
    view = Utils.findRequiredView(source, R.id.btProceed, "method 'btProceed'");
    btProceedView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap does not run btProceed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btProceed();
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
    AddNewVillageOnBoardingActivity target = this.target;
    // A second call to unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are nulled so the activity stops holding these views after unbinding.
    target.liProgress = null;
    target.etVillageName = null;
    target.etPincode = null;
    target.content_empty_view = null;
    target.content_network_view = null;

    // Each listener is removed before its view reference is dropped, because every listener holds
    // a reference to the activity.
    btProceedView.setOnClickListener(null);
    btProceedView = null;
    liDataErrorView.setOnClickListener(null);
    liDataErrorView = null;
    liNetworkErrorView.setOnClickListener(null);
    liNetworkErrorView = null;
  }
}

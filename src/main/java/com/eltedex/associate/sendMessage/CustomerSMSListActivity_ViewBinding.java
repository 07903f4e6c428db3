/*
 * Fills the activity's annotated view fields and attaches its click handlers by looking up each id
 * under a root view, which defaults to the window's decor view. Utils throws during construction
 * if any required view is missing or has the wrong type. Clicks go through
 * DebouncingOnClickListener and are forwarded to registerCustomer, dataError and networkError.
 * unbind nulls the fields and removes the listeners, and it can run only once per instance.
 */
package com.eltedex.associate.sendMessage;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.eltedex.associate.R;

public class CustomerSMSListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private CustomerSMSListActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View liDataErrorView;

  private View liNetworkErrorView;

  private View btRegisterCustomerView;

  public CustomerSMSListActivity_ViewBinding(CustomerSMSListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerSMSListActivity_ViewBinding(final CustomerSMSListActivity target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
    // Looked up once and used both as the button field and as the click target that calls
    // registerCustomer.
    view = Utils.findRequiredView(source, R.id.btRegisterCustomer, "field 'btRegisterCustomer' and method 'registerCustomer'");
    target.btRegisterCustomer = Utils.castView(view, R.id.btRegisterCustomer, "field 'btRegisterCustomer'", Button.class);
    btRegisterCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerCustomer();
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
  public void unbind() {
    CustomerSMSListActivity target = this.target;
    // A second call throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.liProgress = null;
    target.content_network_view = null;
    target.content_empty_view = null;
    target.mToolbar = null;
    target.searchView = null;
    target.btRegisterCustomer = null;

    btRegisterCustomerView.setOnClickListener(null);
    btRegisterCustomerView = null;
    liDataErrorView.setOnClickListener(null);
    liDataErrorView = null;
    liNetworkErrorView.setOnClickListener(null);
    liNetworkErrorView = null;
  }
}

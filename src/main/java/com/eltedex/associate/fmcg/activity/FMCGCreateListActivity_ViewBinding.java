/*
 * Connects FMCGCreateListActivity to its layout. The constructor looks up each view by id, stores
 * it in the activity's fields and attaches click listeners that call the activity's handler
 * methods, and unbind undoes all of it. The four clicked views are also kept in this class so
 * their listeners can be removed later.
 */
package com.eltedex.associate.fmcg.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.eltedex.associate.R;

public class FMCGCreateListActivity_ViewBinding implements Unbinder {
  private FMCGCreateListActivity target;

  private View floatingActionButtonView;

  private View txSubmitView;

  private View dataErrorView;

  private View networkErrorView;

  /**
   * Binds against the window's decor view, so the content view must already be set, as onCreate
   * does before binding.
   */
  public FMCGCreateListActivity_ViewBinding(FMCGCreateListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FMCGCreateListActivity_ViewBinding(final FMCGCreateListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails, with the quoted field or method name in its message, if the id
    // is missing or the view has another type.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.floating_action_button, "field 'floating_action_button' and method 'floating_action_button'");
    target.floating_action_button = Utils.castView(view, R.id.floating_action_button, "field 'floating_action_button'", FloatingActionButton.class);
    floatingActionButtonView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after one, so a double tap
    // does not open the product picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.floating_action_button();
      }
    });
    target.txNoData = Utils.findRequiredViewAsType(source, R.id.txNoData, "field 'txNoData'", TextView.class);
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.liTitle = Utils.findRequiredViewAsType(source, R.id.liTitle, "field 'liTitle'", LinearLayout.class);
    target.txItemsCount = Utils.findRequiredViewAsType(source, R.id.txItemsCount, "field 'txItemsCount'", TextView.class);
    target.txRetailer = Utils.findRequiredViewAsType(source, R.id.txRetailer, "field 'txRetailer'", TextView.class);
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    // txSubmit and the two error views are only clicked and are not stored in the activity, so
    // only this class holds them.
    view = Utils.findRequiredView(source, R.id.txSubmit, "method 'txSubmit'");
    txSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txSubmit();
      }
    });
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
    FMCGCreateListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.floating_action_button = null;
    target.txNoData = null;
    target.liProgress = null;
    target.liTitle = null;
    target.txItemsCount = null;
    target.txRetailer = null;
    target.content_empty_view = null;
    target.content_network_view = null;

    floatingActionButtonView.setOnClickListener(null);
    floatingActionButtonView = null;
    txSubmitView.setOnClickListener(null);
    txSubmitView = null;
    dataErrorView.setOnClickListener(null);
    dataErrorView = null;
    networkErrorView.setOnClickListener(null);
    networkErrorView = null;
  }
}

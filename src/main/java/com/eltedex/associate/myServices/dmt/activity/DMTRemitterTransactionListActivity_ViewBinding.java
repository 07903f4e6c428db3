/*
 * Connects DMTRemitterTransactionListActivity to its layout. The constructor finds each view by id
 * under the given root, assigns it to the matching activity field, and wires the two error panels'
 * clicks to dataError and networkError. unbind undoes this by nulling the fields and removing the
 * listeners.
 */
package com.eltedex.associate.myServices.dmt.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class DMTRemitterTransactionListActivity_ViewBinding implements Unbinder {
  private DMTRemitterTransactionListActivity target;

  private View liDataErrorView;

  private View liNetworkErrorView;

  public DMTRemitterTransactionListActivity_ViewBinding(
      DMTRemitterTransactionListActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DMTRemitterTransactionListActivity_ViewBinding(
      final DMTRemitterTransactionListActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is not found under the root, and the typed form also throws
    // when the view is of another class. The quoted text names the member in that error.
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.rvCycle = Utils.findRequiredViewAsType(source, R.id.rvCycle, "field 'rvCycle'", RecyclerView.class);
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    target.txNoData = Utils.findRequiredViewAsType(source, R.id.txNoData, "field 'txNoData'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.txSearch = Utils.findRequiredViewAsType(source, R.id.txSearch, "field 'txSearch'", TextView.class);
    target.txAddNewRemitter = Utils.findRequiredViewAsType(source, R.id.txAddNewRemitter, "field 'txAddNewRemitter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
    liDataErrorView = view;
    // The debouncing listener ignores further clicks until the main thread has moved past the
    // first one, so a quick double tap starts one retry rather than two.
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
    DMTRemitterTransactionListActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liProgress = null;
    target.rvCycle = null;
    target.content_empty_view = null;
    target.content_network_view = null;
    target.txNoData = null;
    target.etSearch = null;
    target.txSearch = null;
    target.txAddNewRemitter = null;

    // Removing the listeners means the views no longer hold the activity through them.
    liDataErrorView.setOnClickListener(null);
    liDataErrorView = null;
    liNetworkErrorView.setOnClickListener(null);
    liNetworkErrorView = null;
  }
}

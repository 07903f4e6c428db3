/*
 * Binds the activity's four views by id and wires the refresh icon's click to the activity's
 * txRefresh method; unbind reverses both steps.
 */
package com.eltedex.associate.myServices.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class MyServicesListActivity_ViewBinding implements Unbinder {
  private MyServicesListActivity target;

  private View txRefreshView;

  public MyServicesListActivity_ViewBinding(MyServicesListActivity target) {
    // Searches the window's decor view, so the activity must have set its content view before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public MyServicesListActivity_ViewBinding(final MyServicesListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerViewData = Utils.findRequiredViewAsType(source, R.id.recycler_view_data, "field 'recyclerViewData'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.txNoData = Utils.findRequiredViewAsType(source, R.id.txNoData, "field 'txNoData'", TextView.class);
    // Kept as a plain View first so the same reference can be cast into the field and also stored
    // for removing the listener later.
    view = Utils.findRequiredView(source, R.id.txRefresh, "field 'txRefresh' and method 'txRefresh'");
    target.txRefresh = Utils.castView(view, R.id.txRefresh, "field 'txRefresh'", ImageView.class);
    txRefreshView = view;
    // ButterKnife's debouncing listener drops a further click that arrives before the current one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txRefresh();
      }
    });
  }

  @Override
  public void unbind() {
    MyServicesListActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewData = null;
    target.swipeRefreshLayout = null;
    target.txNoData = null;
    target.txRefresh = null;

    // The listener holds the activity through target, so clearing it lets the activity be freed.
    txRefreshView.setOnClickListener(null);
    txRefreshView = null;
  }
}

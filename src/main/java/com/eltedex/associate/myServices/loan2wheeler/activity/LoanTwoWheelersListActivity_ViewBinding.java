package com.eltedex.associate.myServices.loan2wheeler.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.eltedex.associate.R;

/**
 * Binds eight view fields and the two error-retry click handlers of the list activity.
 */
public class LoanTwoWheelersListActivity_ViewBinding implements Unbinder {
  private LoanTwoWheelersListActivity target;

  private View liDataError;

  private View liNetworkError;

  public LoanTwoWheelersListActivity_ViewBinding(LoanTwoWheelersListActivity target) {
    // Looks views up in the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public LoanTwoWheelersListActivity_ViewBinding(final LoanTwoWheelersListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the type differs, so the fields are non-null after
    // construction.
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.rvCycle = Utils.findRequiredViewAsType(source, R.id.rvCycle, "field 'rvCycle'", RecyclerView.class);
    // Bound without a type check, as plain View.
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    target.txNoData = Utils.findRequiredViewAsType(source, R.id.txNoData, "field 'txNoData'", TextView.class);
    target.txRefresh = Utils.findRequiredViewAsType(source, R.id.txRefresh, "field 'txRefresh'", ImageView.class);
    // Field mToolbar is bound from id toolbar; the names differ.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
    // Kept only so unbind() can detach the listener.
    liDataError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dataError();
      }
    });
    view = Utils.findRequiredView(source, R.id.liNetworkError, "method 'networkError'");
    liNetworkError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.networkError();
      }
    });
  }

  @Override
  public void unbind() {
    LoanTwoWheelersListActivity target = this.target;
    // Throws on a second unbind() instead of ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liProgress = null;
    target.rvCycle = null;
    target.content_empty_view = null;
    target.content_network_view = null;
    target.txNoData = null;
    target.txRefresh = null;
    target.mToolbar = null;
    target.searchView = null;

    // Listeners are removed so the views no longer refer back to the activity.
    liDataError.setOnClickListener(null);
    liDataError = null;
    liNetworkError.setOnClickListener(null);
    liNetworkError = null;
  }
}

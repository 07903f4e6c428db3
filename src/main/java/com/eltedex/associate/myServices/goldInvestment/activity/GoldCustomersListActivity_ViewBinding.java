/*
 * Binds GoldCustomersListActivity's views by id and sends taps on txRefresh and txAddNewCustomer
 * to the methods of the same name; unbind nulls the four fields and detaches both listeners.
 * txAddNewCustomer is bound for its click only, so it has no field to clear and is tracked just as
 * a kept view.
 */
package com.eltedex.associate.myServices.goldInvestment.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class GoldCustomersListActivity_ViewBinding implements Unbinder {
  private GoldCustomersListActivity target;

  /**
   * Kept so unbind can detach the refresh listener after the field is cleared.
   */
  private View txRefreshView;

  /**
   * The add-customer view has no activity field, so this reference is the only handle unbind has
   * on it.
   */
  private View txAddNewCustomerView;

  public GoldCustomersListActivity_ViewBinding(GoldCustomersListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoldCustomersListActivity_ViewBinding(final GoldCustomersListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id, so the layout must contain all five bound
    // ids.
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.rvCycle = Utils.findRequiredViewAsType(source, R.id.rvCycle, "field 'rvCycle'", RecyclerView.class);
    target.txNoData = Utils.findRequiredViewAsType(source, R.id.txNoData, "field 'txNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txRefresh, "field 'txRefresh' and method 'txRefresh'");
    target.txRefresh = Utils.castView(view, R.id.txRefresh, "field 'txRefresh'", ImageView.class);
    txRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txRefresh();
      }
    });
    // A method-only binding: the view is needed just to attach the click listener.
    view = Utils.findRequiredView(source, R.id.txAddNewCustomer, "method 'txAddNewCustomer'");
    txAddNewCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txAddNewCustomer();
      }
    });
  }

  @Override
  public void unbind() {
    GoldCustomersListActivity target = this.target;
    // Throws on a second unbind instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liProgress = null;
    target.rvCycle = null;
    target.txNoData = null;
    target.txRefresh = null;

    txRefreshView.setOnClickListener(null);
    txRefreshView = null;

    txAddNewCustomerView.setOnClickListener(null);
    txAddNewCustomerView = null;
  }
}

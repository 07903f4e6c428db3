/*
 * Binds the views and click handlers of GoldInvestmentBaseActivity through ButterKnife's Utils
 * lookups, searching under the given source view or, with the one-argument constructor, under the
 * activity window's decor view. Five fields are assigned directly on the activity. Four tiles get
 * debounced click listeners that forward to same-named activity methods, and those tile views are
 * kept here so unbind can detach them. unbind works once: it clears the activity fields and
 * listeners, and a second call throws.
 */
package com.eltedex.associate.myServices.goldInvestment.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class GoldInvestmentBaseActivity_ViewBinding implements Unbinder {
  private GoldInvestmentBaseActivity target;

  /**
   * Held only so unbind can remove its listener, since the activity has no field for this view;
   * the three view fields below serve the same purpose.
   */
  private View rlNewCustomerView;

  private View rlCustomerListView;

  private View rlInvestView;

  private View rlRedeemView;

  public GoldInvestmentBaseActivity_ViewBinding(GoldInvestmentBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoldInvestmentBaseActivity_ViewBinding(final GoldInvestmentBaseActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if source lacks the id, so every id here must exist in the
    // activity's layout; the description string names the field in that error.
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    target.txBuyPrice = Utils.findRequiredViewAsType(source, R.id.txBuyPrice, "field 'txBuyPrice'", TextView.class);
    target.txSellPrice = Utils.findRequiredViewAsType(source, R.id.txSellPrice, "field 'txSellPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlNewCustomer, "method 'rlNewCustomer'");
    rlNewCustomerView = view;
    // The debouncing listener ignores clicks that arrive before it has re-enabled itself after the
    // previous one, so a quick double tap calls rlNewCustomer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlNewCustomer();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCustomerList, "method 'rlCustomerList'");
    rlCustomerListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlCustomerList();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlInvest, "method 'rlInvest'");
    rlInvestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlInvest();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRedeem, "method 'rlRedeem'");
    rlRedeemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlRedeem();
      }
    });
  }

  @Override
  public void unbind() {
    GoldInvestmentBaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing anything else makes any later unbind throw instead of
    // clearing twice.
    this.target = null;

    target.liProgress = null;
    target.content_empty_view = null;
    target.content_network_view = null;
    target.txBuyPrice = null;
    target.txSellPrice = null;

    rlNewCustomerView.setOnClickListener(null);
    rlNewCustomerView = null;
    rlCustomerListView.setOnClickListener(null);
    rlCustomerListView = null;
    rlInvestView.setOnClickListener(null);
    rlInvestView = null;
    rlRedeemView.setOnClickListener(null);
    rlRedeemView = null;
  }
}

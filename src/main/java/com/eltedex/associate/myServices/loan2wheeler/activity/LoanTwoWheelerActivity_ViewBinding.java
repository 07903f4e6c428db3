package com.eltedex.associate.myServices.loan2wheeler.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

/**
 * Binds the progress view, the empty and network views, and the two click handlers of the
 * activity.
 */
public class LoanTwoWheelerActivity_ViewBinding implements Unbinder {
  private LoanTwoWheelerActivity target;

  private View rlNewCustomer;

  private View rlCustomerList;

  public LoanTwoWheelerActivity_ViewBinding(LoanTwoWheelerActivity target) {
    // Requires the content view to be set first, since the lookups run on the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LoanTwoWheelerActivity_ViewBinding(final LoanTwoWheelerActivity target, View source) {
    this.target = target;

    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    // Bound as a plain View with no type check, unlike liProgress.
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    View view;
    view = Utils.findRequiredView(source, R.id.rlNewCustomer, "method 'rlNewCustomer'");
    // Kept only so unbind() can remove the listener.
    rlNewCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlNewCustomer();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCustomerList, "method 'rlCustomerList'");
    rlCustomerList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlCustomerList();
      }
    });
  }

  @Override
  public void unbind() {
    LoanTwoWheelerActivity target = this.target;
    // A second unbind() throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liProgress = null;
    target.content_empty_view = null;
    target.content_network_view = null;

    rlNewCustomer.setOnClickListener(null);
    rlNewCustomer = null;
    rlCustomerList.setOnClickListener(null);
    rlCustomerList = null;
  }
}

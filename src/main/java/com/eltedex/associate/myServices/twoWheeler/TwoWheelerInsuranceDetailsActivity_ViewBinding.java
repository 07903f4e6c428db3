/*
 * Connects TwoWheelerInsuranceDetailsActivity's nine view fields to its layout and sends clicks on
 * three of them to pay, txApplicationID and txDownloadPolicy. Each clickable view is kept in its
 * own field so that unbind can remove its listener after it nulls the activity's fields. Each
 * binding can be unbound only once.
 */
package com.eltedex.associate.myServices.twoWheeler;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class TwoWheelerInsuranceDetailsActivity_ViewBinding implements Unbinder {
  private TwoWheelerInsuranceDetailsActivity target;

  private View txAddNewCustomerView;

  private View txDownloadPolicyView;

  private View txApplicationIDView;

  public TwoWheelerInsuranceDetailsActivity_ViewBinding(TwoWheelerInsuranceDetailsActivity target) {
    // This form searches the whole window, so it must run after setContentView has inflated the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public TwoWheelerInsuranceDetailsActivity_ViewBinding(final TwoWheelerInsuranceDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.liMainLayout = Utils.findRequiredViewAsType(source, R.id.liMainLayout, "field 'liMainLayout'", LinearLayout.class);
    target.rvCycle = Utils.findRequiredViewAsType(source, R.id.rvCycle, "field 'rvCycle'", RecyclerView.class);
    // findRequiredView followed by castView is used for views that need both a field and a click
    // method; the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.txAddNewCustomer, "field 'txAddNewCustomer' and method 'pay'");
    target.txAddNewCustomer = Utils.castView(view, R.id.txAddNewCustomer, "field 'txAddNewCustomer'", TextView.class);
    txAddNewCustomerView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved past the
    // current one, which limits double taps that reach pay.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
    view = Utils.findRequiredView(source, R.id.txApplicationID, "field 'txApplicationID' and method 'txApplicationID'");
    target.txApplicationID = Utils.castView(view, R.id.txApplicationID, "field 'txApplicationID'", TextView.class);
    txApplicationIDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txApplicationID();
      }
    });
    target.txCustomerNumber = Utils.findRequiredViewAsType(source, R.id.txCustomerNumber, "field 'txCustomerNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txDownloadPolicy, "field 'txDownloadPolicy' and method 'txDownloadPolicy'");
    target.txDownloadPolicy = Utils.castView(view, R.id.txDownloadPolicy, "field 'txDownloadPolicy'", TextView.class);
    txDownloadPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txDownloadPolicy();
      }
    });
    target.txName = Utils.findRequiredViewAsType(source, R.id.txName, "field 'txName'", TextView.class);
    target.txNoData = Utils.findRequiredViewAsType(source, R.id.txNoData, "field 'txNoData'", TextView.class);
    target.txVehicleNumber = Utils.findRequiredViewAsType(source, R.id.txVehicleNumber, "field 'txVehicleNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    TwoWheelerInsuranceDetailsActivity target = this.target;
    // A second unbind call throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liMainLayout = null;
    target.rvCycle = null;
    target.txAddNewCustomer = null;
    target.txApplicationID = null;
    target.txCustomerNumber = null;
    target.txDownloadPolicy = null;
    target.txName = null;
    target.txNoData = null;
    target.txVehicleNumber = null;

    // Removing the listeners stops clicks from calling into an activity whose fields are already
    // null.
    txAddNewCustomerView.setOnClickListener(null);
    txAddNewCustomerView = null;

    txDownloadPolicyView.setOnClickListener(null);
    txDownloadPolicyView = null;

    txApplicationIDView.setOnClickListener(null);
    txApplicationIDView = null;
  }
}

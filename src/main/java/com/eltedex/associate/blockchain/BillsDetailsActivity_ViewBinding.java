/*
 * Connects BillsDetailsActivity's fields to the views in its layout and sends six views' clicks to
 * the activity's handler methods. The constructor looks up each view by id under the given root. A
 * required lookup fails at once if the view is missing or has the wrong type, and the quoted
 * description names the field or method in that error. The six click-source views are also kept in
 * this object, so unbind can later detach their listeners after clearing every field it set on the
 * activity. Call unbind only once per binding: a second call throws.
 */
package com.eltedex.associate.blockchain;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

/**
 * The binding is live while target is non-null; unbind uses that to refuse a second call.
 */
public class BillsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is what makes a repeated unbind throw IllegalStateException
   * instead of touching views that were already released.
   */
  private BillsDetailsActivity target;

  /**
   * This and the five fields below keep each click-source view as a plain View, so unbind can
   * remove its listener even for views that have no matching activity field.
   */
  private View couponCodeView;

  private View billingUnitView;

  private View pickCustomerView;

  private View viewSampleBillView;

  private View cardCommissionView;

  private View choosePromoView;

  /**
   * Uses the window's decor view as the search root, so every view in the activity's window can be
   * found; the activity's content view must already be set, or the required lookups fail.
   */
  public BillsDetailsActivity_ViewBinding(BillsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listeners below can capture it and call its handler
   * methods directly.
   */
  public BillsDetailsActivity_ViewBinding(final BillsDetailsActivity target, View source) {
    this.target = target;

    // Each lookup resolves the id under source and checks the view against the requested class, so
    // a layout that lacks a view or holds a different type fails here rather than later at use.
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.btSend = Utils.findRequiredViewAsType(source, R.id.btSend, "field 'btSend'", Button.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.etAmount, "field 'etAmount'", EditText.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.etNumber, "field 'etNumber'", EditText.class);
    target.etConsumerId = Utils.findRequiredViewAsType(source, R.id.etConsumerId, "field 'etConsumerId'", AppCompatAutoCompleteTextView.class);
    target.txWallet = Utils.findRequiredViewAsType(source, R.id.txWallet, "field 'txWallet'", TextView.class);
    target.txRegisteredCustomer = Utils.findRequiredViewAsType(source, R.id.txRegisteredCustomer, "field 'txRegisteredCustomer'", TextView.class);
    target.txMobileHeader = Utils.findRequiredViewAsType(source, R.id.txMobileHeader, "field 'txMobileHeader'", TextView.class);
    target.etCouponCode = Utils.findRequiredViewAsType(source, R.id.etCouponCode, "field 'etCouponCode'", EditText.class);
    // A view that is both a field and a click source is fetched once as a plain View and then cast
    // for the field; the untyped reference goes to couponCodeView for unbind.
    View view = Utils.findRequiredView(source, R.id.btCouponCode, "field 'btCouponCode' and method 'couponCode'");
    target.btCouponCode = Utils.castView(view, R.id.btCouponCode, "field 'btCouponCode'", Button.class);
    couponCodeView = view;
    // The debouncing listener drops a tap that comes while an earlier tap is still being handled,
    // so rapid repeated taps call couponCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.couponCode();
      }
    });
    // The field and the handler method share the name etBillingUnit; tapping this EditText calls
    // the method of that name on the activity.
    view = Utils.findRequiredView(source, R.id.etBillingUnit, "field 'etBillingUnit' and method 'etBillingUnit'");
    target.etBillingUnit = Utils.castView(view, R.id.etBillingUnit, "field 'etBillingUnit'", EditText.class);
    billingUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.etBillingUnit();
      }
    });
    target.etAuthenticator = Utils.findRequiredViewAsType(source, R.id.etAuthenticator, "field 'etAuthenticator'", AppCompatAutoCompleteTextView.class);
    target.cvRechargeDetails = Utils.findRequiredViewAsType(source, R.id.cvRechargeDetails, "field 'cvRechargeDetails'", CardView.class);
    target.txRechargeAmount = Utils.findRequiredViewAsType(source, R.id.txRechargeAmount, "field 'txRechargeAmount'", TextView.class);
    target.txDiscountAmount = Utils.findRequiredViewAsType(source, R.id.txDiscountAmount, "field 'txDiscountAmount'", TextView.class);
    target.txAmountPayable = Utils.findRequiredViewAsType(source, R.id.txAmountPayable, "field 'txAmountPayable'", TextView.class);
    target.txAmountSaved = Utils.findRequiredViewAsType(source, R.id.txAmountSaved, "field 'txAmountSaved'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txPickCustomer, "field 'txPickCustomer' and method 'pickCustomer'");
    // The view is cast to ImageView, so the layout must use an ImageView or a subclass at this id.
    target.txPickCustomer = Utils.castView(view, R.id.txPickCustomer, "field 'txPickCustomer'", ImageView.class);
    pickCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickCustomer();
      }
    });
    target.txDelay = Utils.findRequiredViewAsType(source, R.id.txDelay, "field 'txDelay'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.spinnerBillingUnit = Utils.findRequiredViewAsType(source, R.id.spinnerBillingUnit, "field 'spinnerBillingUnit'", Spinner.class);
    target.liBillingUnit = Utils.findRequiredViewAsType(source, R.id.liBillingUnit, "field 'liBillingUnit'", LinearLayout.class);
    // Both content views are bound as plain View with no type check, so any view type at these ids
    // is accepted.
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    target.txConsumerMessage = Utils.findRequiredViewAsType(source, R.id.txConsumerMessage, "field 'txConsumerMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txViewSampleBill, "field 'txViewSampleBill' and method 'viewSampleBill'");
    target.txViewSampleBill = Utils.castView(view, R.id.txViewSampleBill, "field 'txViewSampleBill'", TextView.class);
    viewSampleBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewSampleBill();
      }
    });
    target.liCustomerDetails = Utils.findRequiredViewAsType(source, R.id.liCustomerDetails, "field 'liCustomerDetails'", LinearLayout.class);
    target.txCustomerName = Utils.findRequiredViewAsType(source, R.id.txCustomerName, "field 'txCustomerName'", TextView.class);
    target.txDueDate = Utils.findRequiredViewAsType(source, R.id.txDueDate, "field 'txDueDate'", TextView.class);
    target.txBillDate = Utils.findRequiredViewAsType(source, R.id.txBillDate, "field 'txBillDate'", TextView.class);
    target.txBillNumber = Utils.findRequiredViewAsType(source, R.id.txBillNumber, "field 'txBillNumber'", TextView.class);
    target.imgCommission = Utils.findRequiredViewAsType(source, R.id.imgCommission, "field 'imgCommission'", ImageView.class);
    target.liCommissionExtra = Utils.findRequiredViewAsType(source, R.id.liCommissionExtra, "field 'liCommissionExtra'", LinearLayout.class);
    // card_commission is only a click source with no activity field, so the description names just
    // the method; its handler is the only one that receives the tapped view.
    view = Utils.findRequiredView(source, R.id.card_commission, "method 'cardCommission'");
    cardCommissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardCommission(p0);
      }
    });
    // txChoosePromo is bound the same way: it has no field, and its handler is pickPromoCode,
    // which takes no argument.
    view = Utils.findRequiredView(source, R.id.txChoosePromo, "method 'pickPromoCode'");
    choosePromoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickPromoCode();
      }
    });
  }

  @Override
  public void unbind() {
    // The activity is copied to a local and this.target is cleared before any field is touched, so
    // a second unbind, even a later one, hits the null check.
    BillsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field the constructor set, so the activity holds no view references after
    // unbinding.
    target.liProgress = null;
    target.btSend = null;
    target.etAmount = null;
    target.etNumber = null;
    target.etConsumerId = null;
    target.txWallet = null;
    target.txRegisteredCustomer = null;
    target.txMobileHeader = null;
    target.etCouponCode = null;
    target.btCouponCode = null;
    target.etBillingUnit = null;
    target.etAuthenticator = null;
    target.cvRechargeDetails = null;
    target.txRechargeAmount = null;
    target.txDiscountAmount = null;
    target.txAmountPayable = null;
    target.txAmountSaved = null;
    target.txPickCustomer = null;
    target.txDelay = null;
    target.spinner = null;
    target.spinnerBillingUnit = null;
    target.liBillingUnit = null;
    target.content_empty_view = null;
    target.content_network_view = null;
    target.txConsumerMessage = null;
    target.txViewSampleBill = null;
    target.liCustomerDetails = null;
    target.txCustomerName = null;
    target.txDueDate = null;
    target.txBillDate = null;
    target.txBillNumber = null;
    target.imgCommission = null;
    target.liCommissionExtra = null;

    // Each listener captures the activity, so it is removed from its view as well as dropped here;
    // these fields are always non-null on the first unbind because the constructor sets all six or
    // throws.
    couponCodeView.setOnClickListener(null);
    couponCodeView = null;
    billingUnitView.setOnClickListener(null);
    billingUnitView = null;
    pickCustomerView.setOnClickListener(null);
    pickCustomerView = null;
    viewSampleBillView.setOnClickListener(null);
    viewSampleBillView = null;
    cardCommissionView.setOnClickListener(null);
    cardCommissionView = null;
    choosePromoView.setOnClickListener(null);
    choosePromoView = null;
  }
}

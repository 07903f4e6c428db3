/*
 * Binds the views of MakeAWishViewActivity's layout into that activity's fields and wires eleven
 * of them to its click handlers. The constructor looks up every id under one root view and throws
 * as soon as one is missing or has the wrong type. Each clickable view is also kept in a private
 * field of this binding. That lets unbind null the activity's fields first and still detach the
 * listeners afterwards. The binding is single use: unbind clears the target and refuses a second
 * call.
 */
package com.eltedex.associate.associateFlow.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class MakeAWishViewActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private MakeAWishViewActivity target;

  /**
   * This and the following view fields keep the clickable views, because unbind nulls the
   * activity's copies before it removes their listeners.
   */
  private View viewTxCallCustomer;

  private View viewLiGoToAmazon;

  private View viewLiAddTrackingId;

  private View viewLiFollowUp;

  private View viewLiCreateOrder;

  private View viewLiDataError;

  private View viewBtName;

  private View viewBtSetFollowupDate;

  private View viewImgClose;

  private View viewImgCloseAddressCopylayout;

  private View viewEtDate;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run;
   * otherwise every required lookup fails.
   */
  public MakeAWishViewActivity_ViewBinding(MakeAWishViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id or a view of another class throws
   * IllegalStateException, whose message carries the quoted field description. Binding stops at
   * the first failure, and fields assigned before it stay set.
   */
  public MakeAWishViewActivity_ViewBinding(final MakeAWishViewActivity target, View source) {
    this.target = target;

    // A temporary reused for each clickable view, so the same instance can be cast into the
    // activity field, stored here and given a listener.
    View view;
    target.txCustomerName = Utils.findRequiredViewAsType(source, R.id.txCustomerName, "field 'txCustomerName'", TextView.class);
    target.txDate = Utils.findRequiredViewAsType(source, R.id.txDate, "field 'txDate'", TextView.class);
    target.txId = Utils.findRequiredViewAsType(source, R.id.txId, "field 'txId'", TextView.class);
    target.txCustomerPhone = Utils.findRequiredViewAsType(source, R.id.txCustomerPhone, "field 'txCustomerPhone'", TextView.class);
    target.txVillage = Utils.findRequiredViewAsType(source, R.id.txVillage, "field 'txVillage'", TextView.class);
    target.txProductName = Utils.findRequiredViewAsType(source, R.id.txProductName, "field 'txProductName'", TextView.class);
    target.txEnquiryStatus = Utils.findRequiredViewAsType(source, R.id.txEnquiryStatus, "field 'txEnquiryStatus'", TextView.class);
    target.txOrderStatus = Utils.findRequiredViewAsType(source, R.id.txOrderStatus, "field 'txOrderStatus'", TextView.class);
    target.txQuantity = Utils.findRequiredViewAsType(source, R.id.txQuantity, "field 'txQuantity'", TextView.class);
    target.txLoanRequired = Utils.findRequiredViewAsType(source, R.id.txLoanRequired, "field 'txLoanRequired'", TextView.class);
    target.txAdditionalNumber = Utils.findRequiredViewAsType(source, R.id.txAdditionalNumber, "field 'txAdditionalNumber'", TextView.class);
    target.txNotes = Utils.findRequiredViewAsType(source, R.id.txNotes, "field 'txNotes'", TextView.class);
    target.txAddress = Utils.findRequiredViewAsType(source, R.id.txAddress, "field 'txAddress'", TextView.class);
    target.txPriceTitle = Utils.findRequiredViewAsType(source, R.id.txPriceTitle, "field 'txPriceTitle'", TextView.class);
    target.txPrice = Utils.findRequiredViewAsType(source, R.id.txPrice, "field 'txPrice'", TextView.class);
    target.txOrderIdTitle = Utils.findRequiredViewAsType(source, R.id.txOrderIdTitle, "field 'txOrderIdTitle'", TextView.class);
    target.txOrderId = Utils.findRequiredViewAsType(source, R.id.txOrderId, "field 'txOrderId'", TextView.class);
    target.txDeliveryPriceTitle = Utils.findRequiredViewAsType(source, R.id.txDeliveryPriceTitle, "field 'txDeliveryPriceTitle'", TextView.class);
    target.txDeliveryPrice = Utils.findRequiredViewAsType(source, R.id.txDeliveryPrice, "field 'txDeliveryPrice'", TextView.class);
    target.txTrackingId = Utils.findRequiredViewAsType(source, R.id.txTrackingId, "field 'txTrackingId'", TextView.class);
    target.txWalletBalance = Utils.findRequiredViewAsType(source, R.id.txWalletBalance, "field 'txWalletBalance'", TextView.class);
    target.txSource = Utils.findRequiredViewAsType(source, R.id.txSource, "field 'txSource'", TextView.class);
    target.txEnquiryFollowUpDefault = Utils.findRequiredViewAsType(source, R.id.txEnquiryFollowUpDefault, "field 'txEnquiryFollowUpDefault'", TextView.class);
    target.txIdTitle = Utils.findRequiredViewAsType(source, R.id.txIdTitle, "field 'txIdTitle'", TextView.class);
    // For clickable views the lookup is split into findRequiredView and castView. The untyped view
    // is kept for the listener, while the cast result goes to the typed field.
    view = Utils.findRequiredView(source, R.id.txCallCustomer, "field 'txCallCustomer' and method 'callCustomer'");
    target.txCallCustomer = Utils.castView(view, R.id.txCallCustomer, "field 'txCallCustomer'", TextView.class);
    viewTxCallCustomer = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been processed on the main thread. A quick double tap therefore runs callCustomer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callCustomer(v);
      }
    });
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.liMainLayout = Utils.findRequiredViewAsType(source, R.id.liMainLayout, "field 'liMainLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.liGoToAmazon, "field 'liGoToAmazon' and method 'liGoToAmazon'");
    target.liGoToAmazon = Utils.castView(view, R.id.liGoToAmazon, "field 'liGoToAmazon'", LinearLayout.class);
    viewLiGoToAmazon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.liGoToAmazon(v);
      }
    });
    target.liStatusCheck = Utils.findRequiredViewAsType(source, R.id.liStatusCheck, "field 'liStatusCheck'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.liAddTrackingId, "field 'liAddTrackingId' and method 'liAddTrackingId'");
    target.liAddTrackingId = Utils.castView(view, R.id.liAddTrackingId, "field 'liAddTrackingId'", LinearLayout.class);
    viewLiAddTrackingId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.liAddTrackingId(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.liFollowUp, "field 'liFollowUp' and method 'followUpView'");
    target.liFollowUp = Utils.castView(view, R.id.liFollowUp, "field 'liFollowUp'", LinearLayout.class);
    viewLiFollowUp = view;
    // Unlike most handlers here, followUpView is called with no arguments, so the tapped view is
    // not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.followUpView();
      }
    });
    view = Utils.findRequiredView(source, R.id.liCreateOrder, "field 'liCreateOrder' and method 'ceateOrder'");
    target.liCreateOrder = Utils.castView(view, R.id.liCreateOrder, "field 'liCreateOrder'", LinearLayout.class);
    viewLiCreateOrder = view;
    // The handler name ceateOrder must match the activity's method exactly. Renaming either side
    // breaks compilation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ceateOrder(v);
      }
    });
    target.liTrackingId = Utils.findRequiredViewAsType(source, R.id.liTrackingId, "field 'liTrackingId'", LinearLayout.class);
    target.liFollowUpView = Utils.findRequiredViewAsType(source, R.id.liFollowUpView, "field 'liFollowUpView'", LinearLayout.class);
    target.liNetworkError = Utils.findRequiredViewAsType(source, R.id.liNetworkError, "field 'liNetworkError'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.liDataError, "field 'liDataError' and method 'dataError'");
    target.liDataError = Utils.castView(view, R.id.liDataError, "field 'liDataError'", LinearLayout.class);
    viewLiDataError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dataError(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btName, "field 'btName' and method 'btName'");
    target.btName = Utils.castView(view, R.id.btName, "field 'btName'", Button.class);
    viewBtName = view;
    // The btName handler shares its name with the btName field and takes no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btName();
      }
    });
    view = Utils.findRequiredView(source, R.id.btSetFollowupDate, "field 'btSetFollowupDate' and method 'setFollowupDate'");
    target.btSetFollowupDate = Utils.castView(view, R.id.btSetFollowupDate, "field 'btSetFollowupDate'", Button.class);
    viewBtSetFollowupDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setFollowupDate(v);
      }
    });
    target.btAddTrackingId = Utils.findRequiredViewAsType(source, R.id.btAddTrackingId, "field 'btAddTrackingId'", Button.class);
    target.btGotoAmazon = Utils.findRequiredViewAsType(source, R.id.btGotoAmazon, "field 'btGotoAmazon'", Button.class);
    target.btCreateAmazonOrder = Utils.findRequiredViewAsType(source, R.id.btCreateAmazonOrder, "field 'btCreateAmazonOrder'", Button.class);
    target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.imgProduct, "field 'imgProduct'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'liFollowUpView'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    viewImgClose = view;
    // Tapping imgClose calls the activity's no-argument method liFollowUpView. That method is
    // separate from the LinearLayout field of the same name bound earlier.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.liFollowUpView();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCloseAddressCopylayout, "field 'imgCloseAddressCopylayout' and method 'onClick'");
    target.imgCloseAddressCopylayout = Utils.castView(view, R.id.imgCloseAddressCopylayout, "field 'imgCloseAddressCopylayout'", ImageView.class);
    viewImgCloseAddressCopylayout = view;
    // This is the only binding routed to a generic onClick(View). The activity receives the tapped
    // view, so it can tell which view called it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.etDate, "field 'etDate' and method 'etDate'");
    target.etDate = Utils.castView(view, R.id.etDate, "field 'etDate'", EditText.class);
    viewEtDate = view;
    // etDate is an EditText, yet it gets a click listener, so tapping the field calls etDate(v).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.etDate(v);
      }
    });
    target.etAdditionalMessage = Utils.findRequiredViewAsType(source, R.id.etAdditionalMessage, "field 'etAdditionalMessage'", EditText.class);
    // These two views are bound without a type check and arrive as plain View, so any widget class
    // in the layout is accepted.
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    target.reCopyAddressLayout = Utils.findRequiredViewAsType(source, R.id.reCopyAddressLayout, "field 'reCopyAddressLayout'", RelativeLayout.class);
    target.rvEnqFollowUp = Utils.findRequiredViewAsType(source, R.id.rvEnqFollowUp, "field 'rvEnqFollowUp'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MakeAWishViewActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the rest of the work means a repeat call is rejected even if a
    // later step throws.
    this.target = null;

    // Nulling every bound field stops the activity from holding on to views that outlive the
    // layout.
    target.txCustomerName = null;
    target.txDate = null;
    target.txId = null;
    target.txCustomerPhone = null;
    target.txVillage = null;
    target.txProductName = null;
    target.txEnquiryStatus = null;
    target.txOrderStatus = null;
    target.txQuantity = null;
    target.txLoanRequired = null;
    target.txAdditionalNumber = null;
    target.txNotes = null;
    target.txAddress = null;
    target.txPriceTitle = null;
    target.txPrice = null;
    target.txOrderIdTitle = null;
    target.txOrderId = null;
    target.txDeliveryPriceTitle = null;
    target.txDeliveryPrice = null;
    target.txTrackingId = null;
    target.txWalletBalance = null;
    target.txSource = null;
    target.txEnquiryFollowUpDefault = null;
    target.txIdTitle = null;
    target.txCallCustomer = null;
    target.liProgress = null;
    target.liMainLayout = null;
    target.liGoToAmazon = null;
    target.liStatusCheck = null;
    target.liAddTrackingId = null;
    target.liFollowUp = null;
    target.liCreateOrder = null;
    target.liTrackingId = null;
    target.liFollowUpView = null;
    target.liNetworkError = null;
    target.liDataError = null;
    target.btName = null;
    target.btSetFollowupDate = null;
    target.btAddTrackingId = null;
    target.btGotoAmazon = null;
    target.btCreateAmazonOrder = null;
    target.card_view = null;
    target.imgProduct = null;
    target.imgClose = null;
    target.imgCloseAddressCopylayout = null;
    target.etDate = null;
    target.etAdditionalMessage = null;
    target.content_empty_view = null;
    target.content_network_view = null;
    target.reCopyAddressLayout = null;
    target.rvEnqFollowUp = null;

    // Each anonymous listener captured the final target, so removing it breaks the link from the
    // view back to the activity. The binding's own view fields are used here because the
    // activity's fields are already null.
    viewTxCallCustomer.setOnClickListener(null);
    viewTxCallCustomer = null;
    viewLiGoToAmazon.setOnClickListener(null);
    viewLiGoToAmazon = null;
    viewLiAddTrackingId.setOnClickListener(null);
    viewLiAddTrackingId = null;
    viewLiFollowUp.setOnClickListener(null);
    viewLiFollowUp = null;
    viewLiCreateOrder.setOnClickListener(null);
    viewLiCreateOrder = null;
    viewLiDataError.setOnClickListener(null);
    viewLiDataError = null;
    viewBtName.setOnClickListener(null);
    viewBtName = null;
    viewBtSetFollowupDate.setOnClickListener(null);
    viewBtSetFollowupDate = null;
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
    viewImgCloseAddressCopylayout.setOnClickListener(null);
    viewImgCloseAddressCopylayout = null;
    viewEtDate.setOnClickListener(null);
    viewEtDate = null;
  }
}

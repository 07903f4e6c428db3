/*
 * Connects RechargeConfirmActivity's fields and click handlers to its layout. Twenty-one views are
 * looked up by id and written into the activity's non-private fields. Eight of them get debouncing
 * click listeners that call the activity's handlers, and those views are also stored here. unbind
 * nulls every field and then detaches those listeners. The constructor must run after the content
 * view is set, and unbind may run only once.
 */
package com.eltedex.associate.blockchain;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class RechargeConfirmActivity_ViewBinding implements Unbinder {
  private RechargeConfirmActivity target;

  private View viewBtDone;

  private View viewBtRegisterCustomer;

  private View viewBtCustomerPaid;

  private View viewBtMore;

  private View viewBtPayLater;

  private View viewImgSlideClose;

  private View viewBtPayLaterInfo;

  private View viewImgClosePayLater;

  /**
   * Binds against the decor view, the root of the activity's window, so every id below must exist
   * somewhere under it.
   */
  public RechargeConfirmActivity_ViewBinding(RechargeConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeConfirmActivity_ViewBinding(final RechargeConfirmActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, when the id is absent or the view has
    // another type, so a layout that drops one of these ids fails at binding time rather than
    // later.
    target.txNote = Utils.findRequiredViewAsType(source, R.id.txNote, "field 'txNote'", TextView.class);
    target.txWalletDetails = Utils.findRequiredViewAsType(source, R.id.txWalletDetails, "field 'txWalletDetails'", TextView.class);
    target.txInvoice = Utils.findRequiredViewAsType(source, R.id.txInvoice, "field 'txInvoice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btDone, "field 'btDone' and method 'btDone'");
    target.btDone = Utils.castView(view, R.id.btDone, "field 'btDone'", Button.class);
    viewBtDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handlers in this activity take no arguments, so the clicked view is not forwarded,
        // unlike the handlers of the base recharge screen.
        target.btDone();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.imgSuccess = Utils.findRequiredViewAsType(source, R.id.imgSuccess, "field 'imgSuccess'", ImageView.class);
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    // The WebView is bound like any other view; nothing in this class loads content into it.
    target.webWalletDetails = Utils.findRequiredViewAsType(source, R.id.webWalletDetails, "field 'webWalletDetails'", WebView.class);
    // Field and handler names differ here: the btRegisterCustomer view calls registerCustomer.
    view = Utils.findRequiredView(source, R.id.btRegisterCustomer, "field 'btRegisterCustomer' and method 'registerCustomer'");
    target.btRegisterCustomer = Utils.castView(view, R.id.btRegisterCustomer, "field 'btRegisterCustomer'", Button.class);
    viewBtRegisterCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.registerCustomer();
      }
    });
    view = Utils.findRequiredView(source, R.id.btCustomerPaid, "field 'btCustomerPaid' and method 'btCustomerPaid'");
    target.btCustomerPaid = Utils.castView(view, R.id.btCustomerPaid, "field 'btCustomerPaid'", Button.class);
    viewBtCustomerPaid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btCustomerPaid();
      }
    });
    view = Utils.findRequiredView(source, R.id.btMore, "field 'btMore' and method 'btMore'");
    target.btMore = Utils.castView(view, R.id.btMore, "field 'btMore'", Button.class);
    viewBtMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.btPayLater, "field 'btPayLater' and method 'btPayLater'");
    target.btPayLater = Utils.castView(view, R.id.btPayLater, "field 'btPayLater'", Button.class);
    viewBtPayLater = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btPayLater();
      }
    });
    // liMoreViews is a plain container with no listener; its close control is imgSlideClose, bound
    // next.
    target.liMoreViews = Utils.findRequiredViewAsType(source, R.id.liMoreViews, "field 'liMoreViews'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imgSlideClose, "field 'imgSlideClose' and method 'imgSlideClose'");
    target.imgSlideClose = Utils.castView(view, R.id.imgSlideClose, "field 'imgSlideClose'", ImageView.class);
    viewImgSlideClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgSlideClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.btPayLaterInfo, "field 'btPayLaterInfo' and method 'btPayLaterInfo'");
    target.btPayLaterInfo = Utils.castView(view, R.id.btPayLaterInfo, "field 'btPayLaterInfo'", Button.class);
    viewBtPayLaterInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btPayLaterInfo();
      }
    });
    // These three text views and the amount field below are bound only as fields; reading and
    // filling them is left to the activity.
    target.txRemainingLimit = Utils.findRequiredViewAsType(source, R.id.txRemainingLimit, "field 'txRemainingLimit'", TextView.class);
    target.txRepaymentAmount = Utils.findRequiredViewAsType(source, R.id.txRepaymentAmount, "field 'txRepaymentAmount'", TextView.class);
    target.txRepaymentDate = Utils.findRequiredViewAsType(source, R.id.txRepaymentDate, "field 'txRepaymentDate'", TextView.class);
    target.etPayLaterAmount = Utils.findRequiredViewAsType(source, R.id.etPayLaterAmount, "field 'etPayLaterAmount'", EditText.class);
    // imgClosePayLater is the only clickable view tied to the pay-later info area, while
    // liPayLaterInfo itself gets no listener.
    view = Utils.findRequiredView(source, R.id.imgClosePayLater, "field 'imgClosePayLater' and method 'imgClosePayLater'");
    target.imgClosePayLater = Utils.castView(view, R.id.imgClosePayLater, "field 'imgClosePayLater'", ImageView.class);
    viewImgClosePayLater = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgClosePayLater();
      }
    });
    // Last lookup; if any earlier lookup threw, the constructor never completes, so a partly bound
    // instance is never returned.
    target.liPayLaterInfo = Utils.findRequiredViewAsType(source, R.id.liPayLaterInfo, "field 'liPayLaterInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RechargeConfirmActivity target = this.target;
    // target is cleared first, so a second call fails here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound view field of the activity is null, so any activity code still
    // running afterwards must not use them.
    target.txNote = null;
    target.txWalletDetails = null;
    target.txInvoice = null;
    target.btDone = null;
    target.progressBar = null;
    target.imgSuccess = null;
    target.liProgress = null;
    target.webWalletDetails = null;
    target.btRegisterCustomer = null;
    target.btCustomerPaid = null;
    target.btMore = null;
    target.btPayLater = null;
    target.liMoreViews = null;
    target.imgSlideClose = null;
    target.btPayLaterInfo = null;
    target.txRemainingLimit = null;
    target.txRepaymentAmount = null;
    target.txRepaymentDate = null;
    target.etPayLaterAmount = null;
    target.imgClosePayLater = null;
    target.liPayLaterInfo = null;

    // Only the eight clickable views were stored, so only they have listeners to remove; the other
    // views never received one from this class.
    viewBtDone.setOnClickListener(null);
    viewBtDone = null;
    viewBtRegisterCustomer.setOnClickListener(null);
    viewBtRegisterCustomer = null;
    viewBtCustomerPaid.setOnClickListener(null);
    viewBtCustomerPaid = null;
    viewBtMore.setOnClickListener(null);
    viewBtMore = null;
    viewBtPayLater.setOnClickListener(null);
    viewBtPayLater = null;
    viewImgSlideClose.setOnClickListener(null);
    viewImgSlideClose = null;
    viewBtPayLaterInfo.setOnClickListener(null);
    viewBtPayLaterInfo = null;
    viewImgClosePayLater.setOnClickListener(null);
    viewImgClosePayLater = null;
  }
}

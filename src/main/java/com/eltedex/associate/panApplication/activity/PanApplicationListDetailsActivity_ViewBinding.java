/*
 * Connects the details activity's layout views and click handlers to that activity, in the form
 * ButterKnife produces. The constructor assigns each required view to a package-private field of
 * the activity, throwing if a view is missing or has the wrong type. Most clickable views are both
 * stored in a field and wired to a handler. txChoosePromo, liDataError and liNetworkError are only
 * wired to handlers and are never stored on the activity. Each handler gets the tapped view,
 * except couponCode and pickPromoCode, which take no argument. Every clickable view is also kept
 * in this class, so unbind can remove its listener before nulling the fields.
 */
package com.eltedex.associate.panApplication.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class PanApplicationListDetailsActivity_ViewBinding implements Unbinder {
  private PanApplicationListDetailsActivity target;

  /**
   * One reference per clickable view, kept only so unbind can detach its listener.
   */
  private View txViewDocView;
  private View txSendDocView;
  private View txViewInvoiceView;
  private View txTakeSurveyView;
  private View btCouponCodeView;
  private View txViewGeneratedPanView;
  private View txViewAcknowledgementView;
  private View txViewSampleView;
  private View txChoosePromoView;
  private View liDataErrorView;
  private View liNetworkErrorView;

  public PanApplicationListDetailsActivity_ViewBinding(PanApplicationListDetailsActivity target) {
    // Without an explicit root view, the lookup uses the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PanApplicationListDetailsActivity_ViewBinding(final PanApplicationListDetailsActivity target,
      View source) {
    this.target = target;

    // Display-only views are looked up and cast in a single step.
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.webDetails = Utils.findRequiredViewAsType(source, R.id.webDetails, "field 'webDetails'", WebView.class);
    target.txStatus = Utils.findRequiredViewAsType(source, R.id.txStatus, "field 'txStatus'", TextView.class);
    View view;
    // A view that is both a field and a click target is found once, cast into the field, then
    // given its listener. The description string names both, for the error raised when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.txViewDoc, "field 'txViewDoc' and method 'txViewDoc'");
    target.txViewDoc = Utils.castView(view, R.id.txViewDoc, "field 'txViewDoc'", TextView.class);
    txViewDocView = view;
    // Debouncing ignores rapid repeat taps, so one tap gives one call to the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txViewDoc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txSendDoc, "field 'txSendDoc' and method 'txSendDoc'");
    target.txSendDoc = Utils.castView(view, R.id.txSendDoc, "field 'txSendDoc'", TextView.class);
    txSendDocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txSendDoc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txViewInvoice, "field 'txViewInvoice' and method 'txViewInvoice'");
    target.txViewInvoice = Utils.castView(view, R.id.txViewInvoice, "field 'txViewInvoice'", TextView.class);
    txViewInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txViewInvoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txTakeSurvey, "field 'txTakeSurvey' and method 'txTakeSurvey'");
    target.txTakeSurvey = Utils.castView(view, R.id.txTakeSurvey, "field 'txTakeSurvey'", TextView.class);
    txTakeSurveyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txTakeSurvey(p0);
      }
    });
    // The payment card, amount texts and coupon input have no click handlers and are only
    // assigned.
    target.cvPayment = Utils.findRequiredViewAsType(source, R.id.cvPayment, "field 'cvPayment'", CardView.class);
    target.txAmount = Utils.findRequiredViewAsType(source, R.id.txAmount, "field 'txAmount'", TextView.class);
    target.txAmountFinal = Utils.findRequiredViewAsType(source, R.id.txAmountFinal, "field 'txAmountFinal'", TextView.class);
    target.etCouponCode = Utils.findRequiredViewAsType(source, R.id.etCouponCode, "field 'etCouponCode'", EditText.class);
    // The coupon button's handler takes no view argument, unlike the text-link handlers.
    view = Utils.findRequiredView(source, R.id.btCouponCode, "field 'btCouponCode' and method 'couponCode'");
    target.btCouponCode = Utils.castView(view, R.id.btCouponCode, "field 'btCouponCode'", Button.class);
    btCouponCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.couponCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.txViewGeneratedPan, "field 'txViewGeneratedPan' and method 'txViewGeneratedPan'");
    target.txViewGeneratedPan = Utils.castView(view, R.id.txViewGeneratedPan, "field 'txViewGeneratedPan'", TextView.class);
    txViewGeneratedPanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txViewGeneratedPan(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txViewAcknowledgement, "field 'txViewAcknowledgement' and method 'txViewAcknowledgement'");
    target.txViewAcknowledgement = Utils.castView(view, R.id.txViewAcknowledgement, "field 'txViewAcknowledgement'", TextView.class);
    txViewAcknowledgementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txViewAcknowledgement(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txViewSample, "field 'txViewSample' and method 'txViewSample'");
    target.txViewSample = Utils.castView(view, R.id.txViewSample, "field 'txViewSample'", TextView.class);
    txViewSampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txViewSample(p0);
      }
    });
    // The empty-state and network-error containers are stored, while their inner retry views
    // (liDataError, liNetworkError) are only wired to handlers.
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    // The promo chooser is click-only and is never stored on the activity.
    view = Utils.findRequiredView(source, R.id.txChoosePromo, "method 'pickPromoCode'");
    txChoosePromoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickPromoCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
    liDataErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The retry handlers here receive the tapped view, unlike the list screen's versions,
        // which take no argument.
        target.dataError(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liNetworkError, "method 'networkError'");
    liNetworkErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.networkError(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PanApplicationListDetailsActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, so the activity no longer holds layout views.
    target.liProgress = null;
    target.webDetails = null;
    target.txStatus = null;
    target.txViewDoc = null;
    target.txSendDoc = null;
    target.txViewInvoice = null;
    target.txTakeSurvey = null;
    target.cvPayment = null;
    target.txAmount = null;
    target.txAmountFinal = null;
    target.etCouponCode = null;
    target.btCouponCode = null;
    target.txViewGeneratedPan = null;
    target.txViewAcknowledgement = null;
    target.txViewSample = null;
    target.content_empty_view = null;
    target.content_network_view = null;

    // Each listener is removed before its reference is dropped, which releases the listener's hold
    // on the activity.
    txViewDocView.setOnClickListener(null);
    txViewDocView = null;
    txSendDocView.setOnClickListener(null);
    txSendDocView = null;
    txViewInvoiceView.setOnClickListener(null);
    txViewInvoiceView = null;
    txTakeSurveyView.setOnClickListener(null);
    txTakeSurveyView = null;
    btCouponCodeView.setOnClickListener(null);
    btCouponCodeView = null;
    txViewGeneratedPanView.setOnClickListener(null);
    txViewGeneratedPanView = null;
    txViewAcknowledgementView.setOnClickListener(null);
    txViewAcknowledgementView = null;
    txViewSampleView.setOnClickListener(null);
    txViewSampleView = null;
    txChoosePromoView.setOnClickListener(null);
    txChoosePromoView = null;
    liDataErrorView.setOnClickListener(null);
    liDataErrorView = null;
    liNetworkErrorView.setOnClickListener(null);
    liNetworkErrorView = null;
  }
}

/*
 * Connects an enquiry-detail activity's fields to the views in its layout and sends clicks on ten
 * of those views to the activity's handler methods. The constructor looks up each view by resource
 * id under a root view and stores it in the matching activity field. For each clickable view it
 * also installs a debounced listener that calls the handler and keeps that view in this object's
 * own fields. unbind() may run only once: it nulls every activity field it set and then detaches
 * each listener it installed.
 */
package com.eltedex.associate.associateFlow.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

/**
 * Holds the bound activity and the clickable views whose listeners it installed, because unbind()
 * needs both to undo the binding.
 */
public class EnquiryViewActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() reads a null here as a second call and
     * rejects it.
     */
    private EnquiryViewActivity target;

    /**
     * Each of these ten fields keeps the exact view a listener was set on. That lets unbind()
     * detach the listener after the activity's own field for that view has already been set to
     * null.
     */
    private View viewBtName;
    private View viewEtDate;
    private View viewBtSetFollowupDate;
    private View viewImgClose;
    private View viewLiFollowUp;
    private View viewLiCreateOrder;
    private View viewLiPayment;
    private View viewLiNetworkError;
    private View viewLiDataError;
    private View viewTxCallCustomer;

    public EnquiryViewActivity_ViewBinding(EnquiryViewActivity target) {
        // Binds against the window's decor view, so the activity's content layout must already be
        // inflated (for example with setContentView), or the first required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Performs every lookup eagerly, in the order written. The first id not found under source, or
     * found with the wrong type, throws IllegalStateException with the quoted description, and the
     * activity fields assigned before it stay set.
     */
    public EnquiryViewActivity_ViewBinding(final EnquiryViewActivity target, View source) {
        // Stored before any lookup; this is the reference that unbind() later checks and clears.
        this.target = target;

        // Scratch reference reused for each view that needs both a field assignment and a click
        // listener.
        View view;
        // findRequiredViewAsType combines the lookup and the cast. The string appears only in the
        // exception message when the id is absent or the view has another type.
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
        target.txPriceTitle = Utils.findRequiredViewAsType(source, R.id.txPriceTitle, "field 'txPriceTitle'", TextView.class);
        target.txPrice = Utils.findRequiredViewAsType(source, R.id.txPrice, "field 'txPrice'", TextView.class);
        target.txOrderIdTitle = Utils.findRequiredViewAsType(source, R.id.txOrderIdTitle, "field 'txOrderIdTitle'", TextView.class);
        target.txOrderId = Utils.findRequiredViewAsType(source, R.id.txOrderId, "field 'txOrderId'", TextView.class);
        target.txDeliveryPriceTitle = Utils.findRequiredViewAsType(source, R.id.txDeliveryPriceTitle, "field 'txDeliveryPriceTitle'", TextView.class);
        target.txDeliveryPrice = Utils.findRequiredViewAsType(source, R.id.txDeliveryPrice, "field 'txDeliveryPrice'", TextView.class);
        target.txTrackingId = Utils.findRequiredViewAsType(source, R.id.txTrackingId, "field 'txTrackingId'", TextView.class);
        target.txWalletBalance = Utils.findRequiredViewAsType(source, R.id.txWalletBalance, "field 'txWalletBalance'", TextView.class);
        target.txSource = Utils.findRequiredViewAsType(source, R.id.txSource, "field 'txSource'", TextView.class);
        target.liSource = Utils.findRequiredViewAsType(source, R.id.liSource, "field 'liSource'", LinearLayout.class);
        target.txPayTitle = Utils.findRequiredViewAsType(source, R.id.txPayTitle, "field 'txPayTitle'", TextView.class);
        // Clickable views follow three steps: find the view untyped, cast it into the activity
        // field, then remember the same object in this binding's field.
        view = Utils.findRequiredView(source, R.id.btName, "field 'btName' and method 'btName'");
        target.btName = Utils.castView(view, R.id.btName, "field 'btName'", Button.class);
        viewBtName = view;
        // The debouncing listener ignores repeat clicks that arrive before it re-enables on the
        // next main-thread pass, so a fast double tap normally calls btName() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The anonymous listener captures the final target parameter. The view therefore
                // keeps the activity reachable until unbind() replaces the listener with null.
                target.btName();
            }
        });
        // Views that are not clickable, such as this card, only get the field assignment; this
        // binding keeps no reference to them.
        target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
        target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
        target.liMainLayout = Utils.findRequiredViewAsType(source, R.id.liMainLayout, "field 'liMainLayout'", LinearLayout.class);
        target.liStatusCheck = Utils.findRequiredViewAsType(source, R.id.liStatusCheck, "field 'liStatusCheck'", LinearLayout.class);
        target.imgProduct = Utils.findRequiredViewAsType(source, R.id.imgProduct, "field 'imgProduct'", ImageView.class);
        // The description names both the field and the followUp method, so a missing id reports
        // both in the exception.
        view = Utils.findRequiredView(source, R.id.liFollowUp, "field 'liFollowUp' and method 'followUp'");
        target.liFollowUp = Utils.castView(view, R.id.liFollowUp, "field 'liFollowUp'", LinearLayout.class);
        viewLiFollowUp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.followUp();
            }
        });
        view = Utils.findRequiredView(source, R.id.liCreateOrder, "field 'liCreateOrder' and method 'createOrder'");
        target.liCreateOrder = Utils.castView(view, R.id.liCreateOrder, "field 'liCreateOrder'", LinearLayout.class);
        viewLiCreateOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.createOrder();
            }
        });
        target.liFollowUpView = Utils.findRequiredViewAsType(source, R.id.liFollowUpView, "field 'liFollowUpView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
        target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
        viewImgClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgClose();
            }
        });
        // etDate is an EditText but is wired for clicks, so a tap reaches etDate(View) rather than
        // starting plain text entry handling here.
        view = Utils.findRequiredView(source, R.id.etDate, "field 'etDate' and method 'etDate'");
        target.etDate = Utils.castView(view, R.id.etDate, "field 'etDate'", EditText.class);
        viewEtDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view, which here is the same object as target.etDate.
                target.etDate(p0);
            }
        });
        target.etAdditionalMessage = Utils.findRequiredViewAsType(source, R.id.etAdditionalMessage, "field 'etAdditionalMessage'", EditText.class);
        // setFollowupDate, etDate and liPayment are the only handlers that receive the clicked
        // view; the other handlers take no arguments.
        view = Utils.findRequiredView(source, R.id.btSetFollowupDate, "field 'btSetFollowupDate' and method 'setFollowupDate'");
        target.btSetFollowupDate = Utils.castView(view, R.id.btSetFollowupDate, "field 'btSetFollowupDate'", Button.class);
        viewBtSetFollowupDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setFollowupDate(p0);
            }
        });
        // The RecyclerView is only located here; setting its adapter and layout manager is left to
        // the activity.
        target.rvEnqFollowUp = Utils.findRequiredViewAsType(source, R.id.rvEnqFollowUp, "field 'rvEnqFollowUp'", RecyclerView.class);
        target.txEnquiryFollowUpDefault = Utils.findRequiredViewAsType(source, R.id.txEnquiryFollowUpDefault, "field 'txEnquiryFollowUpDefault'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txCallCustomer, "field 'txCallCustomer' and method 'callCustomer'");
        target.txCallCustomer = Utils.castView(view, R.id.txCallCustomer, "field 'txCallCustomer'", TextView.class);
        viewTxCallCustomer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callCustomer();
            }
        });
        // These two views are fetched with findRequiredView and no cast, so the activity fields
        // stay plain View and any layout type satisfies the binding.
        target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
        target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
        // The retry-style error rows liNetworkError and liDataError each route to their own
        // handler, networkError() and dataError().
        view = Utils.findRequiredView(source, R.id.liNetworkError, "field 'liNetworkError' and method 'networkError'");
        target.liNetworkError = Utils.castView(view, R.id.liNetworkError, "field 'liNetworkError'", LinearLayout.class);
        viewLiNetworkError = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.networkError();
            }
        });
        view = Utils.findRequiredView(source, R.id.liDataError, "field 'liDataError' and method 'dataError'");
        target.liDataError = Utils.castView(view, R.id.liDataError, "field 'liDataError'", LinearLayout.class);
        viewLiDataError = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dataError();
            }
        });
        // Bound last; if any earlier lookup throws, this listener is never installed.
        view = Utils.findRequiredView(source, R.id.liPayment, "field 'liPayment' and method 'liPayment'");
        target.liPayment = Utils.castView(view, R.id.liPayment, "field 'liPayment'", LinearLayout.class);
        viewLiPayment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.liPayment(p0);
            }
        });
    }

    /**
     * Releases the activity's views and listeners. A second call throws IllegalStateException
     * because target was already set to null.
     */
    @Override
    public void unbind() {
        // Copied into a local before the field is cleared, so the rest of the method can still
        // reach the activity.
        EnquiryViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any field work, so if a later step throws, another unbind() is rejected
        // rather than run again.
        this.target = null;

        // Nulling the activity fields drops its references to the view tree. Any activity code
        // that touches these fields after unbind() gets null.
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
        target.txPriceTitle = null;
        target.txPrice = null;
        target.txOrderIdTitle = null;
        target.txOrderId = null;
        target.txDeliveryPriceTitle = null;
        target.txDeliveryPrice = null;
        target.txTrackingId = null;
        target.txWalletBalance = null;
        target.txSource = null;
        target.liSource = null;
        target.txPayTitle = null;
        target.btName = null;
        target.card_view = null;
        target.liProgress = null;
        target.liMainLayout = null;
        target.liStatusCheck = null;
        target.imgProduct = null;
        target.liFollowUp = null;
        target.liCreateOrder = null;
        target.liFollowUpView = null;
        target.imgClose = null;
        target.etDate = null;
        target.etAdditionalMessage = null;
        target.btSetFollowupDate = null;
        target.rvEnqFollowUp = null;
        target.txEnquiryFollowUpDefault = null;
        target.txCallCustomer = null;
        target.content_empty_view = null;
        target.content_network_view = null;
        target.liNetworkError = null;
        target.liDataError = null;
        target.liPayment = null;

        // Detaching each listener breaks the chain from view to listener to activity. Each view
        // field is then nulled so this binding holds no views either.
        viewBtName.setOnClickListener(null);
        viewBtName = null;
        viewLiFollowUp.setOnClickListener(null);
        viewLiFollowUp = null;
        viewLiCreateOrder.setOnClickListener(null);
        viewLiCreateOrder = null;
        viewImgClose.setOnClickListener(null);
        viewImgClose = null;
        viewEtDate.setOnClickListener(null);
        viewEtDate = null;
        viewBtSetFollowupDate.setOnClickListener(null);
        viewBtSetFollowupDate = null;
        viewTxCallCustomer.setOnClickListener(null);
        viewTxCallCustomer = null;
        viewLiNetworkError.setOnClickListener(null);
        viewLiNetworkError = null;
        viewLiDataError.setOnClickListener(null);
        viewLiDataError = null;
        viewLiPayment.setOnClickListener(null);
        viewLiPayment = null;
    }
}

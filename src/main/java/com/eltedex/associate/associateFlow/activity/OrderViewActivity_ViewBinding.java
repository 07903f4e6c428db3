/*
 * Binds an OrderViewActivity's view fields to the views found by id under a root view, and
 * attaches click handlers that call the activity's btName, dataError and networkError methods.
 * Every lookup is required: ButterKnife's Utils throws if an id is missing or has the wrong type,
 * so it must be built after the activity's content view is set. The three views that carry
 * listeners are also kept in private fields so unbind can detach them later. unbind clears every
 * bound field and listener and may run only once per instance.
 */
package com.eltedex.associate.associateFlow.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class OrderViewActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and a second unbind call then fails the null
     * check.
     */
    private OrderViewActivity target;

    /**
     * Kept only so unbind can remove the click listener; the activity's btName field is nulled
     * separately.
     */
    private View viewBtName;

    private View viewDataError;

    private View viewNetworkError;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's whole window
     * can be found.
     */
    public OrderViewActivity_ViewBinding(OrderViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderViewActivity_ViewBinding(final OrderViewActivity target, View source) {
        this.target = target;

        // Each lookup searches the subtree of source; the quoted text is used only in the
        // exception message when the view is absent.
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
        target.txPrice = Utils.findRequiredViewAsType(source, R.id.txPrice, "field 'txPrice'", TextView.class);
        target.txDeliveryPrice = Utils.findRequiredViewAsType(source, R.id.txDeliveryPrice, "field 'txDeliveryPrice'", TextView.class);
        target.txOrderId = Utils.findRequiredViewAsType(source, R.id.txOrderId, "field 'txOrderId'", TextView.class);
        target.txTrackingId = Utils.findRequiredViewAsType(source, R.id.txTrackingId, "field 'txTrackingId'", TextView.class);
        target.txSource = Utils.findRequiredViewAsType(source, R.id.txSource, "field 'txSource'", TextView.class);
        // The view is looked up once and used both for the field and for the listener, so the
        // message names the field and the method.
        View view = Utils.findRequiredView(source, R.id.btName, "field 'btName' and method 'btName'");
        target.btName = Utils.castView(view, R.id.btName, "field 'btName'", Button.class);
        viewBtName = view;
        // ButterKnife's debouncing listener drops repeated clicks that arrive in quick succession,
        // so one tap calls btName once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btName();
            }
        });
        // btDeliveryToCustomer is bound without a listener; any click handling for it is set up
        // elsewhere.
        target.btDeliveryToCustomer = Utils.findRequiredViewAsType(source, R.id.btDeliveryToCustomer, "field 'btDeliveryToCustomer'", Button.class);
        target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
        target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
        target.liMainLayout = Utils.findRequiredViewAsType(source, R.id.liMainLayout, "field 'liMainLayout'", LinearLayout.class);
        target.liStatusCheck = Utils.findRequiredViewAsType(source, R.id.liStatusCheck, "field 'liStatusCheck'", LinearLayout.class);
        target.liTrackingIdLayout = Utils.findRequiredViewAsType(source, R.id.liTrackingIdLayout, "field 'liTrackingIdLayout'", LinearLayout.class);
        target.liWalletBalance = Utils.findRequiredViewAsType(source, R.id.liWalletBalance, "field 'liWalletBalance'", LinearLayout.class);
        target.imgProduct = Utils.findRequiredViewAsType(source, R.id.imgProduct, "field 'imgProduct'", ImageView.class);
        // Bound as a plain View with no cast, so any view type under this id is accepted.
        target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
        target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
        // liDataError is not stored on the activity; only the private field keeps it, so its
        // listener can be removed in unbind.
        view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
        viewDataError = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dataError();
            }
        });
        view = Utils.findRequiredView(source, R.id.liNetworkError, "method 'networkError'");
        viewNetworkError = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.networkError();
            }
        });
    }

    @Override
    public void unbind() {
        // Reads into a local variable first so the field can be cleared before the activity's
        // fields are reset.
        OrderViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view references lets the views be collected after unbind, even
        // while the activity object lives on.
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
        target.txPrice = null;
        target.txDeliveryPrice = null;
        target.txOrderId = null;
        target.txTrackingId = null;
        target.txSource = null;
        target.btName = null;
        target.btDeliveryToCustomer = null;
        target.card_view = null;
        target.liProgress = null;
        target.liMainLayout = null;
        target.liStatusCheck = null;
        target.liTrackingIdLayout = null;
        target.liWalletBalance = null;
        target.imgProduct = null;
        target.content_empty_view = null;
        target.content_network_view = null;

        // The anonymous listeners capture target, so clearing them stops the views from keeping
        // the activity reachable.
        viewBtName.setOnClickListener(null);
        viewBtName = null;
        viewDataError.setOnClickListener(null);
        viewDataError = null;
        viewNetworkError.setOnClickListener(null);
        viewNetworkError = null;
    }
}

/*
 * Connects OrderDetailsActivity's view fields to the views in its layout and routes clicks on five
 * views to the activity's handler methods, implementing ButterKnife's Unbinder so the links can be
 * dropped later. The constructor looks up each view by id, casts it to the field's type and stores
 * it on the activity. It then installs debouncing click listeners and keeps each clicked view in a
 * field of its own. unbind reverses this: it clears the activity's fields, detaches each listener
 * and nulls its stored view, and it may run only once.
 */
package com.eltedex.associate.associateFlow.activity.order;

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

public class OrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets this to null, which marks the bindings as
     * cleared.
     */
    private OrderDetailsActivity target;
    /**
     * Clicked views are kept here, apart from the activity's fields, so unbind can remove their
     * listeners; liDataError and liNetworkError have no activity field, so these are their only
     * references.
     */
    private View btNameView;
    private View btDeliveryToCustomerView;
    private View btUpdateStatusView;
    private View liDataErrorView;
    private View liNetworkErrorView;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set or
     * the required lookups below throw.
     */
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
        this.target = target;
        // Each required lookup throws if the id is absent from source or the view has a different
        // type; the quoted text names the field in that error, so the first missing view stops the
        // whole binding.
        target.txId = Utils.findRequiredViewAsType(source, R.id.txId, "field 'txId'", TextView.class);
        target.txCustomerName = Utils.findRequiredViewAsType(source, R.id.txCustomerName, "field 'txCustomerName'", TextView.class);
        target.txDate = Utils.findRequiredViewAsType(source, R.id.txDate, "field 'txDate'", TextView.class);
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
        target.txOrderStatusKey = Utils.findRequiredViewAsType(source, R.id.txOrderStatusKey, "field 'txOrderStatusKey'", TextView.class);
        View view;
        // Both a field and a click method are bound to this view, so it is fetched untyped once,
        // cast for the field, and reused for the listener.
        view = Utils.findRequiredView(source, R.id.btName, "field 'btName' and method 'btName'");
        target.btName = Utils.castView(view, R.id.btName, "field 'btName'", Button.class);
        btNameView = view;
        // The debouncing listener ignores further clicks until the re-enable step it posts after
        // the first click has run, so a quick double tap calls btName only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btName();
            }
        });
        view = Utils.findRequiredView(source, R.id.btDeliveryToCustomer, "field 'btDeliveryToCustomer' and method 'deliveryToCustomer'");
        target.btDeliveryToCustomer = Utils.castView(view, R.id.btDeliveryToCustomer, "field 'btDeliveryToCustomer'", Button.class);
        btDeliveryToCustomerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deliveryToCustomer();
            }
        });
        view = Utils.findRequiredView(source, R.id.btUpdateStatus, "field 'btUpdateStatus' and method 'btUpdateStatus'");
        target.btUpdateStatus = Utils.castView(view, R.id.btUpdateStatus, "field 'btUpdateStatus'", Button.class);
        btUpdateStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btUpdateStatus();
            }
        });
        target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
        target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
        target.liMainLayout = Utils.findRequiredViewAsType(source, R.id.liMainLayout, "field 'liMainLayout'", LinearLayout.class);
        target.liStatusCheck = Utils.findRequiredViewAsType(source, R.id.liStatusCheck, "field 'liStatusCheck'", LinearLayout.class);
        target.liTrackingIdLayout = Utils.findRequiredViewAsType(source, R.id.liTrackingIdLayout, "field 'liTrackingIdLayout'", LinearLayout.class);
        target.liWalletBalance = Utils.findRequiredViewAsType(source, R.id.liWalletBalance, "field 'liWalletBalance'", LinearLayout.class);
        target.imgProduct = Utils.findRequiredViewAsType(source, R.id.imgProduct, "field 'imgProduct'", ImageView.class);
        // These two are bound as plain View, so any view type in the layout satisfies them.
        target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
        target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
        // Only the click is bound here; the activity has no field for this view, so a missing id
        // is reported against the method name.
        view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
        liDataErrorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dataError();
            }
        });
        view = Utils.findRequiredView(source, R.id.liNetworkError, "method 'networkError'");
        liNetworkErrorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.networkError();
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target into a local before nulling the field lets the rest of the method clear
        // the activity, while a second call sees null and throws.
        OrderDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.txId = null;
        target.txCustomerName = null;
        target.txDate = null;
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
        target.txOrderStatusKey = null;
        target.btName = null;
        target.btDeliveryToCustomer = null;
        target.btUpdateStatus = null;
        target.card_view = null;
        target.liProgress = null;
        target.liMainLayout = null;
        target.liStatusCheck = null;
        target.liTrackingIdLayout = null;
        target.liWalletBalance = null;
        target.imgProduct = null;
        target.content_empty_view = null;
        target.content_network_view = null;
        // Listeners are removed because each anonymous listener holds the final target; left on
        // views that outlive the activity, they would keep it reachable.
        btNameView.setOnClickListener(null);
        btNameView = null;
        btDeliveryToCustomerView.setOnClickListener(null);
        btDeliveryToCustomerView = null;
        btUpdateStatusView.setOnClickListener(null);
        btUpdateStatusView = null;
        liDataErrorView.setOnClickListener(null);
        liDataErrorView = null;
        liNetworkErrorView.setOnClickListener(null);
        liNetworkErrorView = null;
    }
}

/*
 * Binds the recharge screen's views to fields of a RechargeDetailsActivity and wires four views to
 * its click methods, then undoes all of it in unbind. The constructor looks up each view by id
 * under the source view. Lookups throw if a view is missing or has the wrong class. The four
 * clickable views are kept in fields so unbind can detach their listeners. Calls must run
 * construct first, then unbind exactly once; a second unbind throws.
 */
package com.eltedex.associate.blockchain;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;
import com.eltedex.associate.functions.SpinnerPlus;

public class RechargeDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared in unbind; null afterwards marks the binding as released.
     */
    private RechargeDetailsActivity target;

    /**
     * The four view fields exist only so unbind can remove the click listeners it set.
     */
    private View viewCouponCode;

    private View viewTxAmountRecommended;

    private View viewPickCustomer;

    /**
     * txCouponAvailable has no field on the target, so this is the only reference through which
     * its listener can be cleared.
     */
    private View viewPickPromoCode;

    /**
     * Uses the activity's window decor view as the root, so the layout must already be set;
     * otherwise the required lookups below throw.
     */
    public RechargeDetailsActivity_ViewBinding(RechargeDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired call throws IllegalStateException when the id is absent, and the cast
     * variants also throw when the view has another class. The quoted strings only label that
     * error.
     */
    public RechargeDetailsActivity_ViewBinding(final RechargeDetailsActivity target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a click listener.
        View view;
        target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
        target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
        // Fetched as a plain View first because the same object receives both the field cast and
        // the click listener.
        view = Utils.findRequiredView(source, R.id.btCouponCode, "field 'btCouponCode' and method 'couponCode'");
        target.btCouponCode = Utils.castView(view, R.id.btCouponCode, "field 'btCouponCode'", Button.class);
        viewCouponCode = view;
        // DebouncingOnClickListener ignores clicks on any such listener until its re-enable post
        // runs on the main thread, which damps rapid double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.couponCode();
            }
        });
        target.txWallet = Utils.findRequiredViewAsType(source, R.id.txWallet, "field 'txWallet'", TextView.class);
        target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", SpinnerPlus.class);
        target.etNumber = Utils.findRequiredViewAsType(source, R.id.etNumber, "field 'etNumber'", EditText.class);
        target.etAmount = Utils.findRequiredViewAsType(source, R.id.etAmount, "field 'etAmount'", EditText.class);
        target.btSend = Utils.findRequiredViewAsType(source, R.id.btSend, "field 'btSend'", Button.class);
        target.txRegisteredCustomer = Utils.findRequiredViewAsType(source, R.id.txRegisteredCustomer, "field 'txRegisteredCustomer'", TextView.class);
        target.liAmountRecommended = Utils.findRequiredViewAsType(source, R.id.liAmountRecommended, "field 'liAmountRecommended'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.txAmountRecommended, "field 'txAmountRecommended' and method 'txAmountRecommended'");
        target.txAmountRecommended = Utils.castView(view, R.id.txAmountRecommended, "field 'txAmountRecommended'", TextView.class);
        viewTxAmountRecommended = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.txAmountRecommended();
            }
        });
        target.txMobileHeader = Utils.findRequiredViewAsType(source, R.id.txMobileHeader, "field 'txMobileHeader'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txPickCustomer, "field 'txPickCustomer' and method 'pickCustomer'");
        // Despite the tx prefix this view is cast to ImageView; a different class in the layout
        // makes the cast throw.
        target.txPickCustomer = Utils.castView(view, R.id.txPickCustomer, "field 'txPickCustomer'", ImageView.class);
        viewPickCustomer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pickCustomer();
            }
        });
        target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
        target.spinnerState = Utils.findRequiredViewAsType(source, R.id.spinnerState, "field 'spinnerState'", SpinnerPlus.class);
        target.liStateDetails = Utils.findRequiredViewAsType(source, R.id.liStateDetails, "field 'liStateDetails'", LinearLayout.class);
        target.txViewPlans = Utils.findRequiredViewAsType(source, R.id.txViewPlans, "field 'txViewPlans'", TextView.class);
        target.txDelay = Utils.findRequiredViewAsType(source, R.id.txDelay, "field 'txDelay'", TextView.class);
        target.etCouponCode = Utils.findRequiredViewAsType(source, R.id.etCouponCode, "field 'etCouponCode'", EditText.class);
        target.rlSpinner = Utils.findRequiredViewAsType(source, R.id.rlSpinner, "field 'rlSpinner'", RelativeLayout.class);
        target.rlSpinnerState = Utils.findRequiredViewAsType(source, R.id.rlSpinnerState, "field 'rlSpinnerState'", RelativeLayout.class);
        target.cvRechargeDetails = Utils.findRequiredViewAsType(source, R.id.cvRechargeDetails, "field 'cvRechargeDetails'", CardView.class);
        target.txRechargeAmount = Utils.findRequiredViewAsType(source, R.id.txRechargeAmount, "field 'txRechargeAmount'", TextView.class);
        target.txAmountPayable = Utils.findRequiredViewAsType(source, R.id.txAmountPayable, "field 'txAmountPayable'", TextView.class);
        target.txDiscountAmount = Utils.findRequiredViewAsType(source, R.id.txDiscountAmount, "field 'txDiscountAmount'", TextView.class);
        target.txAmountSaved = Utils.findRequiredViewAsType(source, R.id.txAmountSaved, "field 'txAmountSaved'", TextView.class);
        target.txPayLaterMessage = Utils.findRequiredViewAsType(source, R.id.txPayLaterMessage, "field 'txPayLaterMessage'", TextView.class);
        // A click binding only: the description names no field, so the view is held solely in
        // viewPickPromoCode.
        view = Utils.findRequiredView(source, R.id.txCouponAvailable, "method 'pickPromoCode'");
        viewPickPromoCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pickPromoCode();
            }
        });
    }

    /**
     * Clears every field set in the constructor and detaches the four click listeners. The
     * listeners capture the activity.
     */
    @Override
    public void unbind() {
        RechargeDetailsActivity target = this.target;
        // target is nulled right after this check, so a repeat call fails here with a clear
        // message.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content_network_view = null;
        target.content_empty_view = null;
        target.btCouponCode = null;
        target.txWallet = null;
        target.spinner = null;
        target.etNumber = null;
        target.etAmount = null;
        target.btSend = null;
        target.txRegisteredCustomer = null;
        target.liAmountRecommended = null;
        target.txAmountRecommended = null;
        target.txMobileHeader = null;
        target.txPickCustomer = null;
        target.liProgress = null;
        target.spinnerState = null;
        target.liStateDetails = null;
        target.txViewPlans = null;
        target.txDelay = null;
        target.etCouponCode = null;
        target.rlSpinner = null;
        target.rlSpinnerState = null;
        target.cvRechargeDetails = null;
        target.txRechargeAmount = null;
        target.txAmountPayable = null;
        target.txDiscountAmount = null;
        target.txAmountSaved = null;
        target.txPayLaterMessage = null;

        // Listeners are removed before the held references are dropped, since each one refers back
        // to the activity.
        viewCouponCode.setOnClickListener(null);
        viewCouponCode = null;
        viewTxAmountRecommended.setOnClickListener(null);
        viewTxAmountRecommended = null;
        viewPickCustomer.setOnClickListener(null);
        viewPickCustomer = null;
        viewPickPromoCode.setOnClickListener(null);
        viewPickPromoCode = null;
    }
}

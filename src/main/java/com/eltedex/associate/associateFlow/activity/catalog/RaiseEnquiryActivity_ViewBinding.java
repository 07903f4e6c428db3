/*
 * Binds the enquiry screen's views to the activity's package-visible fields and wires one click
 * handler. The two-argument constructor looks up every required id under the source view, casts it
 * to the field's type and assigns it. txChoosePromo also gets a debounced click listener that
 * forwards to the activity's txChoosePromo method. The one-argument constructor passes the
 * activity window's decor view as the root, so the content view must already be set. unbind nulls
 * its own target first, then clears every bound field and detaches the listener.
 */
package com.eltedex.associate.associateFlow.activity.catalog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;
import com.travijuu.numberpicker.library.NumberPicker;
import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Binds the views and click handlers of RaiseEnquiryActivity from its layout. A missing id or a
 * wrong type fails when binding; unbind clears the fields and listeners and throws if called
 * twice.
 */
public class RaiseEnquiryActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind. A null value marks the bindings as cleared, and unbind
     * checks this before doing anything else.
     */
    private RaiseEnquiryActivity target;

    /**
     * Kept apart from the activity field so unbind can still detach the listener from this exact
     * view after the activity's reference to it has been nulled.
     */
    private View viewTxChoosePromo;

    /**
     * Every lookup below is required, so the activity's layout must already be set on its window
     * when this constructor runs.
     */
    public RaiseEnquiryActivity_ViewBinding(RaiseEnquiryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RaiseEnquiryActivity_ViewBinding(final RaiseEnquiryActivity target, View source) {
        this.target = target;

        // Reused only for txChoosePromo, because that view is needed both as a typed field and as
        // the source of a click listener.
        View view;
        // Each lookup throws if the id is absent or the view has the wrong type. The quoted
        // description only feeds that error message.
        target.txProductName = Utils.findRequiredViewAsType(source, R.id.txProductName, "field 'txProductName'", TextView.class);
        target.txPrice = Utils.findRequiredViewAsType(source, R.id.txPrice, "field 'txPrice'", TextView.class);
        target.txPriceNote = Utils.findRequiredViewAsType(source, R.id.txPriceNote, "field 'txPriceNote'", TextView.class);
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
        target.txPriceTitle = Utils.findRequiredViewAsType(source, R.id.txPriceTitle, "field 'txPriceTitle'", TextView.class);
        target.btName = Utils.findRequiredViewAsType(source, R.id.btName, "field 'btName'", Button.class);
        target.numberPicker = Utils.findRequiredViewAsType(source, R.id.number_picker, "field 'numberPicker'", NumberPicker.class);
        target.etAdditionalMessage = Utils.findRequiredViewAsType(source, R.id.etAdditionalMessage, "field 'etAdditionalMessage'", EditText.class);
        target.spinner1 = Utils.findRequiredViewAsType(source, R.id.spinner1, "field 'spinner1'", Spinner.class);
        target.txPriceThrough = Utils.findRequiredViewAsType(source, R.id.txPriceThrough, "field 'txPriceThrough'", HtmlTextView.class);
        target.etCouponCode = Utils.findRequiredViewAsType(source, R.id.etCouponCode, "field 'etCouponCode'", EditText.class);
        target.btCouponCode = Utils.findRequiredViewAsType(source, R.id.btCouponCode, "field 'btCouponCode'", Button.class);
        target.txCouponTitle = Utils.findRequiredViewAsType(source, R.id.txCouponTitle, "field 'txCouponTitle'", TextView.class);
        target.txName = Utils.findRequiredViewAsType(source, R.id.txName, "field 'txName'", TextView.class);
        target.txPhone = Utils.findRequiredViewAsType(source, R.id.txPhone, "field 'txPhone'", TextView.class);
        target.txLoanTitle = Utils.findRequiredViewAsType(source, R.id.txLoanTitle, "field 'txLoanTitle'", TextView.class);
        target.radioLoanGroup = Utils.findRequiredViewAsType(source, R.id.radioLoanGroup, "field 'radioLoanGroup'", RadioGroup.class);
        target.liSpinnerCategory = Utils.findRequiredViewAsType(source, R.id.liSpinnerCategory, "field 'liSpinnerCategory'", LinearLayout.class);
        target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
        // Bound as a plain View with no cast, so any view type with this id is accepted.
        target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
        target.btAddCart = Utils.findRequiredViewAsType(source, R.id.btAddCart, "field 'btAddCart'", Button.class);
        target.liCouponLayout = Utils.findRequiredViewAsType(source, R.id.liCouponLayout, "field 'liCouponLayout'", LinearLayout.class);
        target.etAdditionalNumber = Utils.findRequiredViewAsType(source, R.id.etAdditionalNumber, "field 'etAdditionalNumber'", EditText.class);
        // Found once as an untyped View and then cast below, so the same instance serves as the
        // field and as the click source.
        view = Utils.findRequiredView(source, R.id.txChoosePromo, "field 'txChoosePromo' and method 'txChoosePromo'");
        target.txChoosePromo = Utils.castView(view, R.id.txChoosePromo, "field 'txChoosePromo'", TextView.class);
        viewTxChoosePromo = view;
        // Butter Knife's debouncing listener ignores further clicks until its reset is posted back
        // to the main thread, so a rapid double tap calls txChoosePromo once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Forwards the clicked view to the activity's handler.
                target.txChoosePromo(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be nulled before the activity's fields are cleared.
        RaiseEnquiryActivity target = this.target;
        // A second unbind lands here, because the first call already nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later unbind fails at the check above instead of clearing the
        // fields twice.
        this.target = null;

        // After this point every bound field on the activity is null, so no code may touch these
        // views after unbind.
        target.txProductName = null;
        target.txPrice = null;
        target.txPriceNote = null;
        target.etPrice = null;
        target.txPriceTitle = null;
        target.btName = null;
        target.numberPicker = null;
        target.etAdditionalMessage = null;
        target.spinner1 = null;
        target.txPriceThrough = null;
        target.etCouponCode = null;
        target.btCouponCode = null;
        target.txCouponTitle = null;
        target.txName = null;
        target.txPhone = null;
        target.txLoanTitle = null;
        target.radioLoanGroup = null;
        target.liSpinnerCategory = null;
        target.liProgress = null;
        target.content_network_view = null;
        target.btAddCart = null;
        target.liCouponLayout = null;
        target.etAdditionalNumber = null;
        target.txChoosePromo = null;

        // Cannot be null here, because the constructor always sets it and the target check above
        // passed. Removing the listener drops the anonymous listener that holds the activity.
        viewTxChoosePromo.setOnClickListener(null);
        viewTxChoosePromo = null;
    }
}

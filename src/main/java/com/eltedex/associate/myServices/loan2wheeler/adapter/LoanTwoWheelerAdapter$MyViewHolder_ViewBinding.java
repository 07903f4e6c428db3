/*
 * Binds the eight TextView fields of a LoanTwoWheelerAdapter.MyViewHolder to views in a row layout
 * by id, and clears them again on unbind. The constructor looks up each view under the given root
 * view and stores it in the holder. unbind nulls every field and the target, and it can succeed
 * only once per binding.
 */
package com.eltedex.associate.myServices.loan2wheeler.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class LoanTwoWheelerAdapter$MyViewHolder_ViewBinding
implements Unbinder {
    /**
     * Holder whose fields are filled here; it becomes null after unbind, and that null is what
     * marks the bindings as cleared.
     */
    private LoanTwoWheelerAdapter.MyViewHolder target;

    /**
     * Every lookup is required: Utils.findRequiredViewAsType throws if the id is absent under the
     * root view or has another type, and the quoted field name goes into that error. A layout
     * missing any of these ids therefore fails when the row is created, not later.
     */
    public LoanTwoWheelerAdapter$MyViewHolder_ViewBinding(LoanTwoWheelerAdapter.MyViewHolder myViewHolder, View view) {
        this.target = myViewHolder;
        myViewHolder.txProviderName = Utils.findRequiredViewAsType(view, R.id.txProviderName, "field 'txProviderName'", TextView.class);
        myViewHolder.txExpiryDate = Utils.findRequiredViewAsType(view, R.id.txExpiryDate, "field 'txExpiryDate'", TextView.class);
        myViewHolder.txACall = Utils.findRequiredViewAsType(view, R.id.txACall, "field 'txACall'", TextView.class);
        myViewHolder.txCustomerName = Utils.findRequiredViewAsType(view, R.id.txCustomerName, "field 'txCustomerName'", TextView.class);
        myViewHolder.txCurrentStatus = Utils.findRequiredViewAsType(view, R.id.txCurrentStatus, "field 'txCurrentStatus'", TextView.class);
        myViewHolder.txNumber = Utils.findRequiredViewAsType(view, R.id.txNumber, "field 'txNumber'", TextView.class);
        myViewHolder.txRejectionReason = Utils.findRequiredViewAsType(view, R.id.txRejectionReason, "field 'txRejectionReason'", TextView.class);
        myViewHolder.txApplicationID = Utils.findRequiredViewAsType(view, R.id.txApplicationID, "field 'txApplicationID'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is cleared before the fields, so the null check makes any later call fail.
        LoanTwoWheelerAdapter.MyViewHolder myViewHolder = this.target;
        if (myViewHolder != null) {
            this.target = null;
            myViewHolder.txProviderName = null;
            myViewHolder.txExpiryDate = null;
            myViewHolder.txACall = null;
            myViewHolder.txCustomerName = null;
            myViewHolder.txCurrentStatus = null;
            myViewHolder.txNumber = null;
            myViewHolder.txRejectionReason = null;
            myViewHolder.txApplicationID = null;
            return;
        }
        // A second unbind reaches here and throws instead of silently succeeding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}

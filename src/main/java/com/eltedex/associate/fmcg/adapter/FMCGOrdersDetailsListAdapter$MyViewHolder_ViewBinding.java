package com.eltedex.associate.fmcg.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

/**
 * Fills the row holder's four text views. Each lookup throws, naming the field, if the id is
 * missing or has another type.
 */
public class FMCGOrdersDetailsListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private FMCGOrdersDetailsListAdapter.MyViewHolder target;

    public FMCGOrdersDetailsListAdapter$MyViewHolder_ViewBinding(
            FMCGOrdersDetailsListAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.txProductName = Utils.findRequiredViewAsType(source, R.id.txProductName, "field 'txProductName'", TextView.class);
        target.txProductDesc = Utils.findRequiredViewAsType(source, R.id.txProductDesc, "field 'txProductDesc'", TextView.class);
        target.txProductPrice = Utils.findRequiredViewAsType(source, R.id.txProductPrice, "field 'txProductPrice'", TextView.class);
        target.txProductStatus = Utils.findRequiredViewAsType(source, R.id.txProductStatus, "field 'txProductStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        FMCGOrdersDetailsListAdapter.MyViewHolder target = this.target;
        // A second unbind throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the references stops the holder from keeping the row views after unbinding.
        target.txProductName = null;
        target.txProductDesc = null;
        target.txProductPrice = null;
        target.txProductStatus = null;
    }
}

package com.eltedex.associate.fmcg.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

/**
 * Fills the row holder's four views from the item view. Each lookup throws, naming the field, if
 * the id is missing or has the wrong type.
 */
public class FMCGCreateListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private FMCGCreateListAdapter.MyViewHolder target;

    public FMCGCreateListAdapter$MyViewHolder_ViewBinding(FMCGCreateListAdapter.MyViewHolder target,
            View source) {
        this.target = target;

        target.txProductName = Utils.findRequiredViewAsType(source, R.id.txProductName, "field 'txProductName'", TextView.class);
        target.txProductQuantity = Utils.findRequiredViewAsType(source, R.id.txProductQuantity, "field 'txProductQuantity'", TextView.class);
        target.txProductPrice = Utils.findRequiredViewAsType(source, R.id.txProductPrice, "field 'txProductPrice'", TextView.class);
        target.imgDelete = Utils.findRequiredViewAsType(source, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
    }

    @Override
    public void unbind() {
        FMCGCreateListAdapter.MyViewHolder target = this.target;
        // A second unbind throws instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the references keeps the holder from holding the row views after unbinding.
        target.txProductName = null;
        target.txProductQuantity = null;
        target.txProductPrice = null;
        target.imgDelete = null;
    }
}

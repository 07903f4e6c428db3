/*
 * Butter Knife binding for one customer search row: the constructor looks up five TextViews in the
 * inflated row view and stores them in the holder's fields, and unbind() clears them again.
 */
package com.eltedex.associate.sendMessage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class CustomersSMSSearchListAdapter$MyViewHolder_ViewBinding implements Unbinder {
	private CustomersSMSSearchListAdapter.MyViewHolder target;

	public CustomersSMSSearchListAdapter$MyViewHolder_ViewBinding(CustomersSMSSearchListAdapter.MyViewHolder target,
			View source) {
		this.target = target;

		// Each lookup throws if the row layout lacks that id or the view is not a TextView, so a
		// layout change fails at holder creation rather than at first use.
		target.txName = Utils.findRequiredViewAsType(source, R.id.txName, "field 'txName'", TextView.class);
		target.txId = Utils.findRequiredViewAsType(source, R.id.txId, "field 'txId'", TextView.class);
		target.txPhone = Utils.findRequiredViewAsType(source, R.id.txPhone, "field 'txPhone'", TextView.class);
		target.txVillage = Utils.findRequiredViewAsType(source, R.id.txVillage, "field 'txVillage'", TextView.class);
		target.txRegisterBy = Utils.findRequiredViewAsType(source, R.id.txRegisterBy, "field 'txRegisterBy'", TextView.class);
	}

	@Override
	public void unbind() {
		CustomersSMSSearchListAdapter.MyViewHolder target = this.target;
		// Unbinding a second time is an error, because target is nulled on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.txName = null;
		target.txId = null;
		target.txPhone = null;
		target.txVillage = null;
		target.txRegisterBy = null;
	}
}

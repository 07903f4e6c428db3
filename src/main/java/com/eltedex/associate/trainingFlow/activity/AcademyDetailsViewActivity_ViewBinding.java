/*
 * Butter Knife binding for the academy details screen: it fills the activity's five view fields
 * from its layout, and unbind() clears them.
 */
package com.eltedex.associate.trainingFlow.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class AcademyDetailsViewActivity_ViewBinding implements Unbinder {
	private AcademyDetailsViewActivity target;

	public AcademyDetailsViewActivity_ViewBinding(AcademyDetailsViewActivity target) {
		// With no source view given, looks the views up in the activity's window decor view.
		this(target, target.getWindow().getDecorView());
	}

	public AcademyDetailsViewActivity_ViewBinding(AcademyDetailsViewActivity target, View source) {
		this.target = target;

		target.recycler_view_data = Utils.findRequiredViewAsType(source, R.id.recycler_view_data, "field 'recycler_view_data'", RecyclerView.class);
		target.txNoData = Utils.findRequiredViewAsType(source, R.id.txNoData, "field 'txNoData'", TextView.class);
		target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
		// The two state views are bound as plain Views, so there is no type check beyond their
		// presence.
		target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
		target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
	}

	@Override
	public void unbind() {
		AcademyDetailsViewActivity target = this.target;
		// Calling unbind a second time throws, because the first call nulls target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recycler_view_data = null;
		target.txNoData = null;
		target.liProgress = null;
		target.content_empty_view = null;
		target.content_network_view = null;
	}
}

/*
 * Assigns ProviderPlansActivity's six view fields, the progress views, both lists and both tab
 * labels, from a source view, and fails with an error naming the field if any id is missing or has
 * another type. unbind nulls those fields and may run only once.
 */
package com.eltedex.associate.blockchain;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class ProviderPlansActivity_ViewBinding implements Unbinder {
    private ProviderPlansActivity target;

    public ProviderPlansActivity_ViewBinding(ProviderPlansActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public ProviderPlansActivity_ViewBinding(ProviderPlansActivity target, View source) {
        this.target = target;

        // The activity assigns these same fields again with findViewById after binding.
        target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
        target.rvPlans = Utils.findRequiredViewAsType(source, R.id.rvPlans, "field 'rvPlans'", RecyclerView.class);
        target.rvOffers = Utils.findRequiredViewAsType(source, R.id.rvOffers, "field 'rvOffers'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.txOffers = Utils.findRequiredViewAsType(source, R.id.txOffers, "field 'txOffers'", TextView.class);
        target.txPlans = Utils.findRequiredViewAsType(source, R.id.txPlans, "field 'txPlans'", TextView.class);
    }

    @Override
    public void unbind() {
        ProviderPlansActivity target = this.target;
        // A null target means unbind already ran; a second call throws instead of silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.liProgress = null;
        target.rvPlans = null;
        target.rvOffers = null;
        target.progressBar = null;
        target.txOffers = null;
        target.txPlans = null;
    }
}

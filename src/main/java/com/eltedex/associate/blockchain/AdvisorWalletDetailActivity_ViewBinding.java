/*
 * Connects AdvisorWalletDetailActivity's annotated fields to views found in a source view and
 * routes clicks on the data-error and network-error rows to dataError and networkError. The
 * one-argument constructor uses the activity window's decor view as that source. unbind clears the
 * fields and listeners and may run only once.
 */
package com.eltedex.associate.blockchain;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class AdvisorWalletDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can reach the activity; it becomes null after unbinding, which is how a
     * second unbind is detected.
     */
    private AdvisorWalletDetailActivity target;

    /**
     * The two clickable rows are kept so unbind can remove their listeners.
     */
    private View view7f090272;
    private View view7f090289;

    public AdvisorWalletDetailActivity_ViewBinding(AdvisorWalletDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AdvisorWalletDetailActivity_ViewBinding(final AdvisorWalletDetailActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is absent from the bound layout, so every id listed
        // here must exist in it.
        target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
        target.rvCycle = Utils.findRequiredViewAsType(source, R.id.rvCycle, "field 'rvCycle'", RecyclerView.class);
        target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
        target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
        view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
        view7f090272 = view;
        // The debouncing listener ignores a repeat click until the main thread has run its posted
        // reset, so a quick double tap starts one fetch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dataError();
            }
        });
        view = Utils.findRequiredView(source, R.id.liNetworkError, "method 'networkError'");
        view7f090289 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.networkError();
            }
        });
    }

    @Override
    public void unbind() {
        AdvisorWalletDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.liProgress = null;
        target.rvCycle = null;
        target.content_empty_view = null;
        target.content_network_view = null;

        // Listeners are cleared so the rows no longer reference the activity through the anonymous
        // listeners.
        view7f090272.setOnClickListener(null);
        view7f090272 = null;
        view7f090289.setOnClickListener(null);
        view7f090289 = null;
    }
}

package com.eltedex.associate.fmcg.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.eltedex.associate.R;

/**
 * Binds the activity's view fields and click handlers, and releases them in unbind.
 */
public class FMCGOrdersDetailsListActivity_ViewBinding implements Unbinder {
    private FMCGOrdersDetailsListActivity target;

    private View viewTxPayNow;
    private View viewDataError;
    private View viewNetworkError;

    public FMCGOrdersDetailsListActivity_ViewBinding(FMCGOrdersDetailsListActivity target) {
        // Uses the window's decor view as the root. Every required id must exist in the content
        // layout, or the findRequired calls throw.
        this(target, target.getWindow().getDecorView());
    }

    public FMCGOrdersDetailsListActivity_ViewBinding(final FMCGOrdersDetailsListActivity target, View source) {
        this.target = target;

        View view;
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
        target.txNoData = Utils.findRequiredViewAsType(source, R.id.txNoData, "field 'txNoData'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txPayNow, "field 'txPayNow' and method 'txPayNow'");
        target.txPayNow = Utils.castView(view, R.id.txPayNow, "field 'txPayNow'", TextView.class);
        viewTxPayNow = view;
        // The debouncing listener drops rapid repeated taps, so one burst of taps opens a single
        // pay dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.txPayNow(p0);
            }
        });
        target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
        // The empty and network views are bound without a type check, as plain Views.
        target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
        target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
        view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
        viewDataError = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dataError(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.liNetworkError, "method 'networkError'");
        viewNetworkError = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.networkError(p0);
            }
        });
    }

    /**
     * Can run only once: a second call throws because the target is already cleared.
     */
    @Override
    public void unbind() {
        FMCGOrdersDetailsListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first is what lets a repeated unbind be detected.
        this.target = null;

        target.listView = null;
        target.txNoData = null;
        target.txPayNow = null;
        target.liProgress = null;
        target.content_empty_view = null;
        target.content_network_view = null;
        target.mToolbar = null;
        target.searchView = null;

        // Click listeners are removed so the bound views no longer reference the activity.
        viewTxPayNow.setOnClickListener(null);
        viewTxPayNow = null;
        viewDataError.setOnClickListener(null);
        viewDataError = null;
        viewNetworkError.setOnClickListener(null);
        viewNetworkError = null;
    }
}

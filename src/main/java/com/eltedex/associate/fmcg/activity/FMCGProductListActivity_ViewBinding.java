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
 * Wires the activity's view fields and its two retry click handlers. unbind clears them all so
 * nothing keeps the activity reachable.
 */
public class FMCGProductListActivity_ViewBinding implements Unbinder {
    private FMCGProductListActivity target;
    private View dataErrorView;
    private View networkErrorView;

    public FMCGProductListActivity_ViewBinding(FMCGProductListActivity target) {
        // Binds from the window's decor view, so it only works after setContentView; onCreate
        // calls bind after setting the layout.
        this(target, target.getWindow().getDecorView());
    }

    public FMCGProductListActivity_ViewBinding(final FMCGProductListActivity target, View view) {
        this.target = target;
        // Each lookup throws if the id is missing or has another view type, and the message names
        // the field.
        target.listView = Utils.findRequiredViewAsType(view, R.id.listView, "field 'listView'", RecyclerView.class);
        target.txNoData = Utils.findRequiredViewAsType(view, R.id.txNoData, "field 'txNoData'", TextView.class);
        target.liProgress = Utils.findRequiredViewAsType(view, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
        target.content_empty_view = Utils.findRequiredView(view, R.id.content_empty_view, "field 'content_empty_view'");
        target.content_network_view = Utils.findRequiredView(view, R.id.content_network_view, "field 'content_network_view'");
        target.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.searchView = Utils.findRequiredViewAsType(view, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
        dataErrorView = Utils.findRequiredView(view, R.id.liDataError, "method 'dataError'");
        // The debouncing listener drops rapid repeat taps, so a double tap does not start two
        // reloads.
        dataErrorView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dataError(p0);
            }
        });
        networkErrorView = Utils.findRequiredView(view, R.id.liNetworkError, "method 'networkError'");
        networkErrorView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.networkError(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FMCGProductListActivity target = this.target;
        // Unbinding a second time is an error, not a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.listView = null;
        target.txNoData = null;
        target.liProgress = null;
        target.content_empty_view = null;
        target.content_network_view = null;
        target.mToolbar = null;
        target.searchView = null;
        // Listeners are removed before the references are dropped so the views stop pointing at
        // the activity.
        dataErrorView.setOnClickListener(null);
        dataErrorView = null;
        networkErrorView.setOnClickListener(null);
        networkErrorView = null;
    }
}

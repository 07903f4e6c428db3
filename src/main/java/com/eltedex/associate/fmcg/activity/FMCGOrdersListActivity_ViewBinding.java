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

public class FMCGOrdersListActivity_ViewBinding implements Unbinder {
    private FMCGOrdersListActivity target;

    private View viewNetworkError;
    private View viewDataError;
    private View viewRetailerOrders;
    private View viewMyOrders;

    public FMCGOrdersListActivity_ViewBinding(FMCGOrdersListActivity target) {
        // With no root view given, views are looked up from the window's decor view, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public FMCGOrdersListActivity_ViewBinding(final FMCGOrdersListActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is missing or has the wrong type. The quoted text names
        // the field in that error.
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
        target.txNoData = Utils.findRequiredViewAsType(source, R.id.txNoData, "field 'txNoData'", TextView.class);
        target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
        target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
        target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
        target.rlSpinner = Utils.findRequiredViewAsType(source, R.id.rlSpinner, "field 'rlSpinner'", LinearLayout.class);
        // This view is both a field and a click target, so it is looked up once and then cast.
        view = Utils.findRequiredView(source, R.id.txMyOrders, "field 'txMyOrders' and method 'txMyOrders'");
        target.txMyOrders = Utils.castView(view, R.id.txMyOrders, "field 'txMyOrders'", TextView.class);
        viewMyOrders = view;
        // Debouncing ignores repeat clicks until the first has been handled, so a double tap does
        // not start two fetches.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.txMyOrders();
            }
        });
        view = Utils.findRequiredView(source, R.id.txRetailerOrders, "field 'txRetailerOrders' and method 'txRetailerOrders'");
        target.txRetailerOrders = Utils.castView(view, R.id.txRetailerOrders, "field 'txRetailerOrders'", TextView.class);
        viewRetailerOrders = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.txRetailerOrders();
            }
        });
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
        // The retry containers are only click targets and are not stored on the activity.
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

    @Override
    public void unbind() {
        FMCGOrdersListActivity target = this.target;
        // Calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.txNoData = null;
        target.liProgress = null;
        target.content_empty_view = null;
        target.content_network_view = null;
        target.rlSpinner = null;
        target.txMyOrders = null;
        target.txRetailerOrders = null;
        target.mToolbar = null;
        target.searchView = null;

        // Removing the listeners stops the views from keeping the activity reachable after
        // unbinding.
        viewMyOrders.setOnClickListener(null);
        viewMyOrders = null;
        viewRetailerOrders.setOnClickListener(null);
        viewRetailerOrders = null;
        viewDataError.setOnClickListener(null);
        viewDataError = null;
        viewNetworkError.setOnClickListener(null);
        viewNetworkError = null;
    }
}

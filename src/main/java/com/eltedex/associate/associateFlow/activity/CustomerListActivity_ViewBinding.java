/*
 * Connects CustomerListActivity's annotated fields and click handlers to the views in its layout,
 * and undoes this in unbind. The one-argument constructor searches the window's decor view, so it
 * can only work after setContentView has run. Each required lookup throws if its id is absent.
 * Clicks on the register button and the two error views are debounced and forwarded to
 * registerCustomer, dataError and networkError. Those three views are kept so that unbind can
 * detach their listeners.
 */
package com.eltedex.associate.associateFlow.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.eltedex.associate.R;

public class CustomerListActivity_ViewBinding implements Unbinder {
    private CustomerListActivity target;

    private View viewRegisterCustomer;
    private View viewDataError;
    private View viewNetworkError;

    public CustomerListActivity_ViewBinding(CustomerListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CustomerListActivity_ViewBinding(final CustomerListActivity target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
        target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
        target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
        target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
        // The register button is looked up once and used both as the cast field and as the view
        // that gets the click listener.
        viewRegisterCustomer = Utils.findRequiredView(source, R.id.btRegisterCustomer, "field 'btRegisterCustomer' and method 'registerCustomer'");
        target.btRegisterCustomer = Utils.castView(viewRegisterCustomer, R.id.btRegisterCustomer, "field 'btRegisterCustomer'", Button.class);
        viewRegisterCustomer.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.registerCustomer();
            }
        });
        viewDataError = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
        viewDataError.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.dataError(clicked);
            }
        });
        viewNetworkError = Utils.findRequiredView(source, R.id.liNetworkError, "method 'networkError'");
        viewNetworkError.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.networkError(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        CustomerListActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields and listeners removes the links between the activity and its views,
        // in both directions.
        target.listView = null;
        target.liProgress = null;
        target.content_network_view = null;
        target.content_empty_view = null;
        target.mToolbar = null;
        target.searchView = null;
        target.btRegisterCustomer = null;

        viewRegisterCustomer.setOnClickListener(null);
        viewRegisterCustomer = null;
        viewDataError.setOnClickListener(null);
        viewDataError = null;
        viewNetworkError.setOnClickListener(null);
        viewNetworkError = null;
    }
}

/*
 * Copies views from the fragment's inflated layout into CustomerListFragment's fields and routes
 * taps on the two retry views to dataError and networkError. The constructor must run before those
 * fields are used; unbind then nulls the fields and removes the listeners.
 */
package com.eltedex.associate.associateFlow.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class CustomerListFragment_ViewBinding implements Unbinder {
    private CustomerListFragment target;

    /**
     * Kept so unbind can remove the click listeners set on them.
     */
    private View viewLiDataError;
    private View viewLiNetworkError;

    @UiThread
    public CustomerListFragment_ViewBinding(final CustomerListFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, naming the field
        // or method in the message.
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
        target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'"   , LinearLayout.class);
        target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
        target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");

        View view;
        view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
        viewLiDataError = view;
        // DebouncingOnClickListener ignores a repeat tap that arrives before the first is handled,
        // so a double tap starts one reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dataError(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.liNetworkError, "method 'networkError'");
        viewLiNetworkError = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.networkError(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CustomerListFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.listView = null;
        target.liProgress  = null;
        target.content_empty_view = null;
        target.content_network_view = null;

        viewLiDataError.setOnClickListener(null);
        viewLiDataError = null;

        viewLiNetworkError.setOnClickListener(null);
        viewLiNetworkError = null;
    }
}

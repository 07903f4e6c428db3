/*
 * Binds the enquiry list screen that EnquiriesOrderCreatedFragment shows. The constructor looks up
 * each view in the inflated layout and stores it in the fragment's fields. It also wires the
 * data-error and network-error panels to the fragment's reload methods. unbind undoes all of this.
 * The constructor must run after the layout is inflated, and unbind may be called only once.
 */
package com.eltedex.associate.associateFlow.fragments.enquiry;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class EnquiriesOrderCreatedFragment_ViewBinding implements Unbinder {
    /**
     * Cleared to null by unbind; a null value marks the bindings as already released.
     */
    private EnquiriesOrderCreatedFragment target;

    /**
     * Kept so unbind can detach the click listener from the same view later.
     */
    private View liDataErrorView;
    private View liNetworkErrorView;

    public EnquiriesOrderCreatedFragment_ViewBinding(final EnquiriesOrderCreatedFragment target, View source) {
        this.target = target;

        View view;
        // Fails with an exception naming the field if the layout lacks this id or the view is not
        // a GridView.
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", GridView.class);
        target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
        target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
        target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
        view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
        liDataErrorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dataError();
            }
        });
        view = Utils.findRequiredView(source, R.id.liNetworkError, "method 'networkError'");
        liNetworkErrorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.networkError();
            }
        });
    }

    @Override
    public void unbind() {
        EnquiriesOrderCreatedFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.liProgress = null;
        target.content_empty_view = null;
        target.content_network_view = null;

        liDataErrorView.setOnClickListener(null);
        liDataErrorView = null;
        liNetworkErrorView.setOnClickListener(null);
        liNetworkErrorView = null;
    }
}

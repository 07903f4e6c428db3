/*
 * Connects EnquiryFragment to its inflated layout: the list, progress bar and two status panels go
 * into the fragment's fields. Taps on the empty-data and network-error panels call dataError and
 * liNetworkError to reload the list. unbind releases the fields and listeners, and throws if
 * called a second time.
 */
package com.eltedex.associate.associateFlow.fragments.enquiry;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class EnquiryFragment_ViewBinding implements Unbinder {
    private EnquiryFragment target;

    private View liDataErrorView;
    private View liNetworkErrorView;

    public EnquiryFragment_ViewBinding(final EnquiryFragment target, View source) {
        this.target = target;

        View view;
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
        target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
        target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
        target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
        // The error text names the handler method, so a missing id points at the method that needs
        // it.
        view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
        liDataErrorView = view;
        // The debouncing listener filters taps that arrive in quick succession, limiting duplicate
        // reload requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dataError();
            }
        });
        view = Utils.findRequiredView(source, R.id.liNetworkError, "method 'liNetworkError'");
        liNetworkErrorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.liNetworkError();
            }
        });
    }

    @Override
    public void unbind() {
        EnquiryFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.liProgress = null;
        target.content_empty_view = null;
        target.content_network_view = null;

        // Listeners are removed so the views no longer hold a reference to the fragment.
        liDataErrorView.setOnClickListener(null);
        liDataErrorView = null;
        liNetworkErrorView.setOnClickListener(null);
        liNetworkErrorView = null;
    }
}

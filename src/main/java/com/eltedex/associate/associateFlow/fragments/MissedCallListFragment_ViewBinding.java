/*
 * Binds a missed-call list fragment's grid, progress bar and two state views to its fields. It
 * also attaches debounced click listeners to the data-error and network-error views, which call
 * dataError and networkError. There is only the two-argument constructor, so the caller supplies
 * the fragment's root view. The two error views are not target fields, so their references are
 * kept here for unbind to detach.
 */
package com.eltedex.associate.associateFlow.fragments;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

/**
 * Binds the views and click handlers of MissedCallListFragment from its layout. A missing id or a
 * wrong type fails when binding; unbind clears the fields and listeners and throws if called
 * twice.
 */
public class MissedCallListFragment_ViewBinding implements Unbinder {
    private MissedCallListFragment target;

    /**
     * These two fields exist only so unbind can remove the listeners. The views are not fields of
     * the fragment.
     */
    private View viewLiDataError;
    private View viewLiNetworkError;

    public MissedCallListFragment_ViewBinding(final MissedCallListFragment target, View source) {
        this.target = target;

        View view;
        // Cast to GridView, so binding fails if the layout uses another list type under this id.
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", GridView.class);
        target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
        // Bound as a plain View with no cast.
        target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
        target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
        // A method-only binding. The description names the method for the error message if the id
        // is missing.
        view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
        viewLiDataError = view;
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
        MissedCallListFragment target = this.target;
        // A second unbind throws here, because the first call already nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.liProgress = null;
        target.content_empty_view = null;
        target.content_network_view = null;

        // Each anonymous listener holds the fragment, so it is removed before the reference is
        // dropped.
        viewLiDataError.setOnClickListener(null);
        viewLiDataError = null;
        viewLiNetworkError.setOnClickListener(null);
        viewLiNetworkError = null;
    }
}

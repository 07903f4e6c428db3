/*
 * Binds PromoCodesListActivity's view fields to views found under a source view, and attaches
 * click listeners to the data-error and network-error views that forward to the activity's
 * dataError and networkError methods. The binding keeps the target and both clickable views, so
 * unbind can later null the activity's fields and detach those listeners. unbind may be called
 * only once; a second call throws.
 */
package com.eltedex.associate.blockchain;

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

public class PromoCodesListActivity_ViewBinding implements Unbinder {
    private PromoCodesListActivity target;
    /**
     * Kept only so unbind can remove the listener from this view; the activity itself holds no
     * field for it.
     */
    private View viewDataError;
    private View viewNetworkError;

    public PromoCodesListActivity_ViewBinding(PromoCodesListActivity target) {
        // The decor view is the window's root, so every id below is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public PromoCodesListActivity_ViewBinding(final PromoCodesListActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup stops binding with an error naming the field in its description string if
        // the id is missing or the view has another type.
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
        target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
        target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
        target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
        target.txNoData = Utils.findRequiredViewAsType(source, R.id.txNoData, "field 'txNoData'", TextView.class);
        view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
        viewDataError = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession, so
        // dataError runs once per burst of taps.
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
        PromoCodesListActivity target = this.target;
        // A null target means unbind already ran; the binding cannot be reused after that.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.listView = null;
        target.liProgress = null;
        target.content_network_view = null;
        target.content_empty_view = null;
        target.mToolbar = null;
        target.searchView = null;
        target.txNoData = null;

        // Clearing the listener drops the anonymous class, which holds the activity, from the
        // view.
        viewDataError.setOnClickListener(null);
        this.viewDataError = null;
        viewNetworkError.setOnClickListener(null);
        this.viewNetworkError = null;
    }
}

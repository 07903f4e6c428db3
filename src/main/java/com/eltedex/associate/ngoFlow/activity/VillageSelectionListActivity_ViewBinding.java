/*
 * Connects VillageSelectionListActivity's annotated view fields to its layout and sends taps on
 * the two retry panels to liDataError and networkError. Each lookup requires the id to exist with
 * the expected type, or the binding fails with an exception. unbind clears the fields and detaches
 * the listeners, and it can run only once.
 */
package com.eltedex.associate.ngoFlow.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.eltedex.associate.R;

public class VillageSelectionListActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; a null value means the bindings were already cleared.
     */
    private VillageSelectionListActivity target;
    private View liDataErrorView;
    private View liNetworkErrorView;

    public VillageSelectionListActivity_ViewBinding(VillageSelectionListActivity target) {
        // Looks views up under the window's decor view, so the layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public VillageSelectionListActivity_ViewBinding(final VillageSelectionListActivity target, View source) {
        this.target = target;

        View view;
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", GridView.class);
        target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // This binding assigns searchView before onCreate's setSearchView runs, so the field is
        // never null when that method looks it up again.
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
        target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
        target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
        view = Utils.findRequiredView(source, R.id.liDataError, "method 'liDataError'");
        liDataErrorView = view;
        // Clicks are debounced, so rapid taps on a retry panel do not start overlapping fetches.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.liDataError(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.liNetworkError, "method 'networkError'");
        liNetworkErrorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.networkError(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VillageSelectionListActivity target = this.target;
        // A second unbind throws rather than acting on views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.liProgress = null;
        target.mToolbar = null;
        target.searchView = null;
        target.content_empty_view = null;
        target.content_network_view = null;

        // Listeners are removed so the retry panels no longer reference the activity through the
        // captured target.
        liDataErrorView.setOnClickListener(null);
        liDataErrorView = null;
        liNetworkErrorView.setOnClickListener(null);
        liNetworkErrorView = null;
    }
}

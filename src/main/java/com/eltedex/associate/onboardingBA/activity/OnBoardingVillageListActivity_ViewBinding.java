/*
 * Finds each annotated view of the activity inside a root view, stores it in the matching field
 * and wires the two retry views to dataError and networkError; unbind reverses all of this. The
 * single-argument constructor uses the window's decor view as the root, so it must run after the
 * content view is set.
 */
package com.eltedex.associate.onboardingBA.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.eltedex.associate.R;

public class OnBoardingVillageListActivity_ViewBinding implements Unbinder {
    private OnBoardingVillageListActivity target;

    private View viewDataError;
    private View viewNetworkError;

    public OnBoardingVillageListActivity_ViewBinding(OnBoardingVillageListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OnBoardingVillageListActivity_ViewBinding(final OnBoardingVillageListActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has the wrong type, and the quoted
        // text names the field in that error.
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", GridView.class);
        target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
        target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
        target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
        view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
        // The click views are kept so unbind can remove their listeners; DebouncingOnClickListener
        // ignores rapid repeated taps.
        viewDataError = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dataError();
            }
        });
        view = Utils.findRequiredView(source, R.id.liNetworkError, "method 'networkError'");
        viewNetworkError = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.networkError();
            }
        });
    }

    /**
     * Can run only once: target is cleared here, so a second call throws IllegalStateException.
     */
    @Override
    public void unbind() {
        OnBoardingVillageListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.liProgress = null;
        target.content_empty_view = null;
        target.content_network_view = null;
        target.mToolbar = null;
        target.searchView = null;

        viewDataError.setOnClickListener(null);
        viewDataError = null;
        viewNetworkError.setOnClickListener(null);
        viewNetworkError = null;
    }
}

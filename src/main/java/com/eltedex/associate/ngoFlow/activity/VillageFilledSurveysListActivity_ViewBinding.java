/*
 * Connects VillageFilledSurveysListActivity's annotated view fields to the inflated layout and
 * routes clicks to its handler methods. The constructor looks up each view by id in source and
 * casts it to the field's type. A missing id or a wrong type stops the binding with an exception.
 * It then installs debouncing listeners on the add button and the two retry panels. unbind
 * reverses this: it nulls the activity's view fields and detaches the listeners, so the views no
 * longer point back to the activity.
 */
package com.eltedex.associate.ngoFlow.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.eltedex.associate.R;

public class VillageFilledSurveysListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is also how a second unbind is detected.
     */
    private VillageFilledSurveysListActivity target;
    /**
     * The clickable views are kept so unbind can remove their listeners after the activity's
     * fields have been cleared.
     */
    private View btAddNewView;
    private View liDataErrorView;
    private View liNetworkErrorView;

    public VillageFilledSurveysListActivity_ViewBinding(VillageFilledSurveysListActivity target) {
        // Binds against the window's decor view, so the activity must already have called
        // setContentView; otherwise the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public VillageFilledSurveysListActivity_ViewBinding(final VillageFilledSurveysListActivity target, View source) {
        this.target = target;

        View view;
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", GridView.class);
        target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // btAddNew is both a bound field and a click target, so it is looked up once, cast for the
        // field, and given the listener that calls nextScreen.
        view = Utils.findRequiredView(source, R.id.btAddNew, "field 'btAddNew' and method 'nextScreen'");
        target.btAddNew = Utils.castView(view, R.id.btAddNew, "field 'btAddNew'", TextView.class);
        btAddNewView = view;
        // The debouncing listener collapses rapid repeated taps, so a double tap does not start
        // two survey fetches.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nextScreen();
            }
        });
        target.txEmpty = Utils.findRequiredViewAsType(source, R.id.txEmpty, "field 'txEmpty'", TextView.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
        target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
        target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
        view = Utils.findRequiredView(source, R.id.liDataError, "method 'liDataError'");
        liDataErrorView = view;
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
        VillageFilledSurveysListActivity target = this.target;
        // Unbinding twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.liProgress = null;
        target.mToolbar = null;
        target.btAddNew = null;
        target.txEmpty = null;
        target.searchView = null;
        target.content_empty_view = null;
        target.content_network_view = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views
        // stop holding the activity.
        btAddNewView.setOnClickListener(null);
        btAddNewView = null;
        liDataErrorView.setOnClickListener(null);
        liDataErrorView = null;
        liNetworkErrorView.setOnClickListener(null);
        liNetworkErrorView = null;
    }
}

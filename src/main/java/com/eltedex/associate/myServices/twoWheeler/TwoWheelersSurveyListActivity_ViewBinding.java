package com.eltedex.associate.myServices.twoWheeler;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.eltedex.associate.R;

/**
 * Butter Knife binding for the activity. It writes straight into the target's fields, so those
 * fields cannot be private. A view id missing from the layout makes the constructor throw.
 */
public class TwoWheelersSurveyListActivity_ViewBinding implements Unbinder {
    private TwoWheelersSurveyListActivity target;

    private View viewDataError;
    private View viewNetworkError;

    @UiThread
    public TwoWheelersSurveyListActivity_ViewBinding(TwoWheelersSurveyListActivity target) {
        // Uses the window's decor view as the root for every view lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TwoWheelersSurveyListActivity_ViewBinding(final TwoWheelersSurveyListActivity target, View source) {
        this.target = target;

        target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
        target.rvCycle = Utils.findRequiredViewAsType(source, R.id.rvCycle, "field 'rvCycle'", RecyclerView.class);
        target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
        target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
        target.txNoData = Utils.findRequiredViewAsType(source, R.id.txNoData, "field 'txNoData'", TextView.class);
        target.txRefresh = Utils.findRequiredViewAsType(source, R.id.txRefresh, "field 'txRefresh'", ImageView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
        viewDataError = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
        // The debouncing listener drops repeat clicks that arrive in quick succession, so a retry
        // cannot fire twice at once.
        viewDataError.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dataError();
            }
        });
        viewNetworkError = Utils.findRequiredView(source, R.id.liNetworkError, "method 'networkError'");
        viewNetworkError.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.networkError();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TwoWheelersSurveyListActivity target = this.target;
        // Unbinding twice throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.liProgress = null;
        target.rvCycle = null;
        target.content_empty_view = null;
        target.content_network_view = null;
        target.txNoData = null;
        target.txRefresh = null;
        target.mToolbar = null;
        target.searchView = null;

        // The click listeners are detached so that the retry views no longer hold a reference to
        // the activity.
        viewDataError.setOnClickListener(null);
        viewDataError = null;
        viewNetworkError.setOnClickListener(null);
        viewNetworkError = null;
    }
}

/*
 * Binds the views and click handlers of FacebookSurveyDetailsActivity for ButterKnife. The
 * constructor fills the activity's view fields from the layout and attaches debounced click
 * listeners to the two retry views, and unbind reverses all of it. The two listener views are kept
 * in fields so that unbind can detach them.
 */
package com.eltedex.associate.mobilization.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class FacebookSurveyDetailsActivity_ViewBinding implements Unbinder {
    private FacebookSurveyDetailsActivity target;

    private View liDataErrorView;

    private View liNetworkErrorView;

    @UiThread
    public FacebookSurveyDetailsActivity_ViewBinding(FacebookSurveyDetailsActivity target) {
        // With no explicit root, views are searched from the window's decor view, so
        // setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FacebookSurveyDetailsActivity_ViewBinding(final FacebookSurveyDetailsActivity target,
            View source) {
        this.target = target;

        View view;
        // Each findRequired call throws if the id is missing from the layout or has the wrong
        // type, and the quoted string names the field or method in that message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
        target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
        target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
        view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
        liDataErrorView = view;
        // The debouncing listener ignores a second click that arrives before it re-enables itself,
        // so a quick double tap starts one retry.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dataError(p0);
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
    @CallSuper
    public void unbind() {
        FacebookSurveyDetailsActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.liProgress = null;
        target.content_empty_view = null;
        target.content_network_view = null;

        // The listeners are removed so the views no longer hold the activity through the anonymous
        // listener classes.
        liDataErrorView.setOnClickListener(null);
        liDataErrorView = null;
        liNetworkErrorView.setOnClickListener(null);
        liNetworkErrorView = null;
    }
}

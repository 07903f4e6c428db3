/*
 * Binds OrderListActivity's list, progress and two overlay views from its layout and routes clicks
 * on the two error views to dataError and networkError, implementing ButterKnife's Unbinder. The
 * constructor throws if any of these ids is missing from the layout. unbind clears the activity's
 * fields and removes both listeners, and it throws if called a second time.
 */
package com.eltedex.associate.associateFlow.activity.order;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class OrderListActivity_ViewBinding implements Unbinder {
    private OrderListActivity target;
    /**
     * These are the only references to the clickable error views, kept so unbind can detach their
     * listeners.
     */
    private View liDataErrorView;
    private View liNetworkErrorView;

    public OrderListActivity_ViewBinding(OrderListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
        this.target = target;
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
        target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
        target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
        target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
        View view;
        // The activity has no field for this view, so a missing id is reported against the method
        // name.
        view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
        liDataErrorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dataError();
            }
        });
        view = Utils.findRequiredView(source, R.id.liNetworkError, "method 'networkError'");
        liNetworkErrorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.networkError();
            }
        });
    }

    @Override
    public void unbind() {
        OrderListActivity target = this.target;
        // A null target means unbind already ran; failing here stops a second pass over views that
        // were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.listView = null;
        target.liProgress = null;
        target.content_empty_view = null;
        target.content_network_view = null;
        // Removing the listeners drops their hold on the captured activity once its views are
        // released.
        liDataErrorView.setOnClickListener(null);
        liDataErrorView = null;
        liNetworkErrorView.setOnClickListener(null);
        liNetworkErrorView = null;
    }
}

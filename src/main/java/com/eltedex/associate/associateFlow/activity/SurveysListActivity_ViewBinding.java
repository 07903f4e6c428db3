/*
 * Connects SurveysListActivity's bound fields and click handlers to views found in a layout, and
 * undoes that link on unbind. The one-argument constructor searches the activity window's decor
 * view. The two-argument one fills each field, and Utils.findRequired fails if an id is absent or
 * of the wrong type. It keeps the three clickable views so unbind can remove their listeners.
 */
package com.eltedex.associate.associateFlow.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class SurveysListActivity_ViewBinding implements Unbinder {
    private SurveysListActivity target;

    /**
     * Held only so unbind can detach the click listeners.
     */
    private View liDataErrorView,
            liNetworkErrorView,
            txChatSupportView;

    public SurveysListActivity_ViewBinding(SurveysListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SurveysListActivity_ViewBinding(final SurveysListActivity target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", GridView.class);
        target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
        target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
        target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
        liDataErrorView = view;
        // DebouncingOnClickListener filters rapid repeat taps before forwarding to the activity.
        // This matters because each retry starts a network request.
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

        view = Utils.findRequiredView(source, R.id.txChatSupport, "method 'chatSupport'");
        txChatSupportView = view;
        // Forwards taps on the chat link to chatSupport, which is package-private and reachable
        // from this class in the same package.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chatSupport();
            }
        });
    }

    @Override
    public void unbind() {
        SurveysListActivity target = this.target;
        // A second unbind throws; target is cleared first, so the binding counts as released from
        // here on.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the layout's views after unbind.
        target.listView = null;
        target.liProgress = null;
        target.content_empty_view = null;
        target.content_network_view = null;
        target.swipeRefreshLayout = null;

        // Removing the listeners breaks the references from the views back to the activity.
        liDataErrorView.setOnClickListener(null);
        liDataErrorView = null;
        liNetworkErrorView.setOnClickListener(null);
        liNetworkErrorView = null;
        txChatSupportView.setOnClickListener(null);
        txChatSupportView = null;
    }
}

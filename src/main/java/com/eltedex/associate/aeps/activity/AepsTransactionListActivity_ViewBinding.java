/*
 * Binds an AepsTransactionListActivity to its layout. The constructor looks up each view by id,
 * stores it in a field of the activity, and attaches click listeners that call the activity's
 * handler methods. unbind later reverses all of this. The binding keeps its own references to the
 * seven clickable views, so unbind can still detach their listeners after it has set the
 * activity's fields to null. Construct the binding before the activity's view fields are used, and
 * call unbind only once.
 */
package com.eltedex.associate.aeps.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

public class AepsTransactionListActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields get filled. unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    private AepsTransactionListActivity target;

    /**
     * The clickable views are also kept here, apart from the activity's fields, because unbind
     * nulls those fields before it removes the listeners.
     */
    private View viewDataError;

    private View viewNetworkError;

    private View viewAllList;

    private View viewSuccess;

    private View viewInitiated;

    private View viewRefunded;

    private View viewHold;

    public AepsTransactionListActivity_ViewBinding(AepsTransactionListActivity target) {
        // Searches from the window's decor view, so every id below must exist in the activity's
        // content view once that view has been set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each listener closes over the final target, so the views keep a path back to the activity
     * until unbind removes the listeners.
     */
    public AepsTransactionListActivity_ViewBinding(final AepsTransactionListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is missing or the view
        // has another type. The quoted text names the field in that error.
        target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
        target.rvTransactions = Utils.findRequiredViewAsType(source, R.id.rvTransactions, "field 'rvTransactions'", RecyclerView.class);
        target.txNoData = Utils.findRequiredViewAsType(source, R.id.txNoData, "field 'txNoData'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
        // The two content views are stored as plain View with no type check. The description names
        // both the field and the handler, so a missing view is reported with both.
        view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view' and method 'dataError'");
        target.content_empty_view = view;
        viewDataError = view;
        // DebouncingOnClickListener ignores clicks on any debounced view until the re-enable step
        // it posts after a click has run. A fast double tap therefore calls dataError once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dataError();
            }
        });
        view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view' and method 'networkError'");
        target.content_network_view = view;
        viewNetworkError = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.networkError();
            }
        });
        view = Utils.findRequiredView(source, R.id.txAll, "field 'txAll' and method 'allList'");
        // The same lookup result is cast with castView, which throws if the view is not a
        // TextView. viewAllList keeps the uncast reference.
        target.txAll = Utils.castView(view, R.id.txAll, "field 'txAll'", TextView.class);
        viewAllList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.allList();
            }
        });
        view = Utils.findRequiredView(source, R.id.txSuccess, "field 'txSuccess' and method 'success'");
        target.txSuccess = Utils.castView(view, R.id.txSuccess, "field 'txSuccess'", TextView.class);
        viewSuccess = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.success();
            }
        });
        view = Utils.findRequiredView(source, R.id.txInitiated, "field 'txInitiated' and method 'Initiated'");
        target.txInitiated = Utils.castView(view, R.id.txInitiated, "field 'txInitiated'", TextView.class);
        viewInitiated = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Initiated();
            }
        });
        view = Utils.findRequiredView(source, R.id.txRefunded, "field 'txRefunded' and method 'refunded'");
        target.txRefunded = Utils.castView(view, R.id.txRefunded, "field 'txRefunded'", TextView.class);
        viewRefunded = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.refunded();
            }
        });
        view = Utils.findRequiredView(source, R.id.txHold, "field 'txHold' and method 'hold'");
        target.txHold = Utils.castView(view, R.id.txHold, "field 'txHold'", TextView.class);
        viewHold = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.hold();
            }
        });
    }

    @Override
    public void unbind() {
        AepsTransactionListActivity target = this.target;
        // A null target means unbind already ran. A second call fails here instead of
        // dereferencing the view fields that were cleared below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.liProgress = null;
        target.rvTransactions = null;
        target.txNoData = null;
        target.mToolbar = null;
        target.searchView = null;
        target.content_empty_view = null;
        target.content_network_view = null;
        target.txAll = null;
        target.txSuccess = null;
        target.txInitiated = null;
        target.txRefunded = null;
        target.txHold = null;

        // Listeners are detached through the binding's own references, so the views stop holding
        // the anonymous listeners and, through them, the activity.
        viewDataError.setOnClickListener(null);
        viewDataError = null;
        viewNetworkError.setOnClickListener(null);
        viewNetworkError = null;
        viewAllList.setOnClickListener(null);
        viewAllList = null;
        viewSuccess.setOnClickListener(null);
        viewSuccess = null;
        viewInitiated.setOnClickListener(null);
        viewInitiated = null;
        viewRefunded.setOnClickListener(null);
        viewRefunded = null;
        viewHold.setOnClickListener(null);
        viewHold = null;
    }
}

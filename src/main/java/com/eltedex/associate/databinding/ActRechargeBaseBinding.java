/*
 * Binds the act_recharge_base layout, whose root is a RelativeLayout, to typed references for ten
 * descendant views: two RecyclerViews, a SwipeRefreshLayout, five TextViews and two containers.
 * Both inflate overloads end in bind. bind looks each view up under the root in a fixed order,
 * then either builds the binding with all ten or throws, naming the first id it could not find.
 * The finished binding keeps the root behind getRoot and the ten views in final public fields, so
 * callers read views from it instead of searching the tree again.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * and set once.
 */
public final class ActRechargeBaseBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout liTop;

    @NonNull
    public final RelativeLayout rechargeRelativeLayout;

    @NonNull
    public final RecyclerView rvDTH;

    @NonNull
    public final RecyclerView rvRecharge;

    /**
     * The field name differs from its layout id, swipe_refresh_layout, so search the layout XML by
     * that id, not by the field name.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView txDTH;

    @NonNull
    public final TextView txDthTitle;

    @NonNull
    public final TextView txPassbook;

    @NonNull
    public final TextView txPrepaid;

    @NonNull
    public final TextView txPrepaidTitle;

    private ActRechargeBaseBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout liTop,
            @NonNull RelativeLayout rechargeRelativeLayout, @NonNull RecyclerView rvDTH,
            @NonNull RecyclerView rvRecharge, @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull TextView txDTH, @NonNull TextView txDthTitle, @NonNull TextView txPassbook,
            @NonNull TextView txPrepaid, @NonNull TextView txPrepaidTitle) {
        this.rootView = rootView;
        this.liTop = liTop;
        this.rechargeRelativeLayout = rechargeRelativeLayout;
        this.rvDTH = rvDTH;
        this.rvRecharge = rvRecharge;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.txDTH = txDTH;
        this.txDthTitle = txDthTitle;
        this.txPassbook = txPassbook;
        this.txPrepaid = txPrepaid;
        this.txPrepaidTitle = txPrepaidTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActRechargeBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root gets no layout params from a container, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActRechargeBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false: the parent, if given, only supplies layout params,
        // and attaching is left to the next step.
        View root = inflater.inflate(R.layout.act_recharge_base, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActRechargeBaseBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so the error can name the missing view.
        int id;
        // The labelled block holds every lookup: reaching its end returns the binding, and any
        // break jumps past it to the error, with id still naming the view that was not found.
        missingId: {
            id = R.id.liTop;
            LinearLayout liTop = rootView.findViewById(R.id.liTop);
            if (liTop == null) {
                break missingId;
            }

            id = R.id.rechargeRelativeLayout;
            RelativeLayout rechargeRelativeLayout = rootView.findViewById(
                    R.id.rechargeRelativeLayout);
            if (rechargeRelativeLayout == null) {
                break missingId;
            }

            id = R.id.rvDTH;
            RecyclerView rvDTH = rootView.findViewById(R.id.rvDTH);
            if (rvDTH == null) {
                break missingId;
            }

            id = R.id.rvRecharge;
            RecyclerView rvRecharge = rootView.findViewById(R.id.rvRecharge);
            if (rvRecharge == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(
                    R.id.swipe_refresh_layout);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.txDTH;
            TextView txDTH = rootView.findViewById(R.id.txDTH);
            if (txDTH == null) {
                break missingId;
            }

            id = R.id.txDthTitle;
            TextView txDthTitle = rootView.findViewById(R.id.txDthTitle);
            if (txDthTitle == null) {
                break missingId;
            }

            id = R.id.txPassbook;
            TextView txPassbook = rootView.findViewById(R.id.txPassbook);
            if (txPassbook == null) {
                break missingId;
            }

            id = R.id.txPrepaid;
            TextView txPrepaid = rootView.findViewById(R.id.txPrepaid);
            if (txPrepaid == null) {
                break missingId;
            }

            id = R.id.txPrepaidTitle;
            TextView txPrepaidTitle = rootView.findViewById(R.id.txPrepaidTitle);
            if (txPrepaidTitle == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a RelativeLayout; another root type
            // fails here with ClassCastException even though every child was found.
            return new ActRechargeBaseBinding((RelativeLayout) rootView, liTop,
                    rechargeRelativeLayout, rvDTH, rvRecharge, swipeRefreshLayout, txDTH,
                    txDthTitle, txPassbook, txPrepaid, txPrepaidTitle);
        }
        // If rvDTH is the first view not found, id still holds R.id.rvDTH, and getResourceName
        // turns it into the package:id/rvDTH form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Connects the activity's annotated view fields and its withdrawal click handler to the inflated
 * layout, and undoes that on unbind. The constructor looks up each required view by id, assigns it
 * into the activity's fields, then wires the withdrawal button to withdrawalMoney. unbind nulls
 * those fields and detaches the listener.
 */
package com.eltedex.associate.blockchain;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class IdeaWalletWithdrawalAmountActivity_ViewBinding implements Unbinder {
    private IdeaWalletWithdrawalAmountActivity target;
    private View               viewWithdrawalMoney;

    public IdeaWalletWithdrawalAmountActivity_ViewBinding(IdeaWalletWithdrawalAmountActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set, as onCreate does before calling ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public IdeaWalletWithdrawalAmountActivity_ViewBinding(final IdeaWalletWithdrawalAmountActivity target, View source) {
        this.target = target;
        target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'",
                LinearLayout.class);
        target.etAmount = Utils.findRequiredViewAsType(source, R.id.etAmount, "field 'etAmount'", EditText.class);
        target.webWalletDetails = Utils.findRequiredViewAsType(source, R.id.webWalletDetails, "field 'webWalletDetails'",
                WebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'",
                ProgressBar.class);
        target.txWalletBalance = Utils.findRequiredViewAsType(source, R.id.txWalletBalance, "field 'txWalletBalance'",
                TextView.class);
        View view = Utils.findRequiredView(source, R.id.txWithdrawalMoney, "method 'withdrawalMoney'");
        // The button view is kept in a field so unbind can remove its click listener later.
        this.viewWithdrawalMoney = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, on top of the
        // activity's own IS_CLICKABLE lock.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.withdrawalMoney(p0);
            }
        });
    }

    @Override
    public void unbind() {
        IdeaWalletWithdrawalAmountActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.liProgress = null;
            target.etAmount = null;
            target.webWalletDetails = null;
            target.progressBar = null;
            target.txWalletBalance = null;
            this.viewWithdrawalMoney.setOnClickListener(null);
            this.viewWithdrawalMoney = null;
            return;
        }
        // A second unbind finds target already null and ends up here.
        throw new IllegalStateException("Bindings already cleared.");
    }
}

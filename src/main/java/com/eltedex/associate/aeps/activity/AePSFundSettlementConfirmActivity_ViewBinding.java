/*
 * Connects the confirmation screen's views to the activity's fields and routes btDone taps to its
 * btDone method; unbind undoes both and can run only once per binding.
 */
package com.eltedex.associate.aeps.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class AePSFundSettlementConfirmActivity_ViewBinding implements Unbinder {
    private AePSFundSettlementConfirmActivity target;

    private View viewBtDone;

    /**
     * Uses the window's decor view as the root for the id lookups.
     */
    public AePSFundSettlementConfirmActivity_ViewBinding(AePSFundSettlementConfirmActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AePSFundSettlementConfirmActivity_ViewBinding(final AePSFundSettlementConfirmActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException, naming the field, when the id is
        // absent or the view has another type.
        target.txWalletDetails = Utils.findRequiredViewAsType(source, R.id.txWalletDetails, "field 'txWalletDetails'", TextView.class);
        target.webWalletDetails = Utils.findRequiredViewAsType(source, R.id.webWalletDetails, "field 'webWalletDetails'", WebView.class);
        target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.txNote = Utils.findRequiredViewAsType(source, R.id.txNote, "field 'txNote'", TextView.class);
        target.imgSuccess = Utils.findRequiredViewAsType(source, R.id.imgSuccess, "field 'imgSuccess'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btDone, "field 'btDone' and method 'btDone'");
        target.btDone = Utils.castView(view, R.id.btDone, "field 'btDone'", Button.class);
        // Keeps the button so that unbind can detach its listener.
        viewBtDone = view;
        // The debouncing listener drops a tap that arrives while an earlier one is still being
        // handled, so a double tap calls btDone once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btDone();
            }
        });
    }

    @Override
    public void unbind() {
        AePSFundSettlementConfirmActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind fail at the check above.
        this.target = null;

        target.txWalletDetails = null;
        target.webWalletDetails = null;
        target.liProgress = null;
        target.progressBar = null;
        target.txNote = null;
        target.imgSuccess = null;
        target.btDone = null;

        // Removing the listener drops the view's reference to the activity through the anonymous
        // class.
        viewBtDone.setOnClickListener(null);
        viewBtDone = null;
    }
}

/*
 * Binds the views of WalletAddAmountActivity with ButterKnife. The constructor looks up each view
 * by id under a root view, stores it in the activity's fields and wires four clickable views to
 * the activity's addMoney, add100, add300 and add500 methods. The references to those four views
 * are kept so unbind can detach their listeners. unbind nulls every field the constructor set and
 * may be called only once.
 */
package com.eltedex.associate.blockchain;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class WalletAddAmountActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also uses it as the already-unbound flag.
     */
    private WalletAddAmountActivity target;

    /**
     * Kept only so unbind can remove this view's click listener; the other three such fields serve
     * the same purpose.
     */
    private View viewAddMoney;

    private View viewAdd100;

    private View viewAdd300;

    private View viewAdd500;

    public WalletAddAmountActivity_ViewBinding(WalletAddAmountActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public WalletAddAmountActivity_ViewBinding(final WalletAddAmountActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired lookup throws if the id is missing from the layout or the view has
        // another type; the quoted text names the field in that error.
        target.etAmount = Utils.findRequiredViewAsType(source, R.id.etAmount, "field 'etAmount'", EditText.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.progressBarCustom = Utils.findRequiredViewAsType(source, R.id.progressBarCustom, "field 'progressBarCustom'", ProgressBar.class);
        target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
        target.liProgress_custom = Utils.findRequiredViewAsType(source, R.id.liProgress_custom, "field 'liProgress_custom'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.txAddMoney, "field 'txAddMoney' and method 'addMoney'");
        target.txAddMoney = Utils.castView(view, R.id.txAddMoney, "field 'txAddMoney'", TextView.class);
        viewAddMoney = view;
        // The debouncing listener drops a click that arrives while an earlier debounced click is
        // still being handled, so a quick double tap does not run addMoney twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addMoney(p0);
            }
        });
        target.txProcessing = Utils.findRequiredViewAsType(source, R.id.txProcessing, "field 'txProcessing'", TextView.class);
        // The 100, 300 and 500 shortcuts are wired the same way, each to its own activity method.
        view = Utils.findRequiredView(source, R.id.liAdd100, "field 'liAdd100' and method 'add100'");
        target.liAdd100 = Utils.castView(view, R.id.liAdd100, "field 'liAdd100'", LinearLayout.class);
        viewAdd100 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.add100(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.liAdd300, "field 'liAdd300' and method 'add300'");
        target.liAdd300 = Utils.castView(view, R.id.liAdd300, "field 'liAdd300'", LinearLayout.class);
        viewAdd300 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.add300(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.liAdd500, "field 'liAdd500' and method 'add500'");
        target.liAdd500 = Utils.castView(view, R.id.liAdd500, "field 'liAdd500'", LinearLayout.class);
        viewAdd500 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.add500(p0);
            }
        });
        target.txListTitle = Utils.findRequiredViewAsType(source, R.id.txListTitle, "field 'txListTitle'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        WalletAddAmountActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etAmount = null;
        target.progressBar = null;
        target.progressBarCustom = null;
        target.liProgress = null;
        target.liProgress_custom = null;
        target.txAddMoney = null;
        target.txProcessing = null;
        target.liAdd100 = null;
        target.liAdd300 = null;
        target.liAdd500 = null;
        target.txListTitle = null;
        target.listView = null;

        // Detaching the listeners removes the anonymous callbacks that reach the activity through
        // target.
        viewAddMoney.setOnClickListener(null);
        viewAddMoney = null;
        viewAdd100.setOnClickListener(null);
        viewAdd100 = null;
        viewAdd300.setOnClickListener(null);
        viewAdd300 = null;
        viewAdd500.setOnClickListener(null);
        viewAdd500 = null;
    }
}

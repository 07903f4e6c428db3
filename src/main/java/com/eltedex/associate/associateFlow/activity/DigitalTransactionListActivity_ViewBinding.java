package com.eltedex.associate.associateFlow.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

/**
 * Binds the views and click handlers of DigitalTransactionListActivity from its layout. A missing id or a
 * wrong type fails when binding; unbind clears the fields and listeners and throws if called
 * twice.
 */
public class DigitalTransactionListActivity_ViewBinding implements Unbinder {
    private DigitalTransactionListActivity target;

    private View viewTxRecharges;
    private View viewTxBillPayments;
    private View viewTxDTH;
    private View viewTxMoneyWithdrawal;
    private View viewTxDMT;
    private View viewContent_network_view;
    private View viewContent_empty_view;

    public DigitalTransactionListActivity_ViewBinding(DigitalTransactionListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DigitalTransactionListActivity_ViewBinding(final DigitalTransactionListActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
        target.rvBillPayments = Utils.findRequiredViewAsType(source, R.id.rvBillPayments, "field 'rvBillPayments'", RecyclerView.class);
        target.rvRecharges = Utils.findRequiredViewAsType(source, R.id.rvRecharges, "field 'rvRecharges'", RecyclerView.class);
        target.rvDTH = Utils.findRequiredViewAsType(source, R.id.rvDTH, "field 'rvDTH'", RecyclerView.class);
        target.rvMoneyWithdrawal = Utils.findRequiredViewAsType(source, R.id.rvMoneyWithdrawal, "field 'rvMoneyWithdrawal'", RecyclerView.class);
        target.rvDMT = Utils.findRequiredViewAsType(source, R.id.rvDMT, "field 'rvDMT'", RecyclerView.class);
        target.rvFundSettlement = Utils.findRequiredViewAsType(source, R.id.rvFundSettlement, "field 'rvFundSettlement'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.txRecharges, "field 'txRecharges' and method 'recharges'");
        target.txRecharges = Utils.castView(view, R.id.txRecharges, "field 'txRecharges'", TextView.class);
        viewTxRecharges = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.recharges();
            }
        });
        view = Utils.findRequiredView(source, R.id.txBillPayments, "field 'txBillPayments' and method 'billPayments'");
        target.txBillPayments = Utils.castView(view, R.id.txBillPayments, "field 'txBillPayments'", TextView.class);
        viewTxBillPayments = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.billPayments();
            }
        });
        view = Utils.findRequiredView(source, R.id.txDTH, "field 'txDTH' and method 'dth'");
        target.txDTH = Utils.castView(view, R.id.txDTH, "field 'txDTH'", TextView.class);
        viewTxDTH = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dth();
            }
        });
        target.txFundSettlement = Utils.findRequiredViewAsType(source, R.id.txFundSettlement, "field 'txFundSettlement'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txMoneyWithdrawal, "field 'txMoneyWithdrawal' and method 'moneyWithdrawal'");
        target.txMoneyWithdrawal = Utils.castView(view, R.id.txMoneyWithdrawal, "field 'txMoneyWithdrawal'", TextView.class);
        viewTxMoneyWithdrawal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.moneyWithdrawal();
            }
        });
        view = Utils.findRequiredView(source, R.id.txDMT, "field 'txDMT' and method 'txDMT'");
        target.txDMT = Utils.castView(view, R.id.txDMT, "field 'txDMT'", TextView.class);
        viewTxDMT = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.txDMT();
            }
        });
        target.txNoData = Utils.findRequiredViewAsType(source, R.id.txNoData, "field 'txNoData'", TextView.class);
        target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view' and method 'networkError'");
        target.content_network_view = view;
        viewContent_network_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.networkError();
            }
        });
        view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view' and method 'dataError'");
        target.content_empty_view = view;
        viewContent_empty_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dataError();
            }
        });
        target.simpleSwitch = Utils.findRequiredViewAsType(source, R.id.simpleSwitch, "field 'simpleSwitch'", SwitchCompat.class);
    }

    @Override
    public void unbind() {
        DigitalTransactionListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.searchView = null;
        target.rvBillPayments = null;
        target.rvRecharges = null;
        target.rvDTH = null;
        target.rvMoneyWithdrawal = null;
        target.rvDMT = null;
        target.rvFundSettlement = null;
        target.txRecharges = null;
        target.txBillPayments = null;
        target.txDTH = null;
        target.txFundSettlement = null;
        target.txMoneyWithdrawal = null;
        target.txDMT = null;
        target.txNoData = null;
        target.liProgress = null;
        target.content_network_view = null;
        target.content_empty_view = null;
        target.simpleSwitch = null;

        viewTxRecharges.setOnClickListener(null);
        viewTxRecharges = null;
        viewTxBillPayments.setOnClickListener(null);
        viewTxBillPayments = null;
        viewTxDTH.setOnClickListener(null);
        viewTxDTH = null;
        viewTxMoneyWithdrawal.setOnClickListener(null);
        viewTxMoneyWithdrawal = null;
        viewTxDMT.setOnClickListener(null);
        viewTxDMT = null;
        viewContent_network_view.setOnClickListener(null);
        viewContent_network_view = null;
        viewContent_empty_view.setOnClickListener(null);
        viewContent_empty_view = null;
    }
}

/*
 * Wires the activity's views and its click handler to the layout, in the form ButterKnife.bind
 * uses. The constructor looks up each required view, stores it in the activity's fields and routes
 * clicks on txWithdrawalMoney to withdrawalMoney. unbind reverses this once.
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

public class WalletWithdrawalAmountActivity_ViewBinding implements Unbinder {
  private WalletWithdrawalAmountActivity target;

  private View viewTxWithdrawalMoney;

  public WalletWithdrawalAmountActivity_ViewBinding(WalletWithdrawalAmountActivity target) {
    // With no view given, lookups start from the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public WalletWithdrawalAmountActivity_ViewBinding(final WalletWithdrawalAmountActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife throws if a required id is missing or has the wrong type, so layout changes must
    // keep these ids and classes.
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.etAmount, "field 'etAmount'", EditText.class);
    target.webWalletDetails = Utils.findRequiredViewAsType(source, R.id.webWalletDetails, "field 'webWalletDetails'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.txWalletBalance = Utils.findRequiredViewAsType(source, R.id.txWalletBalance, "field 'txWalletBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txWithdrawalMoney, "field 'txWithdrawalMoney' and method 'withdrawalMoney'");
    target.txWithdrawalMoney = Utils.castView(view, R.id.txWithdrawalMoney, "field 'txWithdrawalMoney'", TextView.class);
    viewTxWithdrawalMoney = view;
    // The debouncing listener drops a second click that arrives before the first one is handled,
    // on top of the activity's IS_CLICKABLE gate.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withdrawalMoney(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletWithdrawalAmountActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liProgress = null;
    target.etAmount = null;
    target.webWalletDetails = null;
    target.progressBar = null;
    target.txWalletBalance = null;
    target.txWithdrawalMoney = null;

    // Removing the listener drops its reference to the activity, so the view no longer calls
    // withdrawalMoney.
    viewTxWithdrawalMoney.setOnClickListener(null);
    viewTxWithdrawalMoney = null;
  }
}

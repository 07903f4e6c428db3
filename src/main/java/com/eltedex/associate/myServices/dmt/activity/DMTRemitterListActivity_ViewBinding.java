/*
 * Connects the DMT remitter list layout to DMTRemitterListActivity. Each bound field of the
 * activity is filled from the given root view. Taps on the search text, the two error rows, the
 * add-remitter button and the add-money button call the matching activity method. Binding happens
 * entirely in the constructor, and unbind clears the fields and listeners exactly once.
 */
package com.eltedex.associate.myServices.dmt.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class DMTRemitterListActivity_ViewBinding implements Unbinder {
  private DMTRemitterListActivity target;

  /**
   * Only views with a click handler are kept. txWallet, rvCycle and the other plain fields need no
   * cleanup beyond nulling the activity's field.
   */
  private View txSearchView;
  private View dataErrorView;
  private View networkErrorView;
  private View addNewRemitterView;
  private View addMoneyView;

  /**
   * Searches from the activity's decor view, so it must run after setContentView; the activity
   * calls ButterKnife.bind right after it.
   */
  public DMTRemitterListActivity_ViewBinding(DMTRemitterListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DMTRemitterListActivity_ViewBinding(final DMTRemitterListActivity target, View source) {
    this.target = target;

    // A findRequired lookup throws when the id is absent from the layout, so a removed view fails
    // when the screen is created rather than as a null field later.
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.rvCycle = Utils.findRequiredViewAsType(source, R.id.rvCycle, "field 'rvCycle'", RecyclerView.class);
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    target.txNoData = Utils.findRequiredViewAsType(source, R.id.txNoData, "field 'txNoData'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    View view;
    // The search text is both a field and a click source, so it is found once, type-checked by
    // castView, and then given the listener.
    view = Utils.findRequiredView(source, R.id.txSearch, "field 'txSearch' and method 'txSearch'");
    target.txSearch = Utils.castView(view, R.id.txSearch, "field 'txSearch'", TextView.class);
    txSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txSearch();
      }
    });
    target.txWallet = Utils.findRequiredViewAsType(source, R.id.txWallet, "field 'txWallet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
    dataErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dataError();
      }
    });
    view = Utils.findRequiredView(source, R.id.liNetworkError, "method 'networkError'");
    networkErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.networkError();
      }
    });
    view = Utils.findRequiredView(source, R.id.txAddNewRemitter, "method 'txAddNewRemitter'");
    addNewRemitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txAddNewRemitter();
      }
    });
    // A tap reaches txAddMoney, which starts WalletAddAmountActivity. Debouncing keeps a fast
    // double tap from starting it twice.
    view = Utils.findRequiredView(source, R.id.txAddMoney, "method 'txAddMoney'");
    addMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txAddMoney();
      }
    });
  }

  @Override
  public void unbind() {
    DMTRemitterListActivity target = this.target;
    // A null target marks a finished unbind; calling again throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liProgress = null;
    target.rvCycle = null;
    target.content_empty_view = null;
    target.content_network_view = null;
    target.txNoData = null;
    target.etSearch = null;
    target.txSearch = null;
    target.txWallet = null;

    // Removing listeners releases the anonymous listeners' hold on the activity if the views
    // outlive it.
    txSearchView.setOnClickListener(null);
    txSearchView = null;
    dataErrorView.setOnClickListener(null);
    dataErrorView = null;
    networkErrorView.setOnClickListener(null);
    networkErrorView = null;
    addNewRemitterView.setOnClickListener(null);
    addNewRemitterView = null;
    addMoneyView.setOnClickListener(null);
    addMoneyView = null;
  }
}

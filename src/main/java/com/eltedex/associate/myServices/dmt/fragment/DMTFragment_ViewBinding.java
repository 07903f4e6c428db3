/*
 * Connects DMTFragment to its inflated layout. The constructor looks up each required view, fills
 * the fragment's view fields and attaches click listeners that call its search, add-remitter and
 * add-money methods. unbind later undoes all of this. The three clicked views are kept in fields
 * so that unbind can remove their listeners.
 */
package com.eltedex.associate.myServices.dmt.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class DMTFragment_ViewBinding implements Unbinder {
  private DMTFragment target;

  private View txSearchView;
  private View addNewRemitterView;
  private View addMoneyView;

  public DMTFragment_ViewBinding(final DMTFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the layout lacks that id, so every id
    // here must exist in the inflated layout.
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.rvCycle = Utils.findRequiredViewAsType(source, R.id.rvCycle, "field 'rvCycle'", RecyclerView.class);
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    target.txNoData = Utils.findRequiredViewAsType(source, R.id.txNoData, "field 'txNoData'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // txSearch is both a bound field and a click target, so it is looked up once and then cast.
    View view = Utils.findRequiredView(source, R.id.txSearch, "field 'txSearch' and method 'txSearch'");
    target.txSearch = Utils.castView(view, R.id.txSearch, "field 'txSearch'", TextView.class);
    txSearchView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another, so a double tap
    // runs the search only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txSearch();
      }
    });
    target.txWallet = Utils.findRequiredViewAsType(source, R.id.txWallet, "field 'txWallet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txAddNewRemitter, "method 'txAddNewRemitter'");
    addNewRemitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txAddNewRemitter();
      }
    });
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
    DMTFragment target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and removing the listeners drops the references between the fragment and
    // the old view tree.
    target.liProgress = null;
    target.rvCycle = null;
    target.content_empty_view = null;
    target.content_network_view = null;
    target.txNoData = null;
    target.etSearch = null;
    target.txSearch = null;
    target.txWallet = null;

    txSearchView.setOnClickListener(null);
    txSearchView = null;
    addNewRemitterView.setOnClickListener(null);
    addNewRemitterView = null;
    addMoneyView.setOnClickListener(null);
    addMoneyView = null;
  }
}

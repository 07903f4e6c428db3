/*
 * Looks up the beneficiary list screen's views inside a root view and stores them in the
 * activity's fields. Taps on four of those views become calls of the activity's txSearch,
 * dataError, networkError and txAddNewBeneficiary. All binding happens in the constructor. unbind
 * reverses it, may run only once per instance, and leaves the activity's view fields null.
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

public class BeneficiaryListActivity_ViewBinding implements Unbinder {
  private BeneficiaryListActivity target;

  /**
   * Views that carry a click listener are kept here, apart from the activity, so unbind can detach
   * each listener. This includes views the activity has no field for, such as the two error rows
   * and the add button.
   */
  private View txSearchView;
  private View dataErrorView;
  private View networkErrorView;
  private View addNewBeneficiaryView;

  /**
   * Binds against the window's decor view, so the layout must already be set with setContentView;
   * otherwise the required lookups below throw.
   */
  public BeneficiaryListActivity_ViewBinding(BeneficiaryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BeneficiaryListActivity_ViewBinding(final BeneficiaryListActivity target, View source) {
    this.target = target;

    // Each findRequired lookup throws if the id is missing from the layout, so a renamed view
    // fails when the screen is created rather than later as a null field.
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.rvCycle = Utils.findRequiredViewAsType(source, R.id.rvCycle, "field 'rvCycle'", RecyclerView.class);
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    target.txNoData = Utils.findRequiredViewAsType(source, R.id.txNoData, "field 'txNoData'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    View view;
    // One lookup serves both the field and the click handler; castView checks that the found view
    // is a TextView before it is stored.
    view = Utils.findRequiredView(source, R.id.txSearch, "field 'txSearch' and method 'txSearch'");
    target.txSearch = Utils.castView(view, R.id.txSearch, "field 'txSearch'", TextView.class);
    txSearchView = view;
    // The debouncing listener ignores a rapid second tap, so a double tap does not start two
    // searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txSearch();
      }
    });
    target.txName = Utils.findRequiredViewAsType(source, R.id.txName, "field 'txName'", TextView.class);
    target.txNumber = Utils.findRequiredViewAsType(source, R.id.txNumber, "field 'txNumber'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.txAddNewBeneficiary, "method 'txAddNewBeneficiary'");
    addNewBeneficiaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txAddNewBeneficiary();
      }
    });
  }

  @Override
  public void unbind() {
    BeneficiaryListActivity target = this.target;
    // A null target marks a finished unbind, so a second call fails here instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liProgress = null;
    target.rvCycle = null;
    target.content_empty_view = null;
    target.content_network_view = null;
    target.txNoData = null;
    target.etSearch = null;
    target.txSearch = null;
    target.txName = null;
    target.txNumber = null;

    // Detaching listeners drops the anonymous listeners' references to the activity, so views that
    // outlive it do not keep it reachable.
    txSearchView.setOnClickListener(null);
    txSearchView = null;
    dataErrorView.setOnClickListener(null);
    dataErrorView = null;
    networkErrorView.setOnClickListener(null);
    networkErrorView = null;
    addNewBeneficiaryView.setOnClickListener(null);
    addNewBeneficiaryView = null;
  }
}

/*
 * Connects RechargeBaseActivity's annotated fields and click handlers to the views in its layout.
 * The constructor looks up each view by id and assigns it straight into the activity's non-private
 * fields. It gives each clickable view a debouncing listener that forwards to the matching
 * handler, and keeps those views here. unbind later clears the activity's fields and detaches
 * those listeners, and it can run only once.
 */
package com.eltedex.associate.blockchain;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class RechargeBaseActivity_ViewBinding implements Unbinder {
  private RechargeBaseActivity target;

  private View viewTxPrepaid;
  private View viewTxDTH;
  private View viewTxPassbook;
  private View viewLiDataError;
  private View viewLiNetworkError;

  /**
   * Uses the window's decor view as the search root, so the activity must already have called
   * setContentView, as its onCreate does before binding.
   */
  public RechargeBaseActivity_ViewBinding(RechargeBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeBaseActivity_ViewBinding(final RechargeBaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing from
    // the layout or the view has another type; the quoted text only feeds that message.
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.rvRecharge = Utils.findRequiredViewAsType(source, R.id.rvRecharge, "field 'rvRecharge'", RecyclerView.class);
    target.rvDTH = Utils.findRequiredViewAsType(source, R.id.rvDTH, "field 'rvDTH'", RecyclerView.class);
    // Click targets are looked up once and then cast, so the same view both fills the field and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.txPrepaid, "field 'txPrepaid' and method 'prepaid'");
    target.txPrepaid = Utils.castView(view, R.id.txPrepaid, "field 'txPrepaid'", TextView.class);
    viewTxPrepaid = view;
    // The debouncing listener filters rapid repeated taps, so a quick double tap does not reach
    // prepaid twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.prepaid(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txDTH, "field 'txDTH' and method 'DTH'");
    target.txDTH = Utils.castView(view, R.id.txDTH, "field 'txDTH'", TextView.class);
    viewTxDTH = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.DTH(v);
      }
    });
    target.txPrepaidTitle = Utils.findRequiredViewAsType(source, R.id.txPrepaidTitle, "field 'txPrepaidTitle'", TextView.class);
    target.txDthTitle = Utils.findRequiredViewAsType(source, R.id.txDthTitle, "field 'txDthTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txPassbook, "field 'txPassbook' and method 'passbook'");
    target.txPassbook = Utils.castView(view, R.id.txPassbook, "field 'txPassbook'", TextView.class);
    viewTxPassbook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.passbook(v);
      }
    });
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    // The two retry areas have no field in the activity; only their listeners are bound, and the
    // views are kept so unbind can remove those listeners.
    view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
    viewLiDataError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dataError(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.liNetworkError, "method 'networkError'");
    viewLiNetworkError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.networkError(v);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeBaseActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liProgress = null;
    target.rvRecharge = null;
    target.rvDTH = null;
    target.txPrepaid = null;
    target.txDTH = null;
    target.txPrepaidTitle = null;
    target.txDthTitle = null;
    target.txPassbook = null;
    target.content_empty_view = null;
    target.content_network_view = null;

    // Listeners are detached so these views no longer call into an activity whose view fields are
    // now null.
    viewTxPrepaid.setOnClickListener(null);
    viewTxPrepaid = null;
    viewTxDTH.setOnClickListener(null);
    viewTxDTH = null;
    viewTxPassbook.setOnClickListener(null);
    viewTxPassbook = null;
    viewLiDataError.setOnClickListener(null);
    viewLiDataError = null;
    viewLiNetworkError.setOnClickListener(null);
    viewLiNetworkError = null;
  }
}

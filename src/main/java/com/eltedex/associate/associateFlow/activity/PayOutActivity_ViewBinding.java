/*
 * Binds the views of a PayOutActivity layout into that activity's fields and attaches click
 * handling to its two error panels. The constructor looks up each view by id from a root view and
 * stops with an exception when a required view is absent or has the wrong type. unbind clears
 * every field and detaches both listeners, and may run only once per binding.
 */
package com.eltedex.associate.associateFlow.activity;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class PayOutActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that null to reject a
   * second call.
   */
  private PayOutActivity target;

  /**
   * Keeps the liNetworkError view so unbind can remove the click listener set on it.
   */
  private View view7f090289;

  /**
   * Keeps the liDataError view for the same reason as view7f090289.
   */
  private View view7f090272;

  /**
   * Binds against the activity window's decor view, so the activity's content view must already be
   * set or the required lookups below throw.
   */
  public PayOutActivity_ViewBinding(PayOutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayOutActivity_ViewBinding(final PayOutActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is missing
    // under the source view or holds a different view class, so layout changes must keep these ids
    // and types.
    target.txHeaderMessage = Utils.findRequiredViewAsType(source, R.id.txHeaderMessage, "field 'txHeaderMessage'", TextView.class);
    target.txAmount = Utils.findRequiredViewAsType(source, R.id.txAmount, "field 'txAmount'", TextView.class);
    target.txJoinedMessage = Utils.findRequiredViewAsType(source, R.id.txJoinedMessage, "field 'txJoinedMessage'", TextView.class);
    target.txNote = Utils.findRequiredViewAsType(source, R.id.txNote, "field 'txNote'", TextView.class);
    target.txHeaderOne = Utils.findRequiredViewAsType(source, R.id.txHeaderOne, "field 'txHeaderOne'", TextView.class);
    target.txHeaderTwo = Utils.findRequiredViewAsType(source, R.id.txHeaderTwo, "field 'txHeaderTwo'", TextView.class);
    target.btPreviousMonth = Utils.findRequiredViewAsType(source, R.id.btPreviousMonth, "field 'btPreviousMonth'", Button.class);
    target.btNextMonth = Utils.findRequiredViewAsType(source, R.id.btNextMonth, "field 'btNextMonth'", Button.class);
    target.listViewTargets = Utils.findRequiredViewAsType(source, R.id.listViewTargets, "field 'listViewTargets'", GridView.class);
    target.liPayoutStructure = Utils.findRequiredViewAsType(source, R.id.liPayoutStructure, "field 'liPayoutStructure'", LinearLayout.class);
    target.liBottomLayout = Utils.findRequiredViewAsType(source, R.id.liBottomLayout, "field 'liBottomLayout'", LinearLayout.class);
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.liMainLayout = Utils.findRequiredViewAsType(source, R.id.liMainLayout, "field 'liMainLayout'", LinearLayout.class);
    // One lookup serves both the field and the click handler, so the view is kept untyped for the
    // listener and cast separately for the field.
    View view = Utils.findRequiredView(source, R.id.liNetworkError, "field 'liNetworkError' and method 'networkError'");
    target.liNetworkError = Utils.castView(view, R.id.liNetworkError, "field 'liNetworkError'", LinearLayout.class);
    view7f090289 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables it,
    // so a quick double tap calls networkError once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.networkError();
      }
    });
    view = Utils.findRequiredView(source, R.id.liDataError, "field 'liDataError' and method 'dataError'");
    target.liDataError = Utils.castView(view, R.id.liDataError, "field 'liDataError'", LinearLayout.class);
    view7f090272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dataError();
      }
    });
    target.slideView = Utils.findRequiredView(source, R.id.slideView, "field 'slideView'");
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    target.listViewSurveys = Utils.findRequiredViewAsType(source, R.id.listViewSurveys, "field 'listViewSurveys'", RecyclerView.class);
    target.listViewSales = Utils.findRequiredViewAsType(source, R.id.listViewSales, "field 'listViewSales'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PayOutActivity target = this.target;
    // Nulling target before clearing fields makes any later unbind call throw here instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txHeaderMessage = null;
    target.txAmount = null;
    target.txJoinedMessage = null;
    target.txNote = null;
    target.txHeaderOne = null;
    target.txHeaderTwo = null;
    target.btPreviousMonth = null;
    target.btNextMonth = null;
    target.listViewTargets = null;
    target.liPayoutStructure = null;
    target.liBottomLayout = null;
    target.liProgress = null;
    target.liMainLayout = null;
    target.liNetworkError = null;
    target.liDataError = null;
    target.slideView = null;
    target.content_empty_view = null;
    target.content_network_view = null;
    target.listViewSurveys = null;
    target.listViewSales = null;

    // The listeners reach the activity through target, so removing them leaves no reference to the
    // activity in these views.
    view7f090289.setOnClickListener(null);
    view7f090289 = null;
    view7f090272.setOnClickListener(null);
    view7f090272 = null;
  }
}

/*
 * Connects KYCNewActivity's annotated fields and click handlers to views in its layout, and undoes
 * that connection. The constructor finds each required view by id, assigns fields such as the
 * title, list, progress, remaining-days text and empty and network views, and attaches debounced
 * click listeners. The submit and do-it-later views are both stored as fields and clickable. The
 * data-error and network-error views only get listeners, which pass the clicked view to their
 * handlers. unbind clears the fields, detaches the four listeners and throws if called a second
 * time.
 */
package com.eltedex.associate.associateFlow.kycview;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class KYCNewActivity_ViewBinding implements Unbinder {
  private KYCNewActivity target;

  /**
   * Views holding listeners, kept so unbind can detach them.
   */
  private View submitClickView;

  private View doItLaterClickView;

  private View dataErrorClickView;

  private View networkErrorClickView;

  public KYCNewActivity_ViewBinding(KYCNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KYCNewActivity_ViewBinding(final KYCNewActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id, naming the field in the message.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.txTitle, "field 'txTitle'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btSubmit, "field 'btSubmit' and method 'submit'");
    target.btSubmit = Utils.castView(view, R.id.btSubmit, "field 'btSubmit'", Button.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.txDoItLater, "field 'txDoItLater' and method 'doItLater'");
    target.txDoItLater = Utils.castView(view, R.id.txDoItLater, "field 'txDoItLater'", TextView.class);
    doItLaterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doItLater();
      }
    });
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.txRemainingDays = Utils.findRequiredViewAsType(source, R.id.txRemainingDays, "field 'txRemainingDays'", TextView.class);
    // The empty and network views are bound as plain View without a cast, so any view type in the
    // layout works.
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    // The data-error view is not kept on the activity. The clicked view is passed to liDataError
    // as its argument.
    view = Utils.findRequiredView(source, R.id.liDataError, "method 'liDataError'");
    dataErrorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.liDataError(p0);
      }
    });
    // The network-error view is handled the same way, with the clicked view passed to
    // networkError.
    view = Utils.findRequiredView(source, R.id.liNetworkError, "method 'networkError'");
    networkErrorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.networkError(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KYCNewActivity target = this.target;
    // Calling unbind after the bindings are cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txTitle = null;
    target.recycler_view = null;
    target.btSubmit = null;
    target.txDoItLater = null;
    target.liProgress = null;
    target.txRemainingDays = null;
    target.content_empty_view = null;
    target.content_network_view = null;

    // Removing the listeners drops the reference each one holds to the activity.
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    doItLaterClickView.setOnClickListener(null);
    doItLaterClickView = null;
    dataErrorClickView.setOnClickListener(null);
    dataErrorClickView = null;
    networkErrorClickView.setOnClickListener(null);
    networkErrorClickView = null;
  }
}

/*
 * Connects DMTTransactionStatusActivity's text, layout, web, image and progress fields and its
 * btSend() and btMore() handlers to an inflated layout, and releases them in unbind(). The
 * constructor looks up every view under the given root and assigns the activity's fields. It
 * attaches debounced click listeners for both buttons. unbind() can run once: it nulls the fields,
 * removes both listeners and then rejects any further call.
 */
package com.eltedex.associate.myServices.dmt.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class DMTTransactionStatusActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which marks the binding as already released.
   */
  private DMTTransactionStatusActivity target;

  /**
   * These hold the clickable views only so that unbind() can detach their listeners; btMore has no
   * field on the activity.
   */
  private View btSendView;

  private View btMoreView;

  public DMTTransactionStatusActivity_ViewBinding(DMTTransactionStatusActivity target) {
    // Searches from the window's decor view, so it requires that the activity's layout is already
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public DMTTransactionStatusActivity_ViewBinding(final DMTTransactionStatusActivity target, View source) {
    this.target = target;

    View view;
    target.txNote = Utils.findRequiredViewAsType(source, R.id.txNote, "field 'txNote'", TextView.class);
    target.txTrackingId = Utils.findRequiredViewAsType(source, R.id.txTrackingId, "field 'txTrackingId'", TextView.class);
    target.liBottomLayout = Utils.findRequiredViewAsType(source, R.id.liBottomLayout, "field 'liBottomLayout'", LinearLayout.class);
    // btSend is both a field and a click target, so the view is found once, cast to Button for the
    // field, and also given the listener.
    view = Utils.findRequiredView(source, R.id.btSend, "field 'btSend' and method 'btSend'");
    target.btSend = Utils.castView(view, R.id.btSend, "field 'btSend'", Button.class);
    btSendView = view;
    // Debouncing drops repeat taps that arrive before clicks are re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btSend();
      }
    });
    // Lookups of missing ids or of views with the wrong type throw, and the message names the
    // field.
    target.webWalletDetails = Utils.findRequiredViewAsType(source, R.id.webWalletDetails, "field 'webWalletDetails'", WebView.class);
    target.imgSuccess = Utils.findRequiredViewAsType(source, R.id.imgSuccess, "field 'imgSuccess'", ImageView.class);
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    view = Utils.findRequiredView(source, R.id.btMore, "method 'btMore'");
    btMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btMore();
      }
    });
  }

  @Override
  public void unbind() {
    DMTTransactionStatusActivity target = this.target;
    // Calling unbind() a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txNote = null;
    target.txTrackingId = null;
    target.liBottomLayout = null;
    target.btSend = null;
    target.webWalletDetails = null;
    target.imgSuccess = null;
    target.liProgress = null;
    target.content_network_view = null;
    target.content_empty_view = null;

    // Detaching the listeners stops the views from keeping the activity reachable after unbind.
    btSendView.setOnClickListener(null);
    btSendView = null;

    btMoreView.setOnClickListener(null);
    btMoreView = null;
  }
}

/*
 * Connects DMTTransactionConfirmationActivity's view fields and its btSend() and btCancel()
 * handlers to the views of an inflated layout, and undoes that wiring in unbind(). The constructor
 * looks up each id under the given root view, assigns the activity's fields, and attaches click
 * listeners that call the two handlers. unbind() works only once: it nulls the fields, removes the
 * listeners and rejects any later call.
 */
package com.eltedex.associate.myServices.dmt.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class DMTTransactionConfirmationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null value marks the binding as already released.
   */
  private DMTTransactionConfirmationActivity target;

  /**
   * The clickable views are kept only so that unbind() can remove their listeners, because the
   * activity has no fields for them.
   */
  private View btSendView;

  private View btCancelView;

  public DMTTransactionConfirmationActivity_ViewBinding(DMTTransactionConfirmationActivity target) {
    // Uses the window's decor view as the search root, so it can find the views only after
    // setContentView has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  public DMTTransactionConfirmationActivity_ViewBinding(final DMTTransactionConfirmationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type, and the error message names the field.
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.txName = Utils.findRequiredViewAsType(source, R.id.txName, "field 'txName'", TextView.class);
    target.txAmount = Utils.findRequiredViewAsType(source, R.id.txAmount, "field 'txAmount'", TextView.class);
    target.txNumber = Utils.findRequiredViewAsType(source, R.id.txNumber, "field 'txNumber'", TextView.class);
    target.txAccountNumber = Utils.findRequiredViewAsType(source, R.id.txAccountNumber, "field 'txAccountNumber'", TextView.class);
    target.txIFSC = Utils.findRequiredViewAsType(source, R.id.txIFSC, "field 'txIFSC'", TextView.class);
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    view = Utils.findRequiredView(source, R.id.btSend, "method 'btSend'");
    btSendView = view;
    // The debouncing listener ignores further taps until clicks are re-enabled on the main thread,
    // so a quick double tap calls btSend() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btSend();
      }
    });
    view = Utils.findRequiredView(source, R.id.btCancel, "method 'btCancel'");
    btCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btCancel();
      }
    });
  }

  @Override
  public void unbind() {
    DMTTransactionConfirmationActivity target = this.target;
    // A second unbind() fails straight away instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liProgress = null;
    target.txName = null;
    target.txAmount = null;
    target.txNumber = null;
    target.txAccountNumber = null;
    target.txIFSC = null;
    target.content_empty_view = null;
    target.content_network_view = null;

    // The listeners are removed so the views no longer hold a reference back to the activity.
    btSendView.setOnClickListener(null);
    btSendView = null;

    btCancelView.setOnClickListener(null);
    btCancelView = null;
  }
}

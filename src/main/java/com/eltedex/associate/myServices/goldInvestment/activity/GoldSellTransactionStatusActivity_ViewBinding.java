/*
 * Binds the views of GoldSellTransactionStatusActivity through ButterKnife's Utils lookups, and
 * routes clicks on btSend through a debouncing listener to the activity's btSend method. The
 * one-argument constructor searches from the activity window's decor view. unbind clears every
 * assigned field and the listener once; a second call throws because target is already null.
 */
package com.eltedex.associate.myServices.goldInvestment.activity;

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

public class GoldSellTransactionStatusActivity_ViewBinding implements Unbinder {
  private GoldSellTransactionStatusActivity target;

  /**
   * Kept so unbind can detach the listener, separate from the activity's own btSend field.
   */
  private View btSendView;

  public GoldSellTransactionStatusActivity_ViewBinding(GoldSellTransactionStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoldSellTransactionStatusActivity_ViewBinding(final GoldSellTransactionStatusActivity target,
      View source) {
    this.target = target;

    View view;
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    // One lookup serves both the field and the click method, so the view is found once and then
    // cast to Button; a view of another type makes the cast throw with the given description.
    view = Utils.findRequiredView(source, R.id.btSend, "field 'btSend' and method 'btSend'");
    target.btSend = Utils.castView(view, R.id.btSend, "field 'btSend'", Button.class);
    btSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btSend();
      }
    });
    // Each of these ids must exist under source; a missing one throws when binding runs.
    target.imgSuccess = Utils.findRequiredViewAsType(source, R.id.imgSuccess, "field 'imgSuccess'", ImageView.class);
    target.txNote = Utils.findRequiredViewAsType(source, R.id.txNote, "field 'txNote'", TextView.class);
    target.txTrackingId = Utils.findRequiredViewAsType(source, R.id.txTrackingId, "field 'txTrackingId'", TextView.class);
    target.webWalletDetails = Utils.findRequiredViewAsType(source, R.id.webWalletDetails, "field 'webWalletDetails'", WebView.class);
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
  }

  @Override
  public void unbind() {
    GoldSellTransactionStatusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liProgress = null;
    target.btSend = null;
    target.imgSuccess = null;
    target.txNote = null;
    target.txTrackingId = null;
    target.webWalletDetails = null;
    target.content_empty_view = null;
    target.content_network_view = null;

    // The listener is removed before the reference is dropped, so the button no longer calls into
    // the released activity.
    btSendView.setOnClickListener(null);
    btSendView = null;
  }
}

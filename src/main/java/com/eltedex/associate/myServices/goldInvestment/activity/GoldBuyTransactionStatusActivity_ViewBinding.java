/*
 * Wires GoldBuyTransactionStatusActivity's views in the ButterKnife pattern. The constructor looks
 * up each required view by id, casts it into the activity's field and connects btSend's click to
 * the activity's btSend method; unbind reverses all of this. The one-argument constructor binds
 * against the window's decor view, so the content view must already be set.
 */
package com.eltedex.associate.myServices.goldInvestment.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class GoldBuyTransactionStatusActivity_ViewBinding implements Unbinder {
  private GoldBuyTransactionStatusActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's field has been cleared.
   */
  private View btSendView;

  public GoldBuyTransactionStatusActivity_ViewBinding(GoldBuyTransactionStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoldBuyTransactionStatusActivity_ViewBinding(final GoldBuyTransactionStatusActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.btSend, "field 'btSend' and method 'btSend'");
    target.btSend = Utils.castView(view, R.id.btSend, "field 'btSend'", Button.class);
    btSendView = view;
    // DebouncingOnClickListener drops a second tap in quick succession, so a double tap does not
    // call btSend twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btSend();
      }
    });
    target.imgSuccess = Utils.findRequiredViewAsType(source, R.id.imgSuccess, "field 'imgSuccess'", ImageView.class);
    target.txNote = Utils.findRequiredViewAsType(source, R.id.txNote, "field 'txNote'", TextView.class);
    target.txTime = Utils.findRequiredViewAsType(source, R.id.txTime, "field 'txTime'", TextView.class);
    target.txTrackingId = Utils.findRequiredViewAsType(source, R.id.txTrackingId, "field 'txTrackingId'", TextView.class);
    target.webWalletDetails = Utils.findRequiredViewAsType(source, R.id.webWalletDetails, "field 'webWalletDetails'", WebView.class);
  }

  @Override
  public void unbind() {
    GoldBuyTransactionStatusActivity target = this.target;
    // A second unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btSend = null;
    target.imgSuccess = null;
    target.txNote = null;
    target.txTime = null;
    target.txTrackingId = null;
    target.webWalletDetails = null;

    btSendView.setOnClickListener(null);
    btSendView = null;
  }
}

/*
 * Connects BuyGoldActivity's bound fields to views of its layout by resource ID and routes taps on
 * the send button to the activity's btSend method. The constructor looks up every view. unbind
 * clears those fields and the click listener and may run only once.
 */
package com.eltedex.associate.myServices.goldInvestment.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class BuyGoldActivity_ViewBinding implements Unbinder {
  private BuyGoldActivity target;

  /**
   * Kept so unbind can detach the click listener after the target's fields are cleared.
   */
  private View btSendView;

  /**
   * Uses the window's decor view as the search root, so it must run after setContentView, which is
   * where the activity calls ButterKnife.bind.
   */
  public BuyGoldActivity_ViewBinding(BuyGoldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyGoldActivity_ViewBinding(final BuyGoldActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the ID is missing or the view has the wrong type, naming the
    // field in the message.
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.btSend, "field 'btSend' and method 'btSend'");
    target.btSend = Utils.castView(view, R.id.btSend, "field 'btSend'", Button.class);
    btSendView = view;
    // The debouncing listener ignores further clicks until the main thread's next cycle, which
    // cuts down double submissions from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btSend();
      }
    });
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.etAmount, "field 'etAmount'", EditText.class);
    target.txName = Utils.findRequiredViewAsType(source, R.id.txName, "field 'txName'", TextView.class);
    target.txNumber = Utils.findRequiredViewAsType(source, R.id.txNumber, "field 'txNumber'", TextView.class);
    target.txPrice = Utils.findRequiredViewAsType(source, R.id.txPrice, "field 'txPrice'", TextView.class);
    target.txPriceUpdate = Utils.findRequiredViewAsType(source, R.id.txPriceUpdate, "field 'txPriceUpdate'", TextView.class);
    target.txGrams = Utils.findRequiredViewAsType(source, R.id.txGrams, "field 'txGrams'", TextView.class);
    target.txAmount = Utils.findRequiredViewAsType(source, R.id.txAmount, "field 'txAmount'", TextView.class);
    target.txCgstTitle = Utils.findRequiredViewAsType(source, R.id.txCgstTitle, "field 'txCgstTitle'", TextView.class);
    target.txSgstTitle = Utils.findRequiredViewAsType(source, R.id.txSgstTitle, "field 'txSgstTitle'", TextView.class);
    target.txCgst = Utils.findRequiredViewAsType(source, R.id.txCgst, "field 'txCgst'", TextView.class);
    target.txSgst = Utils.findRequiredViewAsType(source, R.id.txSgst, "field 'txSgst'", TextView.class);
    target.txTotal = Utils.findRequiredViewAsType(source, R.id.txTotal, "field 'txTotal'", TextView.class);
    target.liProcessingFee = Utils.findRequiredViewAsType(source, R.id.liProcessingFee, "field 'liProcessingFee'", LinearLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.radioButtonAmount = Utils.findRequiredViewAsType(source, R.id.radioButtonAmount, "field 'radioButtonAmount'", RadioButton.class);
    target.radioButtonGrams = Utils.findRequiredViewAsType(source, R.id.radioButtonGrams, "field 'radioButtonGrams'", RadioButton.class);
    target.txWallet = Utils.findRequiredViewAsType(source, R.id.txWallet, "field 'txWallet'", TextView.class);
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
  }

  @Override
  public void unbind() {
    BuyGoldActivity target = this.target;
    // A second unbind throws; clearing target first marks this binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liProgress = null;
    target.btSend = null;
    target.etAmount = null;
    target.txName = null;
    target.txNumber = null;
    target.txPrice = null;
    target.txPriceUpdate = null;
    target.txGrams = null;
    target.txAmount = null;
    target.txCgstTitle = null;
    target.txSgstTitle = null;
    target.txCgst = null;
    target.txSgst = null;
    target.txTotal = null;
    target.liProcessingFee = null;
    target.radioGroup = null;
    target.radioButtonAmount = null;
    target.radioButtonGrams = null;
    target.txWallet = null;
    target.content_empty_view = null;
    target.content_network_view = null;

    btSendView.setOnClickListener(null);
    btSendView = null;
  }
}

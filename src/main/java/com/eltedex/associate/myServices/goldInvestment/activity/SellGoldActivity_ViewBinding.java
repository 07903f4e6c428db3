/*
 * Connects a SellGoldActivity's view fields to the views found under a root view and wires three
 * click handlers: btSend runs btSend(), while btFront and txChangeFront both run aadharFront().
 * The one-argument constructor uses the activity window's decor view as that root. Every lookup
 * happens inside the constructor, so the layout must already hold each id, or construction fails.
 * unbind() clears the activity's fields and detaches the three listeners. It can succeed only
 * once; a second call throws.
 */
package com.eltedex.associate.myServices.goldInvestment.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class SellGoldActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards is what marks the bindings as cleared.
   */
  private SellGoldActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners; txChangeFront has no
   * activity field, so these are the only references to it.
   */
  private View btSendView;

  private View btFrontView;

  private View txChangeFrontView;

  public SellGoldActivity_ViewBinding(SellGoldActivity target) {
    // The decor view spans the whole window, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SellGoldActivity_ViewBinding(final SellGoldActivity target, View source) {
    this.target = target;

    // A required lookup fails at once with the quoted description if the id is absent or the view
    // has the wrong type.
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    View view;
    // The description names both the field and the method, so a lookup failure shows everything
    // that depends on this id.
    view = Utils.findRequiredView(source, R.id.btSend, "field 'btSend' and method 'btSend'");
    target.btSend = Utils.castView(view, R.id.btSend, "field 'btSend'", Button.class);
    btSendView = view;
    // The debouncing listener absorbs a second tap that arrives before the first one has been
    // handled, so btSend() is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btSend();
      }
    });
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.etAmount, "field 'etAmount'", EditText.class);
    target.etAccountNumber = Utils.findRequiredViewAsType(source, R.id.etAccountNumber, "field 'etAccountNumber'", EditText.class);
    target.etIFSCCode = Utils.findRequiredViewAsType(source, R.id.etIFSCCode, "field 'etIFSCCode'", EditText.class);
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
    // These two are bound as plain View with no cast, so any view type under these ids is
    // accepted.
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    view = Utils.findRequiredView(source, R.id.btFront, "field 'btFront' and method 'aadharFront'");
    target.btFront = Utils.castView(view, R.id.btFront, "field 'btFront'", Button.class);
    btFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aadharFront();
      }
    });
    target.imgFront = Utils.findRequiredViewAsType(source, R.id.imgFront, "field 'imgFront'", ImageView.class);
    target.frame_layout_front = Utils.findRequiredViewAsType(source, R.id.frame_layout_front, "field 'frame_layout_front'", FrameLayout.class);
    // txChangeFront gets only a click binding, with no field, and shares the aadharFront handler
    // with btFront, so both controls start the same action.
    view = Utils.findRequiredView(source, R.id.txChangeFront, "method 'aadharFront'");
    txChangeFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aadharFront();
      }
    });
  }

  @Override
  public void unbind() {
    SellGoldActivity target = this.target;
    // Guards against a second unbind: target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the guard above.
    this.target = null;

    target.liProgress = null;
    target.btSend = null;
    target.etAmount = null;
    target.etAccountNumber = null;
    target.etIFSCCode = null;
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
    target.btFront = null;
    target.imgFront = null;
    target.frame_layout_front = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the activity reachable.
    btSendView.setOnClickListener(null);
    btSendView = null;
    btFrontView.setOnClickListener(null);
    btFrontView = null;
    txChangeFrontView.setOnClickListener(null);
    txChangeFrontView = null;
  }
}

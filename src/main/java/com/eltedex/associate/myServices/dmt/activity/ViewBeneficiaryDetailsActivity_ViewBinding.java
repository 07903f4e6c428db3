/*
 * Connects ViewBeneficiaryDetailsActivity's view fields and its btSend() handler to the inflated
 * layout, and releases them in unbind(). The send button is looked up once and used both as the
 * btSend field and as the click target. As a result, the activity's label and enabled-state
 * changes apply to the same view that triggers btSend(). unbind() runs once, setting every field
 * to null and removing the listener.
 */
package com.eltedex.associate.myServices.dmt.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class ViewBeneficiaryDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null value means the binding is already released.
   */
  private ViewBeneficiaryDetailsActivity target;

  /**
   * Kept only so that unbind() can remove the click listener from this view.
   */
  private View btSendView;

  public ViewBeneficiaryDetailsActivity_ViewBinding(ViewBeneficiaryDetailsActivity target) {
    // Searches under the window's decor view, so it needs the activity's layout to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ViewBeneficiaryDetailsActivity_ViewBinding(final ViewBeneficiaryDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Found once and then cast to Button, so the field and the click target are the same view.
    view = Utils.findRequiredView(source, R.id.btSend, "field 'btSend' and method 'btSend'");
    target.btSend = Utils.castView(view, R.id.btSend, "field 'btSend'", Button.class);
    btSendView = view;
    // Debounced, so repeated taps before clicks are re-enabled on the main thread reach btSend()
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btSend();
      }
    });
    // A missing id or a view of the wrong type makes this lookup throw, and the message names the
    // field.
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.etAmount, "field 'etAmount'", EditText.class);
    target.liProcessingFee = Utils.findRequiredViewAsType(source, R.id.liProcessingFee, "field 'liProcessingFee'", LinearLayout.class);
    target.txAccountNumber = Utils.findRequiredViewAsType(source, R.id.txAccountNumber, "field 'txAccountNumber'", TextView.class);
    target.txName = Utils.findRequiredViewAsType(source, R.id.txName, "field 'txName'", TextView.class);
    target.txNumber = Utils.findRequiredViewAsType(source, R.id.txNumber, "field 'txNumber'", TextView.class);
    target.txProcessingFee = Utils.findRequiredViewAsType(source, R.id.txProcessingFee, "field 'txProcessingFee'", TextView.class);
    target.txTotal = Utils.findRequiredViewAsType(source, R.id.txTotal, "field 'txTotal'", TextView.class);
    target.txTransaction = Utils.findRequiredViewAsType(source, R.id.txTransaction, "field 'txTransaction'", TextView.class);
    target.txValidationFee = Utils.findRequiredViewAsType(source, R.id.txValidationFee, "field 'txValidationFee'", TextView.class);
    target.txWalletBalance = Utils.findRequiredViewAsType(source, R.id.txWalletBalance, "field 'txWalletBalance'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewBeneficiaryDetailsActivity target = this.target;
    // A second unbind() throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btSend = null;
    target.etAmount = null;
    target.liProcessingFee = null;
    target.txAccountNumber = null;
    target.txName = null;
    target.txNumber = null;
    target.txProcessingFee = null;
    target.txTotal = null;
    target.txTransaction = null;
    target.txValidationFee = null;
    target.txWalletBalance = null;

    // Removing the listener stops the button from holding a reference to the activity.
    btSendView.setOnClickListener(null);
    btSendView = null;
  }
}

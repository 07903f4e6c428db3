/*
 * Wires WalletVirtualPaymentDetails to its layout. The constructor assigns six required views to
 * the activity's fields and registers three debounced click listeners. These listeners call the
 * activity's copy methods for the account number, IFSC and beneficiary. The copy views themselves
 * have no fields on the activity, so this binding keeps them in order to detach their listeners
 * later. unbind clears everything exactly once.
 */
package com.eltedex.associate.blockchain;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class WalletVirtualPaymentDetails_ViewBinding implements Unbinder {
  private WalletVirtualPaymentDetails target;

  /**
   * Held only so unbind can call setOnClickListener(null) on it. The activity has no field for
   * this view.
   */
  private View txAccountNumberCopyView;

  private View txIFSCCopyView;

  private View txBeneCopyView;

  public WalletVirtualPaymentDetails_ViewBinding(WalletVirtualPaymentDetails target) {
    // Searches the whole window's decor view, so the activity's content must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public WalletVirtualPaymentDetails_ViewBinding(final WalletVirtualPaymentDetails target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is missing or the view has the wrong type,
    // so a layout without any of these views fails immediately here.
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.liMainLayout = Utils.findRequiredViewAsType(source, R.id.liMainLayout, "field 'liMainLayout'", LinearLayout.class);
    target.txAccountNumber = Utils.findRequiredViewAsType(source, R.id.txAccountNumber, "field 'txAccountNumber'", TextView.class);
    target.txIFSC = Utils.findRequiredViewAsType(source, R.id.txIFSC, "field 'txIFSC'", TextView.class);
    target.txBene = Utils.findRequiredViewAsType(source, R.id.txBene, "field 'txBene'", TextView.class);
    target.txInstructions = Utils.findRequiredViewAsType(source, R.id.txInstructions, "field 'txInstructions'", TextView.class);
    // A tap on the copy view calls txAccountNumber, which reads the separate txAccountNumber
    // TextView bound above.
    view = Utils.findRequiredView(source, R.id.txAccountNumberCopy, "method 'txAccountNumber'");
    txAccountNumberCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txAccountNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.txIFSCCopy, "method 'txIFSC'");
    txIFSCCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txIFSC();
      }
    });
    view = Utils.findRequiredView(source, R.id.txBeneCopy, "method 'txBene'");
    txBeneCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txBene();
      }
    });
  }

  @Override
  public void unbind() {
    WalletVirtualPaymentDetails target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liProgress = null;
    target.liMainLayout = null;
    target.txAccountNumber = null;
    target.txIFSC = null;
    target.txBene = null;
    target.txInstructions = null;

    // Detaching the listeners releases the captured activity reference held by each anonymous
    // listener.
    txAccountNumberCopyView.setOnClickListener(null);
    txAccountNumberCopyView = null;
    txIFSCCopyView.setOnClickListener(null);
    txIFSCCopyView = null;
    txBeneCopyView.setOnClickListener(null);
    txBeneCopyView = null;
  }
}

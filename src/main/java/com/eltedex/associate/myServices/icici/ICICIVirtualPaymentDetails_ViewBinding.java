package com.eltedex.associate.myServices.icici;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

/**
 * Binds the activity's views and its three copy-click handlers; unbind() clears all of them, and
 * only one unbind() is allowed.
 */
public class ICICIVirtualPaymentDetails_ViewBinding implements Unbinder {
  private ICICIVirtualPaymentDetails target;

  private View txAccountNumberCopy;

  private View txIFSCCopy;

  private View txBeneCopy;

  public ICICIVirtualPaymentDetails_ViewBinding(ICICIVirtualPaymentDetails target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public ICICIVirtualPaymentDetails_ViewBinding(final ICICIVirtualPaymentDetails target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so every
    // field is non-null once construction finishes.
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.liMainLayout = Utils.findRequiredViewAsType(source, R.id.liMainLayout, "field 'liMainLayout'", LinearLayout.class);
    target.txAccountNumber = Utils.findRequiredViewAsType(source, R.id.txAccountNumber, "field 'txAccountNumber'", TextView.class);
    target.txIFSC = Utils.findRequiredViewAsType(source, R.id.txIFSC, "field 'txIFSC'", TextView.class);
    target.txBene = Utils.findRequiredViewAsType(source, R.id.txBene, "field 'txBene'", TextView.class);
    target.txInstructions = Utils.findRequiredViewAsType(source, R.id.txInstructions, "field 'txInstructions'", TextView.class);
    View view;
    // The clickable views are kept only so unbind() can detach their listeners.
    view = Utils.findRequiredView(source, R.id.txAccountNumberCopy, "method 'txAccountNumber'");
    txAccountNumberCopy = view;
    // The debouncing listener ignores a click that follows too closely on one already dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txAccountNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.txIFSCCopy, "method 'txIFSC'");
    txIFSCCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txIFSC();
      }
    });
    view = Utils.findRequiredView(source, R.id.txBeneCopy, "method 'txBene'");
    txBeneCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txBene();
      }
    });
  }

  @Override
  public void unbind() {
    ICICIVirtualPaymentDetails target = this.target;
    // A second unbind() throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call hits the check above.
    this.target = null;

    target.liProgress = null;
    target.liMainLayout = null;
    target.txAccountNumber = null;
    target.txIFSC = null;
    target.txBene = null;
    target.txInstructions = null;

    txAccountNumberCopy.setOnClickListener(null);
    txAccountNumberCopy = null;
    txIFSCCopy.setOnClickListener(null);
    txIFSCCopy = null;
    txBeneCopy.setOnClickListener(null);
    txBeneCopy = null;
  }
}

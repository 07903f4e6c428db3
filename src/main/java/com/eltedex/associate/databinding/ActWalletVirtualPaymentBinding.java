/*
 * Binds the act_wallet_virtual_payment layout, rooted in a RelativeLayout, to a LinearLayout and
 * seven TextViews. inflate builds the layout and passes its root to bind, which can also bind an
 * existing tree. bind finds each child by id in declaration order and returns a binding with every
 * field set, or throws naming the first id it could not find.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

/**
 * Instances are immutable and created only by bind through the private constructor.
 */
public final class ActWalletVirtualPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout liMainLayout;

  @NonNull
  public final TextView txAccountNumber;

  @NonNull
  public final TextView txAccountNumberCopy;

  @NonNull
  public final TextView txBene;

  @NonNull
  public final TextView txBeneCopy;

  @NonNull
  public final TextView txIFSC;

  @NonNull
  public final TextView txIFSCCopy;

  @NonNull
  public final TextView txInstructions;

  /**
   * No checks here; bind has already confirmed that every argument is non-null.
   */
  private ActWalletVirtualPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout liMainLayout, @NonNull TextView txAccountNumber,
      @NonNull TextView txAccountNumberCopy, @NonNull TextView txBene, @NonNull TextView txBeneCopy,
      @NonNull TextView txIFSC, @NonNull TextView txIFSCCopy, @NonNull TextView txInstructions) {
    this.rootView = rootView;
    this.liMainLayout = liMainLayout;
    this.txAccountNumber = txAccountNumber;
    this.txAccountNumberCopy = txAccountNumberCopy;
    this.txBene = txBene;
    this.txBeneCopy = txBeneCopy;
    this.txIFSC = txIFSC;
    this.txIFSCCopy = txIFSCCopy;
    this.txInstructions = txInstructions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWalletVirtualPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWalletVirtualPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout params, and
    // attaching depends on the flag below.
    View root = inflater.inflate(R.layout.act_wallet_virtual_payment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWalletVirtualPaymentBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // Lookups stop at the first null; if txIFSC and txIFSCCopy are both absent, only txIFSC is
    // reported because it is looked up first.
    missingId: {
      id = R.id.liMainLayout;
      LinearLayout liMainLayout = rootView.findViewById(id);
      if (liMainLayout == null) {
        break missingId;
      }

      id = R.id.txAccountNumber;
      TextView txAccountNumber = rootView.findViewById(id);
      if (txAccountNumber == null) {
        break missingId;
      }

      id = R.id.txAccountNumberCopy;
      TextView txAccountNumberCopy = rootView.findViewById(id);
      if (txAccountNumberCopy == null) {
        break missingId;
      }

      id = R.id.txBene;
      TextView txBene = rootView.findViewById(id);
      if (txBene == null) {
        break missingId;
      }

      id = R.id.txBeneCopy;
      TextView txBeneCopy = rootView.findViewById(id);
      if (txBeneCopy == null) {
        break missingId;
      }

      id = R.id.txIFSC;
      TextView txIFSC = rootView.findViewById(id);
      if (txIFSC == null) {
        break missingId;
      }

      id = R.id.txIFSCCopy;
      TextView txIFSCCopy = rootView.findViewById(id);
      if (txIFSCCopy == null) {
        break missingId;
      }

      id = R.id.txInstructions;
      TextView txInstructions = rootView.findViewById(id);
      if (txInstructions == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ActWalletVirtualPaymentBinding((RelativeLayout) rootView, liMainLayout,
          txAccountNumber, txAccountNumberCopy, txBene, txBeneCopy, txIFSC, txIFSCCopy,
          txInstructions);
    }
    // Reached only through a break, so id holds the failed lookup's id and its full resource name
    // is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

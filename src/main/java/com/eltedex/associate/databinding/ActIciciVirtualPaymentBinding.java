/*
 * Binds the act_icici_virtual_payment layout: one main linear layout and seven text views that
 * come in pairs, each value next to a matching Copy view, plus an instructions view. inflate
 * creates the tree and hands it to bind. bind resolves every ID in a fixed order, and any null
 * aborts with an exception naming that ID. On success the private constructor stores each view in
 * a final field, and getRoot exposes the RelativeLayout root.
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

public final class ActIciciVirtualPaymentBinding implements ViewBinding {
  /**
   * Private; available only through getRoot, typed by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout liMainLayout;

  @NonNull
  public final TextView txAccountNumber;

  /**
   * Each value view (account number, bene, IFSC) has a separate Copy view, and bind requires both
   * members of every pair.
   */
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

  private ActIciciVirtualPaymentBinding(@NonNull RelativeLayout rootView,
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
  public static ActIciciVirtualPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActIciciVirtualPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attachment happens below only when requested, and it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.act_icici_virtual_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActIciciVirtualPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups break out of this labeled block on the first null, leaving id on that ID. With
    // txIFSCCopy missing, for instance, five checks pass, txInstructions is never looked up, and
    // the error names txIFSCCopy.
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

      // Constructs the binding only after all eight views are found; the root cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActIciciVirtualPaymentBinding((RelativeLayout) rootView, liMainLayout,
          txAccountNumber, txAccountNumberCopy, txBene, txBeneCopy, txIFSC, txIFSCCopy,
          txInstructions);
    }
    // Converts the first missing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

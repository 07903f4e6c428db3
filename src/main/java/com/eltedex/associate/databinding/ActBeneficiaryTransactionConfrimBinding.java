/*
 * Binds the act_beneficiary_transaction_confrim layout to typed fields: a RelativeLayout root, two
 * AppCompatButtons, two LinearLayouts and five TextViews. inflate builds the tree and hands its
 * root to bind, and bind can also be called alone on a tree inflated elsewhere. bind resolves all
 * nine children by id before constructing anything. A binding therefore either exists with every
 * field non-null or is not created at all, and its fields stay fixed for its lifetime.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ActBeneficiaryTransactionConfrimBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btCancel;

  @NonNull
  public final AppCompatButton btSend;

  @NonNull
  public final LinearLayout liBottomLayout;

  @NonNull
  public final LinearLayout liMainLayout;

  @NonNull
  public final TextView txAccountNumber;

  @NonNull
  public final TextView txAmount;

  @NonNull
  public final TextView txIFSC;

  @NonNull
  public final TextView txName;

  @NonNull
  public final TextView txNumber;

  /**
   * Only bind calls this, passing the views in the same order as the lookups and only after each
   * one is checked.
   */
  private ActBeneficiaryTransactionConfrimBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btCancel, @NonNull AppCompatButton btSend,
      @NonNull LinearLayout liBottomLayout, @NonNull LinearLayout liMainLayout,
      @NonNull TextView txAccountNumber, @NonNull TextView txAmount, @NonNull TextView txIFSC,
      @NonNull TextView txName, @NonNull TextView txNumber) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSend = btSend;
    this.liBottomLayout = liBottomLayout;
    this.liMainLayout = liMainLayout;
    this.txAccountNumber = txAccountNumber;
    this.txAmount = txAmount;
    this.txIFSC = txIFSC;
    this.txName = txName;
    this.txNumber = txNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBeneficiaryTransactionConfrimBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root stays detached until the caller adds it to
    // a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBeneficiaryTransactionConfrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater returns this layout's own root, which bind
    // needs, instead of the parent; parent is passed only to derive the root's layout params.
    View root = inflater.inflate(R.layout.act_beneficiary_transaction_confrim, parent, false);
    // Attaching is done here instead; a null parent with attachToParent true throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBeneficiaryTransactionConfrimBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, so when several views are missing only the first is
    // reported, for example btCancel ahead of btSend.
    missingId: {
      id = R.id.btCancel;
      AppCompatButton btCancel = rootView.findViewById(R.id.btCancel);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btSend;
      AppCompatButton btSend = rootView.findViewById(R.id.btSend);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.liBottomLayout;
      LinearLayout liBottomLayout = rootView.findViewById(R.id.liBottomLayout);
      if (liBottomLayout == null) {
        break missingId;
      }

      id = R.id.liMainLayout;
      LinearLayout liMainLayout = rootView.findViewById(R.id.liMainLayout);
      if (liMainLayout == null) {
        break missingId;
      }

      id = R.id.txAccountNumber;
      TextView txAccountNumber = rootView.findViewById(R.id.txAccountNumber);
      if (txAccountNumber == null) {
        break missingId;
      }

      id = R.id.txAmount;
      TextView txAmount = rootView.findViewById(R.id.txAmount);
      if (txAmount == null) {
        break missingId;
      }

      id = R.id.txIFSC;
      TextView txIFSC = rootView.findViewById(R.id.txIFSC);
      if (txIFSC == null) {
        break missingId;
      }

      id = R.id.txName;
      TextView txName = rootView.findViewById(R.id.txName);
      if (txName == null) {
        break missingId;
      }

      id = R.id.txNumber;
      TextView txNumber = rootView.findViewById(R.id.txNumber);
      if (txNumber == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; rootView is cast here, so it must be a
      // RelativeLayout.
      return new ActBeneficiaryTransactionConfrimBinding((RelativeLayout) rootView, btCancel,
          btSend, liBottomLayout, liMainLayout, txAccountNumber, txAmount, txIFSC, txName,
          txNumber);
    }
    // getResourceName turns the stored int id into a name such as package:id/txIFSC when txIFSC
    // was the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

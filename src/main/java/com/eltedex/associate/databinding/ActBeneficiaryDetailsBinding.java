/*
 * Holds direct references to the views of the act_beneficiary_details layout: a RelativeLayout
 * root, one AppCompatButton, one EditText, two LinearLayouts and eight TextViews. Callers get an
 * instance either from inflate, which builds the layout and passes its root to bind, or from bind
 * on a tree they already have. bind looks up every child by id in a fixed order and throws on the
 * first one absent. The private constructor therefore only ever receives non-null views, and every
 * public field is set once and never reassigned.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ActBeneficiaryDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which ViewBinding requires; the child views are reached
   * through the public fields below.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btSend;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final LinearLayout liMainLayout;

  @NonNull
  public final LinearLayout liProcessingFee;

  @NonNull
  public final TextView txAccountNumber;

  @NonNull
  public final TextView txName;

  @NonNull
  public final TextView txNumber;

  @NonNull
  public final TextView txProcessingFee;

  @NonNull
  public final TextView txTotal;

  @NonNull
  public final TextView txTransaction;

  @NonNull
  public final TextView txValidationFee;

  @NonNull
  public final TextView txWalletBalance;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private ActBeneficiaryDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btSend, @NonNull EditText etAmount,
      @NonNull LinearLayout liMainLayout, @NonNull LinearLayout liProcessingFee,
      @NonNull TextView txAccountNumber, @NonNull TextView txName, @NonNull TextView txNumber,
      @NonNull TextView txProcessingFee, @NonNull TextView txTotal, @NonNull TextView txTransaction,
      @NonNull TextView txValidationFee, @NonNull TextView txWalletBalance) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.etAmount = etAmount;
    this.liMainLayout = liMainLayout;
    this.liProcessingFee = liProcessingFee;
    this.txAccountNumber = txAccountNumber;
    this.txName = txName;
    this.txNumber = txNumber;
    this.txProcessingFee = txProcessingFee;
    this.txTotal = txTotal;
    this.txTransaction = txTransaction;
    this.txValidationFee = txValidationFee;
    this.txWalletBalance = txWalletBalance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout attributes are not
   * resolved against any container and nothing is attached.
   */
  @NonNull
  public static ActBeneficiaryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBeneficiaryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller wants attaching, because with true
    // LayoutInflater returns the parent rather than the layout root, and bind needs the layout
    // root; the parent is still passed so the root gets layout params matching it.
    View root = inflater.inflate(R.layout.act_beneficiary_details, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBeneficiaryDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup leaves this labeled block by break and skips the return below, so reaching the
    // code after the block means the view whose id was stored last is missing; ids after it are
    // never checked.
    missingId: {
      id = R.id.btSend;
      AppCompatButton btSend = rootView.findViewById(R.id.btSend);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = rootView.findViewById(R.id.etAmount);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.liMainLayout;
      LinearLayout liMainLayout = rootView.findViewById(R.id.liMainLayout);
      if (liMainLayout == null) {
        break missingId;
      }

      id = R.id.liProcessingFee;
      LinearLayout liProcessingFee = rootView.findViewById(R.id.liProcessingFee);
      if (liProcessingFee == null) {
        break missingId;
      }

      id = R.id.txAccountNumber;
      TextView txAccountNumber = rootView.findViewById(R.id.txAccountNumber);
      if (txAccountNumber == null) {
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

      id = R.id.txProcessingFee;
      TextView txProcessingFee = rootView.findViewById(R.id.txProcessingFee);
      if (txProcessingFee == null) {
        break missingId;
      }

      id = R.id.txTotal;
      TextView txTotal = rootView.findViewById(R.id.txTotal);
      if (txTotal == null) {
        break missingId;
      }

      id = R.id.txTransaction;
      TextView txTransaction = rootView.findViewById(R.id.txTransaction);
      if (txTransaction == null) {
        break missingId;
      }

      id = R.id.txValidationFee;
      TextView txValidationFee = rootView.findViewById(R.id.txValidationFee);
      if (txValidationFee == null) {
        break missingId;
      }

      id = R.id.txWalletBalance;
      TextView txWalletBalance = rootView.findViewById(R.id.txWalletBalance);
      if (txWalletBalance == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; any other view type throws
      // ClassCastException here even though every lookup succeeded.
      return new ActBeneficiaryDetailsBinding((RelativeLayout) rootView, btSend, etAmount,
          liMainLayout, liProcessingFee, txAccountNumber, txName, txNumber, txProcessingFee, txTotal,
          txTransaction, txValidationFee, txWalletBalance);
    }
    // Example: with btSend and etAmount found but liMainLayout absent, id holds R.id.liMainLayout
    // and getResourceName gives a string of the form package:id/liMainLayout for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the act_otp_transaction layout: two LinearLayouts, six EditTexts named txOne to txSix and
 * five TextViews under a RelativeLayout root. Both inflate overloads build the tree and call bind.
 * bind resolves the thirteen children in alphabetical order of their field names and passes them
 * to the private constructor. The first child not found ends the search with a
 * NullPointerException carrying its resource name. It uses the same R.id constants as
 * ActOtpBinding for their shared views, but each binding searches only the root it is given.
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
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ActOtpTransactionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout liMainLayout;

  @NonNull
  public final LinearLayout liResend;

  @NonNull
  public final EditText txFive;

  @NonNull
  public final EditText txFour;

  @NonNull
  public final TextView txHeader;

  @NonNull
  public final TextView txMessage;

  /**
   * Looked up by the ID txNoteForDMT spelled exactly this way; IDs are case-sensitive.
   */
  @NonNull
  public final TextView txNoteForDMT;

  @NonNull
  public final EditText txOne;

  @NonNull
  public final TextView txResendOtp;

  /**
   * The six EditTexts are checked in the order txFive, txFour, txOne, txSix, txThree, txTwo, with
   * the TextViews in between, never in numeric order.
   */
  @NonNull
  public final EditText txSix;

  @NonNull
  public final TextView txSubmit;

  @NonNull
  public final EditText txThree;

  @NonNull
  public final EditText txTwo;

  /**
   * Thirteen child parameters, six of them EditText; two same-typed arguments swapped would still
   * compile, so their positions must match the assignments below.
   */
  private ActOtpTransactionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout liMainLayout, @NonNull LinearLayout liResend,
      @NonNull EditText txFive, @NonNull EditText txFour, @NonNull TextView txHeader,
      @NonNull TextView txMessage, @NonNull TextView txNoteForDMT, @NonNull EditText txOne,
      @NonNull TextView txResendOtp, @NonNull EditText txSix, @NonNull TextView txSubmit,
      @NonNull EditText txThree, @NonNull EditText txTwo) {
    this.rootView = rootView;
    this.liMainLayout = liMainLayout;
    this.liResend = liResend;
    this.txFive = txFive;
    this.txFour = txFour;
    this.txHeader = txHeader;
    this.txMessage = txMessage;
    this.txNoteForDMT = txNoteForDMT;
    this.txOne = txOne;
    this.txResendOtp = txResendOtp;
    this.txSix = txSix;
    this.txSubmit = txSubmit;
    this.txThree = txThree;
    this.txTwo = txTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOtpTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOtpTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching comes in the next step, so the view handed
    // to bind is the layout's own root.
    View root = inflater.inflate(R.layout.act_otp_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOtpTransactionBinding bind(@NonNull View rootView) {
    // Remembers the ID of the first missing view for the error message.
    int id;
    // Lookup order: liMainLayout, liResend, txFive, txFour, txHeader, txMessage, txNoteForDMT,
    // txOne, txResendOtp, txSix, txSubmit, txThree, txTwo. A layout missing both txSix and txTwo
    // reports txSix, the earlier of the two.
    missingId: {
      LinearLayout liMainLayout = rootView.findViewById(R.id.liMainLayout);
      if (liMainLayout == null) {
        id = R.id.liMainLayout;
        break missingId;
      }
      LinearLayout liResend = rootView.findViewById(R.id.liResend);
      if (liResend == null) {
        id = R.id.liResend;
        break missingId;
      }
      EditText txFive = rootView.findViewById(R.id.txFive);
      if (txFive == null) {
        id = R.id.txFive;
        break missingId;
      }
      EditText txFour = rootView.findViewById(R.id.txFour);
      if (txFour == null) {
        id = R.id.txFour;
        break missingId;
      }
      TextView txHeader = rootView.findViewById(R.id.txHeader);
      if (txHeader == null) {
        id = R.id.txHeader;
        break missingId;
      }
      TextView txMessage = rootView.findViewById(R.id.txMessage);
      if (txMessage == null) {
        id = R.id.txMessage;
        break missingId;
      }
      TextView txNoteForDMT = rootView.findViewById(R.id.txNoteForDMT);
      if (txNoteForDMT == null) {
        id = R.id.txNoteForDMT;
        break missingId;
      }
      EditText txOne = rootView.findViewById(R.id.txOne);
      if (txOne == null) {
        id = R.id.txOne;
        break missingId;
      }
      TextView txResendOtp = rootView.findViewById(R.id.txResendOtp);
      if (txResendOtp == null) {
        id = R.id.txResendOtp;
        break missingId;
      }
      EditText txSix = rootView.findViewById(R.id.txSix);
      if (txSix == null) {
        id = R.id.txSix;
        break missingId;
      }
      TextView txSubmit = rootView.findViewById(R.id.txSubmit);
      if (txSubmit == null) {
        id = R.id.txSubmit;
        break missingId;
      }
      EditText txThree = rootView.findViewById(R.id.txThree);
      if (txThree == null) {
        id = R.id.txThree;
        break missingId;
      }
      EditText txTwo = rootView.findViewById(R.id.txTwo);
      if (txTwo == null) {
        id = R.id.txTwo;
        break missingId;
      }
      // Every argument has passed its null check; the cast still needs the layout's root to be a
      // RelativeLayout.
      return new ActOtpTransactionBinding((RelativeLayout) rootView, liMainLayout, liResend, txFive,
          txFour, txHeader, txMessage, txNoteForDMT, txOne, txResendOtp, txSix, txSubmit, txThree,
          txTwo);
    }
    // The message is "Missing required view with ID: " followed by the full resource name, for
    // example one ending in "id/txSix" in the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

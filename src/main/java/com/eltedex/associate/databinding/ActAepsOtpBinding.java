/*
 * Binds a screen with four EditText fields named txOne through txFour, plus four TextViews for the
 * header, message, resend and submit, and exposes each as a final field. Both inflate overloads
 * lead into bind, which finds every view by ID and only then builds the object, throwing if any
 * view is absent. The inputs carry tx names like the labels, but their field type is EditText.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ActAepsOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields, constructor parameters and lookups all run in alphabetical order, not numeric order,
   * so txFour comes first and txOne, txThree and txTwo appear further down.
   */
  @NonNull
  public final EditText txFour;

  @NonNull
  public final TextView txHeader;

  @NonNull
  public final TextView txMessage;

  @NonNull
  public final EditText txOne;

  @NonNull
  public final TextView txResendOtp;

  @NonNull
  public final TextView txSubmit;

  @NonNull
  public final EditText txThree;

  @NonNull
  public final EditText txTwo;

  private ActAepsOtpBinding(@NonNull RelativeLayout rootView, @NonNull EditText txFour,
      @NonNull TextView txHeader, @NonNull TextView txMessage, @NonNull EditText txOne,
      @NonNull TextView txResendOtp, @NonNull TextView txSubmit, @NonNull EditText txThree,
      @NonNull EditText txTwo) {
    this.rootView = rootView;
    this.txFour = txFour;
    this.txHeader = txHeader;
    this.txMessage = txMessage;
    this.txOne = txOne;
    this.txResendOtp = txResendOtp;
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
  public static ActAepsOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAepsOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. Attaching happens next and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_aeps_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAepsOtpBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the same alphabetical order. If txOne and txTwo were both missing, the
    // message would name txOne, checked fourth, not txTwo, checked last.
    missingId: {
      id = R.id.txFour;
      EditText txFour = rootView.findViewById(id);
      if (txFour == null) {
        break missingId;
      }

      id = R.id.txHeader;
      TextView txHeader = rootView.findViewById(id);
      if (txHeader == null) {
        break missingId;
      }

      id = R.id.txMessage;
      TextView txMessage = rootView.findViewById(id);
      if (txMessage == null) {
        break missingId;
      }

      id = R.id.txOne;
      EditText txOne = rootView.findViewById(id);
      if (txOne == null) {
        break missingId;
      }

      id = R.id.txResendOtp;
      TextView txResendOtp = rootView.findViewById(id);
      if (txResendOtp == null) {
        break missingId;
      }

      id = R.id.txSubmit;
      TextView txSubmit = rootView.findViewById(id);
      if (txSubmit == null) {
        break missingId;
      }

      id = R.id.txThree;
      EditText txThree = rootView.findViewById(id);
      if (txThree == null) {
        break missingId;
      }

      id = R.id.txTwo;
      EditText txTwo = rootView.findViewById(id);
      if (txTwo == null) {
        break missingId;
      }

      return new ActAepsOtpBinding((RelativeLayout) rootView, txFour, txHeader, txMessage, txOne,
          txResendOtp, txSubmit, txThree, txTwo);
    }
    // The stored ID is turned into its resource name, so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

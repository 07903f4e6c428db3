/*
 * Binds the act_otp layout: two LinearLayouts, four EditTexts named txOne to txFour and four
 * TextViews, all under a RelativeLayout root. Every inflation path ends in bind. bind fetches the
 * ten children by ID and hands them to the private constructor, and the fields then stay fixed for
 * the binding's life. Fields and lookups run in alphabetical order, so the EditTexts are neither
 * stored nor checked in numeric order.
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

public final class ActOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout liMainLayout;

  @NonNull
  public final LinearLayout liResend;

  /**
   * Named for the fourth box, yet it is the first EditText looked up, because lookups follow the
   * alphabetical field names.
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

  /**
   * Typed TextView rather than Button, so click listeners are set on it as on any View.
   */
  @NonNull
  public final TextView txSubmit;

  @NonNull
  public final EditText txThree;

  @NonNull
  public final EditText txTwo;

  /**
   * Ten child parameters; four share the type EditText, so the compiler accepts them in any order,
   * and only position keeps each box in its matching field.
   */
  private ActOtpBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout liMainLayout,
      @NonNull LinearLayout liResend, @NonNull EditText txFour, @NonNull TextView txHeader,
      @NonNull TextView txMessage, @NonNull EditText txOne, @NonNull TextView txResendOtp,
      @NonNull TextView txSubmit, @NonNull EditText txThree, @NonNull EditText txTwo) {
    this.rootView = rootView;
    this.liMainLayout = liMainLayout;
    this.liResend = liResend;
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
  public static ActOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOtpBinding bind(@NonNull View rootView) {
    // Remembers the ID of the first missing view for the error message.
    int id;
    // Checks go liMainLayout, liResend, txFour, txHeader, txMessage, txOne and so on; if txOne and
    // txTwo are both absent the message names txOne, and once txFour is found absent nothing after
    // it is searched.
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
      // Each of the ten locals has passed its own null check by this point.
      return new ActOtpBinding((RelativeLayout) rootView, liMainLayout, liResend, txFour, txHeader,
          txMessage, txOne, txResendOtp, txSubmit, txThree, txTwo);
    }
    // Reached only through a break, and every break follows an assignment, so id is definitely
    // assigned; the block's other exit is the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

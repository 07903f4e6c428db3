/*
 * Binds the alert_customer_registration layout: a LinearLayout root with a cancel button, a submit
 * button and a phone number input. inflate builds the tree and hands it to bind, which fills the
 * three fields only if every id is found and otherwise throws, naming the first one that is
 * missing.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class AlertCustomerRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button alertCancel;

  @NonNull
  public final Button alertSubmit;

  /**
   * The view found under txPhoneNumber must be an AppCompatEditText or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatEditText txPhoneNumber;

  private AlertCustomerRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull Button alertCancel, @NonNull Button alertSubmit,
      @NonNull AppCompatEditText txPhoneNumber) {
    this.rootView = rootView;
    this.alertCancel = alertCancel;
    this.alertSubmit = alertSubmit;
    this.txPhoneNumber = txPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertCustomerRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertCustomerRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the branch below adds the root only when the caller asks, and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_customer_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertCustomerRegistrationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.alertCancel;
      Button alertCancel = rootView.findViewById(id);
      if (alertCancel == null) {
        break missingId;
      }

      // Reached only after alertCancel was found; if alertSubmit is absent, id holds alertSubmit
      // when the block is left.
      id = R.id.alertSubmit;
      Button alertSubmit = rootView.findViewById(id);
      if (alertSubmit == null) {
        break missingId;
      }

      id = R.id.txPhoneNumber;
      AppCompatEditText txPhoneNumber = rootView.findViewById(id);
      if (txPhoneNumber == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so no field of the new binding is null.
      return new AlertCustomerRegistrationBinding((LinearLayout) rootView, alertCancel, alertSubmit,
          txPhoneNumber);
    }
    // id still holds the last value assigned before the break, which is the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

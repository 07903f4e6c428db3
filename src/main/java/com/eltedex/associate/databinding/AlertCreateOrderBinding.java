/*
 * Binds the alert_create_order layout, a LinearLayout that holds two buttons and an instructions
 * text view. bind resolves each view by id in a fixed order and either returns a binding with all
 * three set or throws, naming the first id it could not find; inflate creates the tree first and
 * then delegates to bind.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class AlertCreateOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button alertCancel;

  @NonNull
  public final Button alertGoToAmazon;

  /**
   * The view under txInstructions must be an AppCompatTextView or a subclass, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView txInstructions;

  private AlertCreateOrderBinding(@NonNull LinearLayout rootView, @NonNull Button alertCancel,
      @NonNull Button alertGoToAmazon, @NonNull AppCompatTextView txInstructions) {
    this.rootView = rootView;
    this.alertCancel = alertCancel;
    this.alertGoToAmazon = alertGoToAmazon;
    this.txInstructions = txInstructions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes have no parent to build LayoutParams from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; adding the root manually keeps bind working on the inflated
    // root rather than on parent.
    View root = inflater.inflate(R.layout.alert_create_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertCreateOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // alertCancel is checked first, so it is the id reported when several views are missing.
      id = R.id.alertCancel;
      Button alertCancel = rootView.findViewById(id);
      if (alertCancel == null) {
        break missingId;
      }

      id = R.id.alertGoToAmazon;
      Button alertGoToAmazon = rootView.findViewById(id);
      if (alertGoToAmazon == null) {
        break missingId;
      }

      id = R.id.txInstructions;
      AppCompatTextView txInstructions = rootView.findViewById(id);
      if (txInstructions == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new AlertCreateOrderBinding((LinearLayout) rootView, alertCancel, alertGoToAmazon,
          txInstructions);
    }
    // getResourceName gives the readable resource name for the message, so the exception names the
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

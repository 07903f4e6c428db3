/*
 * Binds the alert_tracking_id layout, whose eleven views are four buttons, two editable fields, a
 * nested LinearLayout and four text views. inflate builds the tree and passes its root to bind,
 * which looks up the eleven ids one after another and throws at the first that is absent. A
 * returned binding therefore has all eleven fields set, and each refers to the view that carries
 * its id anywhere under the root.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class AlertTrackingIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatEditText while etCouponCode is a plain EditText; each lookup must match
   * its own declared class, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatEditText alTrackingId;

  @NonNull
  public final Button alertCancel;

  @NonNull
  public final Button alertGoToAmazon;

  @NonNull
  public final Button alertTrackingIdSubmit;

  @NonNull
  public final Button btCouponCode;

  @NonNull
  public final EditText etCouponCode;

  /**
   * A second LinearLayout besides the root; the cast at the end of bind applies only to rootView,
   * not to this field.
   */
  @NonNull
  public final LinearLayout liCouponLayout;

  @NonNull
  public final TextView txAmount;

  @NonNull
  public final TextView txAmountFinal;

  @NonNull
  public final TextView txChoosePromo;

  @NonNull
  public final AppCompatTextView txTrackingText;

  /**
   * Parameter order must match the argument order at the end of bind; the parameters share types,
   * so swapping two Buttons or two TextViews would still compile.
   */
  private AlertTrackingIdBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText alTrackingId, @NonNull Button alertCancel,
      @NonNull Button alertGoToAmazon, @NonNull Button alertTrackingIdSubmit,
      @NonNull Button btCouponCode, @NonNull EditText etCouponCode,
      @NonNull LinearLayout liCouponLayout, @NonNull TextView txAmount,
      @NonNull TextView txAmountFinal, @NonNull TextView txChoosePromo,
      @NonNull AppCompatTextView txTrackingText) {
    this.rootView = rootView;
    this.alTrackingId = alTrackingId;
    this.alertCancel = alertCancel;
    this.alertGoToAmazon = alertGoToAmazon;
    this.alertTrackingIdSubmit = alertTrackingIdSubmit;
    this.btCouponCode = btCouponCode;
    this.etCouponCode = etCouponCode;
    this.liCouponLayout = liCouponLayout;
    this.txAmount = txAmount;
    this.txAmountFinal = txAmountFinal;
    this.txChoosePromo = txChoosePromo;
    this.txTrackingText = txTrackingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertTrackingIdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the root's LayoutParams unset until the caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertTrackingIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added below only on request, which keeps bind
    // working on the inflated view itself.
    View root = inflater.inflate(R.layout.alert_tracking_id, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertTrackingIdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // The eleven lookups run in this order; on a tree missing both etCouponCode and txAmount,
      // five lookups succeed, etCouponCode fails on the sixth, and only that id is reported.
      id = R.id.alTrackingId;
      AppCompatEditText alTrackingId = rootView.findViewById(id);
      if (alTrackingId == null) {
        break missingId;
      }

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

      id = R.id.alertTrackingIdSubmit;
      Button alertTrackingIdSubmit = rootView.findViewById(id);
      if (alertTrackingIdSubmit == null) {
        break missingId;
      }

      id = R.id.btCouponCode;
      Button btCouponCode = rootView.findViewById(id);
      if (btCouponCode == null) {
        break missingId;
      }

      id = R.id.etCouponCode;
      EditText etCouponCode = rootView.findViewById(id);
      if (etCouponCode == null) {
        break missingId;
      }

      id = R.id.liCouponLayout;
      LinearLayout liCouponLayout = rootView.findViewById(id);
      if (liCouponLayout == null) {
        break missingId;
      }

      id = R.id.txAmount;
      TextView txAmount = rootView.findViewById(id);
      if (txAmount == null) {
        break missingId;
      }

      id = R.id.txAmountFinal;
      TextView txAmountFinal = rootView.findViewById(id);
      if (txAmountFinal == null) {
        break missingId;
      }

      id = R.id.txChoosePromo;
      TextView txChoosePromo = rootView.findViewById(id);
      if (txChoosePromo == null) {
        break missingId;
      }

      id = R.id.txTrackingText;
      AppCompatTextView txTrackingText = rootView.findViewById(id);
      if (txTrackingText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, and the root must be a LinearLayout for
      // the cast to pass.
      return new AlertTrackingIdBinding((LinearLayout) rootView, alTrackingId, alertCancel,
          alertGoToAmazon, alertTrackingIdSubmit, btCouponCode, etCouponCode, liCouponLayout,
          txAmount, txAmountFinal, txChoosePromo, txTrackingText);
    }
    // Reached through any break, with id holding the resource id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

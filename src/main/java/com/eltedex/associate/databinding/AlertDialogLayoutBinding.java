/*
 * Binds the alert_dialog_layout layout, a LinearLayout with two text views and two buttons.
 * inflate creates the tree from the resource, optionally adds it to a parent, and passes it to
 * bind; bind checks the four ids in order and either returns a fully populated binding or throws
 * an exception naming the first missing id.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

/**
 * The fields are public and final, so callers use the views directly and cannot swap them for
 * others after bind.
 */
public final class AlertDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertAddressTitle;

  /**
   * Its resource id is alert_box_address, written with underscores while the field is named
   * alertBoxAddress; the lookup in bind depends on the id, not on the field name.
   */
  @NonNull
  public final TextView alertBoxAddress;

  @NonNull
  public final Button alertCancel;

  @NonNull
  public final Button alertGoToAmazon;

  private AlertDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertAddressTitle, @NonNull TextView alertBoxAddress,
      @NonNull Button alertCancel, @NonNull Button alertGoToAmazon) {
    this.rootView = rootView;
    this.alertAddressTitle = alertAddressTitle;
    this.alertBoxAddress = alertBoxAddress;
    this.alertCancel = alertCancel;
    this.alertGoToAmazon = alertGoToAmazon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater size the root for that parent without
    // adding it yet.
    View root = inflater.inflate(R.layout.alert_dialog_layout, parent, false);
    // A true flag with a null parent fails at addView, since parent is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.alertAddressTitle;
      TextView alertAddressTitle = rootView.findViewById(id);
      if (alertAddressTitle == null) {
        break missingId;
      }

      // If the layout's id is renamed, this reference and the layout must change together, or bind
      // throws here.
      id = R.id.alert_box_address;
      TextView alertBoxAddress = rootView.findViewById(id);
      if (alertBoxAddress == null) {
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

      // The LinearLayout cast holds only while the layout's outermost element stays a
      // LinearLayout.
      return new AlertDialogLayoutBinding((LinearLayout) rootView, alertAddressTitle,
          alertBoxAddress, alertCancel, alertGoToAmazon);
    }
    // The message joins a fixed prefix with the resource name, so it reads as the prefix followed
    // by the package:type/name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

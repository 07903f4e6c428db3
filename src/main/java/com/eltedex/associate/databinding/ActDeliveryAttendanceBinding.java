/*
 * Binds R.layout.act_delivery_attendance: a RelativeLayout root holding the Button btPresent and
 * the TextViews txDate and txTitle. inflate inflates without attaching, adds the root to parent
 * when asked and passes it to bind. bind checks the three IDs in that order and throws on the
 * first absent one.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;
import com.eltedex.associate.R;

public final class ActDeliveryAttendanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btPresent;

  @NonNull
  public final TextView txDate;

  @NonNull
  public final TextView txTitle;

  private ActDeliveryAttendanceBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btPresent, @NonNull TextView txDate, @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.btPresent = btPresent;
    this.txDate = txDate;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDeliveryAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDeliveryAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself is returned. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.act_delivery_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDeliveryAttendanceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported by name.
    int id;
    // Example: if btPresent and txDate exist but txTitle does not, id ends as R.id.txTitle and the
    // thrown message names it.
    missingId: {
      id = R.id.btPresent;
      Button btPresent = rootView.findViewById(id);
      if (btPresent == null) {
        break missingId;
      }

      id = R.id.txDate;
      TextView txDate = rootView.findViewById(id);
      if (txDate == null) {
        break missingId;
      }

      id = R.id.txTitle;
      TextView txTitle = rootView.findViewById(id);
      if (txTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActDeliveryAttendanceBinding((RelativeLayout) rootView, btPresent, txDate,
          txTitle);
    }
    // getResourceName turns the failing id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

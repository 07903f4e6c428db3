/*
 * Wraps the act_ngo_view layout, a LinearLayout root holding five ImageViews, five RelativeLayouts
 * and one TextView. Both inflate overloads route through bind, which resolves all eleven children
 * by ID in field order. The first missing one produces a NullPointerException naming it; on
 * success every field of the returned instance is non-null.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;
import com.eltedex.associate.R;

public final class ActNgoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBG1;

  @NonNull
  public final ImageView imgBG2;

  @NonNull
  public final ImageView imgBG3;

  @NonNull
  public final ImageView imgBG4;

  @NonNull
  public final ImageView imgBG5;

  @NonNull
  public final RelativeLayout rlBa;

  @NonNull
  public final RelativeLayout rlEvaluation;

  @NonNull
  public final RelativeLayout rlKyc;

  @NonNull
  public final RelativeLayout rlSalaryCapture;

  @NonNull
  public final RelativeLayout rlVillage;

  @NonNull
  public final TextView txMessage;

  /**
   * Parameters follow field order. Several share a type, five ImageViews and five RelativeLayouts,
   * so swapping two of the same type would still compile; bind's call must keep the matching
   * order.
   */
  private ActNgoViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBG1,
      @NonNull ImageView imgBG2, @NonNull ImageView imgBG3, @NonNull ImageView imgBG4,
      @NonNull ImageView imgBG5, @NonNull RelativeLayout rlBa, @NonNull RelativeLayout rlEvaluation,
      @NonNull RelativeLayout rlKyc, @NonNull RelativeLayout rlSalaryCapture,
      @NonNull RelativeLayout rlVillage, @NonNull TextView txMessage) {
    this.rootView = rootView;
    this.imgBG1 = imgBG1;
    this.imgBG2 = imgBG2;
    this.imgBG3 = imgBG3;
    this.imgBG4 = imgBG4;
    this.imgBG5 = imgBG5;
    this.rlBa = rlBa;
    this.rlEvaluation = rlEvaluation;
    this.rlKyc = rlKyc;
    this.rlSalaryCapture = rlSalaryCapture;
    this.rlVillage = rlVillage;
    this.txMessage = txMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNgoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so parent only sets the root's layout parameters. addView then attaches it
   * when asked, which needs a non-null parent.
   */
  @NonNull
  public static ActNgoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_ngo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNgoViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // id tracks the current lookup. For example, if the first eight views resolve and
    // rlSalaryCapture does not, id is R.id.rlSalaryCapture at the break and the message names it,
    // without rlVillage or txMessage being checked.
    missingId: {
      id = R.id.imgBG1;
      ImageView imgBG1 = rootView.findViewById(id);
      if (imgBG1 == null) {
        break missingId;
      }

      id = R.id.imgBG2;
      ImageView imgBG2 = rootView.findViewById(id);
      if (imgBG2 == null) {
        break missingId;
      }

      id = R.id.imgBG3;
      ImageView imgBG3 = rootView.findViewById(id);
      if (imgBG3 == null) {
        break missingId;
      }

      id = R.id.imgBG4;
      ImageView imgBG4 = rootView.findViewById(id);
      if (imgBG4 == null) {
        break missingId;
      }

      id = R.id.imgBG5;
      ImageView imgBG5 = rootView.findViewById(id);
      if (imgBG5 == null) {
        break missingId;
      }

      id = R.id.rlBa;
      RelativeLayout rlBa = rootView.findViewById(id);
      if (rlBa == null) {
        break missingId;
      }

      id = R.id.rlEvaluation;
      RelativeLayout rlEvaluation = rootView.findViewById(id);
      if (rlEvaluation == null) {
        break missingId;
      }

      id = R.id.rlKyc;
      RelativeLayout rlKyc = rootView.findViewById(id);
      if (rlKyc == null) {
        break missingId;
      }

      id = R.id.rlSalaryCapture;
      RelativeLayout rlSalaryCapture = rootView.findViewById(id);
      if (rlSalaryCapture == null) {
        break missingId;
      }

      id = R.id.rlVillage;
      RelativeLayout rlVillage = rootView.findViewById(id);
      if (rlVillage == null) {
        break missingId;
      }

      id = R.id.txMessage;
      TextView txMessage = rootView.findViewById(id);
      if (txMessage == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after all eleven lookups succeed, so a root of
      // another type fails here with ClassCastException.
      return new ActNgoViewBinding((LinearLayout) rootView, imgBG1, imgBG2, imgBG3, imgBG4, imgBG5,
          rlBa, rlEvaluation, rlKyc, rlSalaryCapture, rlVillage, txMessage);
    }
    // getResourceName turns the numeric ID left in id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the act_feedback_survey layout to six typed fields: send and skip buttons, an image, a
 * main layout and two text views. inflate creates the tree and calls bind, which looks the views
 * up in a fixed order and stops at the first one it cannot find. That id is named in a
 * NullPointerException, so no binding exists with any field left null. The root itself must be a
 * RelativeLayout.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ActFeedbackSurveyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btSend;

  @NonNull
  public final AppCompatButton btSkip;

  @NonNull
  public final ImageView imgFeedback;

  /**
   * In this layout liMainLayout is a RelativeLayout, while ActFeedbackBinding types a view with
   * the same id name as a LinearLayout; each binding matches the class used in its own layout.
   */
  @NonNull
  public final RelativeLayout liMainLayout;

  @NonNull
  public final TextView txHeading;

  @NonNull
  public final TextView txMessage;

  private ActFeedbackSurveyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btSend, @NonNull AppCompatButton btSkip,
      @NonNull ImageView imgFeedback, @NonNull RelativeLayout liMainLayout,
      @NonNull TextView txHeading, @NonNull TextView txMessage) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.btSkip = btSkip;
    this.imgFeedback = imgFeedback;
    this.liMainLayout = liMainLayout;
    this.txHeading = txHeading;
    this.txMessage = txMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFeedbackSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFeedbackSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies LayoutParams for the root even if attachToParent is
    // false, which the one-argument inflate cannot do.
    View root = inflater.inflate(R.layout.act_feedback_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFeedbackSurveyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btSend;
      AppCompatButton btSend = rootView.findViewById(id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.btSkip;
      AppCompatButton btSkip = rootView.findViewById(id);
      if (btSkip == null) {
        break missingId;
      }

      id = R.id.imgFeedback;
      ImageView imgFeedback = rootView.findViewById(id);
      if (imgFeedback == null) {
        break missingId;
      }

      // The lookup for this id is assigned to a RelativeLayout, so a view of any other class under
      // this id would throw a cast error here instead of reaching the missing-view path.
      id = R.id.liMainLayout;
      RelativeLayout liMainLayout = rootView.findViewById(id);
      if (liMainLayout == null) {
        break missingId;
      }

      id = R.id.txHeading;
      TextView txHeading = rootView.findViewById(id);
      if (txHeading == null) {
        break missingId;
      }

      id = R.id.txMessage;
      TextView txMessage = rootView.findViewById(id);
      if (txMessage == null) {
        break missingId;
      }

      return new ActFeedbackSurveyBinding((RelativeLayout) rootView, btSend, btSkip, imgFeedback,
          liMainLayout, txHeading, txMessage);
    }
    // The id left over from the failed step is turned into its package:id/entry name, so a missing
    // btSkip would be named as id/btSkip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the act_feedback layout to four typed fields: a send button, a message field, a main
 * layout and a rating bar. inflate creates the tree and calls bind, which checks btSend,
 * etMessage, liMainLayout and ratingBar in that order. It throws a NullPointerException naming the
 * first absent id, and casts the root to RelativeLayout only once all four are found.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ActFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btSend;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final LinearLayout liMainLayout;

  /**
   * The field is typed AppCompatRatingBar, so the view with id ratingBar must be that class or a
   * subclass of it; a plain RatingBar would fail on assignment in bind.
   */
  @NonNull
  public final AppCompatRatingBar ratingBar;

  private ActFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btSend,
      @NonNull EditText etMessage, @NonNull LinearLayout liMainLayout,
      @NonNull AppCompatRatingBar ratingBar) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.etMessage = etMessage;
    this.liMainLayout = liMainLayout;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because the root is added to it only
    // after inflation is done.
    View root = inflater.inflate(R.layout.act_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btSend;
      AppCompatButton btSend = rootView.findViewById(id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.liMainLayout;
      LinearLayout liMainLayout = rootView.findViewById(id);
      if (liMainLayout == null) {
        break missingId;
      }

      // This is the last of the four checks; if both etMessage and ratingBar were missing, only
      // etMessage, checked earlier, would be named.
      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      // All four views are non-null at this point, so the only remaining failure is the cast of a
      // root that is not a RelativeLayout.
      return new ActFeedbackBinding((RelativeLayout) rootView, btSend, etMessage, liMainLayout,
          ratingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

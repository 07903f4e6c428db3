/*
 * Inflates or wraps the list_filled_surveys layout and exposes its LinearLayout root and four
 * child views as typed final fields, so callers avoid repeated lookups. Both inflate overloads end
 * in bind. bind looks up each child by ID and throws with the resource name of the first one
 * absent. Otherwise it hands the views to the private constructor, so an instance only ever holds
 * views that were found non-null.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ListFilledSurveysBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the given view to LinearLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView txAnswer;

  @NonNull
  public final TextView txQuestion;

  @NonNull
  public final View viewSample;

  private ListFilledSurveysBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView txAnswer, @NonNull TextView txQuestion, @NonNull View viewSample) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.txAnswer = txAnswer;
    this.txQuestion = txQuestion;
    this.viewSample = viewSample;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFilledSurveysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFilledSurveysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it; attaching
    // happens below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_filled_surveys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFilledSurveysBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so after a break id holds the view that was
    // missing; with card_view found and txAnswer absent, id is left at R.id.txAnswer and the
    // message names txAnswer.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.txAnswer;
      TextView txAnswer = rootView.findViewById(id);
      if (txAnswer == null) {
        break missingId;
      }

      id = R.id.txQuestion;
      TextView txQuestion = rootView.findViewById(id);
      if (txQuestion == null) {
        break missingId;
      }

      id = R.id.viewSample;
      View viewSample = rootView.findViewById(id);
      if (viewSample == null) {
        break missingId;
      }

      return new ListFilledSurveysBinding((LinearLayout) rootView, cardView, txAnswer, txQuestion,
          viewSample);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

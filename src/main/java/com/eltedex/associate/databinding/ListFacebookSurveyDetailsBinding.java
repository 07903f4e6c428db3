/*
 * Binds the list_facebook_survey_details layout, whose root is a CardView holding a question label
 * and an answer label. inflate builds the tree, and bind resolves both labels or throws for the
 * first absent one.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ListFacebookSurveyDetailsBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the other list bindings, this root is a CardView, and getRoot
   * returns that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txAnswer;

  @NonNull
  public final TextView txQuestion;

  private ListFacebookSurveyDetailsBinding(@NonNull CardView rootView, @NonNull TextView txAnswer,
      @NonNull TextView txQuestion) {
    this.rootView = rootView;
    this.txAnswer = txAnswer;
    this.txQuestion = txQuestion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFacebookSurveyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFacebookSurveyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the card itself. The parent, if given, only sets layout
    // params, and attaching with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.list_facebook_survey_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFacebookSurveyDetailsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // txAnswer is looked up before txQuestion, so it is reported first when both are missing.
      id = R.id.txAnswer;
      TextView txAnswer = rootView.findViewById(R.id.txAnswer);
      if (txAnswer == null) {
        break missingId;
      }

      id = R.id.txQuestion;
      TextView txQuestion = rootView.findViewById(R.id.txQuestion);
      if (txQuestion == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; another type throws
      // ClassCastException.
      return new ListFacebookSurveyDetailsBinding((CardView) rootView, txAnswer, txQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

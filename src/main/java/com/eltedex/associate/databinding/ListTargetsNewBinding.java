/*
 * Gives typed access to the list_targets_new layout: three CardViews, a ProgressBar and eight text
 * views. Both inflate overloads end in bind. bind looks up the twelve ids in field order and
 * passes the results to the private constructor. The first missing id stops the search and throws
 * an exception naming it.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ListTargetsNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Found by the id card_view_enq; fields use camel case while ids keep underscores, so a renamed
   * id must be changed in bind too.
   */
  @NonNull
  public final CardView cardViewEnq;

  /**
   * Found by the id card_view_pay; it is the third CardView, so all three card lookups must
   * succeed.
   */
  @NonNull
  public final CardView cardViewPay;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TextView txActualCount;

  @NonNull
  public final TextView txActualTitle;

  @NonNull
  public final TextView txId;

  @NonNull
  public final TextView txLimit;

  @NonNull
  public final TextView txLimitCount;

  @NonNull
  public final TextView txName;

  @NonNull
  public final TextView txTargetCount;

  @NonNull
  public final TextView txTargetTitle;

  /**
   * Takes the twelve views in the same order bind finds them; swapping two arguments of the same
   * type would still compile but bind the wrong views.
   */
  private ListTargetsNewBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull CardView cardViewEnq, @NonNull CardView cardViewPay,
      @NonNull ProgressBar progressView, @NonNull TextView txActualCount,
      @NonNull TextView txActualTitle, @NonNull TextView txId, @NonNull TextView txLimit,
      @NonNull TextView txLimitCount, @NonNull TextView txName, @NonNull TextView txTargetCount,
      @NonNull TextView txTargetTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardViewEnq = cardViewEnq;
    this.cardViewPay = cardViewPay;
    this.progressView = progressView;
    this.txActualCount = txActualCount;
    this.txActualTitle = txActualTitle;
    this.txId = txId;
    this.txLimit = txLimit;
    this.txLimitCount = txLimitCount;
    this.txName = txName;
    this.txTargetCount = txTargetCount;
    this.txTargetTitle = txTargetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: no parent is used for layout parameters and nothing is attached.
   */
  @NonNull
  public static ListTargetsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTargetsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.list_targets_new, parent, false);
    // parent must be non-null for this branch, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With twelve lookups, only the first failure is reported. If txLimit and txName are both
   * absent, the message names txLimit.
   */
  @NonNull
  public static ListTargetsNewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A break skips the constructor call and goes to the throw, with id holding the failing
    // lookup.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view_enq;
      // Uses the underscored resource id, which differs from the camel case field name it fills.
      CardView cardViewEnq = rootView.findViewById(R.id.card_view_enq);
      if (cardViewEnq == null) {
        break missingId;
      }

      id = R.id.card_view_pay;
      CardView cardViewPay = rootView.findViewById(R.id.card_view_pay);
      if (cardViewPay == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = rootView.findViewById(R.id.progressView);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.txActualCount;
      TextView txActualCount = rootView.findViewById(R.id.txActualCount);
      if (txActualCount == null) {
        break missingId;
      }

      id = R.id.txActualTitle;
      TextView txActualTitle = rootView.findViewById(R.id.txActualTitle);
      if (txActualTitle == null) {
        break missingId;
      }

      id = R.id.txId;
      TextView txId = rootView.findViewById(R.id.txId);
      if (txId == null) {
        break missingId;
      }

      id = R.id.txLimit;
      TextView txLimit = rootView.findViewById(R.id.txLimit);
      if (txLimit == null) {
        break missingId;
      }

      id = R.id.txLimitCount;
      TextView txLimitCount = rootView.findViewById(R.id.txLimitCount);
      if (txLimitCount == null) {
        break missingId;
      }

      id = R.id.txName;
      TextView txName = rootView.findViewById(R.id.txName);
      if (txName == null) {
        break missingId;
      }

      id = R.id.txTargetCount;
      TextView txTargetCount = rootView.findViewById(R.id.txTargetCount);
      if (txTargetCount == null) {
        break missingId;
      }

      id = R.id.txTargetTitle;
      TextView txTargetTitle = rootView.findViewById(R.id.txTargetTitle);
      if (txTargetTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // twelve lookups have passed.
      return new ListTargetsNewBinding((LinearLayout) rootView, cardView, cardViewEnq, cardViewPay,
          progressView, txActualCount, txActualTitle, txId, txLimit, txLimitCount, txName,
          txTargetCount, txTargetTitle);
    }
    // The resource name includes package and type, so a missing cardViewPay shows up as a name
    // ending in :id/card_view_pay rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

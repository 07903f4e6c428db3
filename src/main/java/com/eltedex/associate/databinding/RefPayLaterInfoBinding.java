/*
 * Binds R.layout.ref_pay_later_info, a LinearLayout tree, to a button, an EditText, an ImageView,
 * a nested LinearLayout and three TextViews, each found once by id. inflate builds the tree and
 * passes it to bind, which looks up the seven ids in declaration order. bind returns a binding
 * only when all seven are present and otherwise throws naming the first missing one. Callers then
 * read and change the widgets through the public final fields instead of doing fresh lookups.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class RefPayLaterInfoBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which is typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btPayLaterInfo;

  @NonNull
  public final EditText etPayLaterAmount;

  @NonNull
  public final ImageView imgClosePayLater;

  @NonNull
  public final LinearLayout liPayLaterInfo;

  @NonNull
  public final TextView txRemainingLimit;

  @NonNull
  public final TextView txRepaymentAmount;

  @NonNull
  public final TextView txRepaymentDate;

  private RefPayLaterInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btPayLaterInfo, @NonNull EditText etPayLaterAmount,
      @NonNull ImageView imgClosePayLater, @NonNull LinearLayout liPayLaterInfo,
      @NonNull TextView txRemainingLimit, @NonNull TextView txRepaymentAmount,
      @NonNull TextView txRepaymentDate) {
    this.rootView = rootView;
    this.btPayLaterInfo = btPayLaterInfo;
    this.etPayLaterAmount = etPayLaterAmount;
    this.imgClosePayLater = imgClosePayLater;
    this.liPayLaterInfo = liPayLaterInfo;
    this.txRemainingLimit = txRemainingLimit;
    this.txRepaymentAmount = txRepaymentAmount;
    this.txRepaymentDate = txRepaymentDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefPayLaterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefPayLaterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attachToParent true with a null parent throws at
    // the addView below.
    View root = inflater.inflate(R.layout.ref_pay_later_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefPayLaterInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btPayLaterInfo;
      // Each step sets id before calling findViewById, so when a check fails, id still holds the
      // value that was absent.
      AppCompatButton btPayLaterInfo = rootView.findViewById(id);
      if (btPayLaterInfo == null) {
        break missingId;
      }

      id = R.id.etPayLaterAmount;
      EditText etPayLaterAmount = rootView.findViewById(id);
      if (etPayLaterAmount == null) {
        break missingId;
      }

      id = R.id.imgClosePayLater;
      ImageView imgClosePayLater = rootView.findViewById(id);
      if (imgClosePayLater == null) {
        break missingId;
      }

      id = R.id.liPayLaterInfo;
      LinearLayout liPayLaterInfo = rootView.findViewById(id);
      if (liPayLaterInfo == null) {
        break missingId;
      }

      id = R.id.txRemainingLimit;
      TextView txRemainingLimit = rootView.findViewById(id);
      if (txRemainingLimit == null) {
        break missingId;
      }

      id = R.id.txRepaymentAmount;
      TextView txRepaymentAmount = rootView.findViewById(id);
      if (txRepaymentAmount == null) {
        break missingId;
      }

      id = R.id.txRepaymentDate;
      TextView txRepaymentDate = rootView.findViewById(id);
      if (txRepaymentDate == null) {
        break missingId;
      }

      // The cast comes only after the seven lookups, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new RefPayLaterInfoBinding((LinearLayout) rootView, btPayLaterInfo, etPayLaterAmount,
          imgClosePayLater, liPayLaterInfo, txRemainingLimit, txRepaymentAmount, txRepaymentDate);
    }
    // If imgClosePayLater and txRepaymentDate were both absent, only imgClosePayLater would be
    // named, because the lookups stop at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated list_new_kyc layout and gives typed references to its root and eight child
 * views, so callers do not run findViewById themselves. Both inflate overloads inflate the layout
 * and pass the result to bind. bind resolves every required child once, checks that none is
 * absent, and hands them to the private constructor. After that the object only holds final
 * references, and a layout lacking any listed id makes bind throw instead of returning a partial
 * binding.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;
import com.eltedex.associate.helper.RoundedImageView;

public final class ListNewKycBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot, which returns it typed as
   * a LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgFile;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout liPhoto;

  @NonNull
  public final LinearLayout liUpload;

  @NonNull
  public final TextView txDocStatus;

  @NonNull
  public final TextView txDocTitle;

  @NonNull
  public final TextView txReason;

  @NonNull
  public final TextView txUpload;

  /**
   * Only bind calls this, after confirming each argument is non-null, so every field is set
   * exactly once and stays non-null.
   */
  private ListNewKycBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView imgFile,
      @NonNull ImageView imgStatus, @NonNull LinearLayout liPhoto, @NonNull LinearLayout liUpload,
      @NonNull TextView txDocStatus, @NonNull TextView txDocTitle, @NonNull TextView txReason,
      @NonNull TextView txUpload) {
    this.rootView = rootView;
    this.imgFile = imgFile;
    this.imgStatus = imgStatus;
    this.liPhoto = liPhoto;
    this.liUpload = liUpload;
    this.txDocStatus = txDocStatus;
    this.txDocTitle = txDocTitle;
    this.txReason = txReason;
    this.txUpload = txUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewKycBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters are derived from a parent and the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so it only supplies layout
    // parameters and the root itself is returned. Attaching, when asked, is done separately by
    // addView, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.list_new_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Even a freshly inflated tree goes through bind, so a layout file that drops one of the ids
    // fails here at once.
    return bind(root);
  }

  @NonNull
  public static ListNewKycBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imgFile;
      // The findViewById result is cast to the declared type on assignment, so a view with this id
      // but of another class throws ClassCastException instead of breaking out.
      RoundedImageView imgFile = rootView.findViewById(id);
      if (imgFile == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = rootView.findViewById(id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.liPhoto;
      LinearLayout liPhoto = rootView.findViewById(id);
      if (liPhoto == null) {
        break missingId;
      }

      id = R.id.liUpload;
      LinearLayout liUpload = rootView.findViewById(id);
      if (liUpload == null) {
        break missingId;
      }

      id = R.id.txDocStatus;
      TextView txDocStatus = rootView.findViewById(id);
      if (txDocStatus == null) {
        break missingId;
      }

      id = R.id.txDocTitle;
      TextView txDocTitle = rootView.findViewById(id);
      if (txDocTitle == null) {
        break missingId;
      }

      id = R.id.txReason;
      TextView txReason = rootView.findViewById(id);
      if (txReason == null) {
        break missingId;
      }

      id = R.id.txUpload;
      TextView txUpload = rootView.findViewById(id);
      if (txUpload == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast assumes the root view itself is a
      // LinearLayout.
      return new ListNewKycBinding((LinearLayout) rootView, imgFile, imgStatus, liPhoto, liUpload,
          txDocStatus, txDocTitle, txReason, txUpload);
    }
    // id still holds the lookup that failed. For example, if both imgFile and txReason are absent,
    // the checks stop at imgFile and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

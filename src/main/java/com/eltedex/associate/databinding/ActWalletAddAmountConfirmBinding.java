/*
 * Binds the act_wallet_add_amount_confirm layout, rooted in a RelativeLayout, to ten typed fields:
 * two AppCompatButtons, an ImageView, two LinearLayouts, a ProgressBar and four TextViews. inflate
 * builds the layout and passes its root to bind, which can also bind an existing tree. bind finds
 * each child by id in a fixed order and returns an instance only when all ten are present;
 * otherwise it throws naming the first id not found.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

/**
 * The private constructor leaves bind as the only way to get an instance, and every field is
 * final, so the references never change.
 */
public final class ActWalletAddAmountConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btDone;

  @NonNull
  public final AppCompatButton btRaiseIssue;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final LinearLayout liBottomLayout;

  @NonNull
  public final LinearLayout liMainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txAmount;

  @NonNull
  public final TextView txCheckVerify;

  @NonNull
  public final TextView txMessage;

  @NonNull
  public final TextView txNote;

  /**
   * Stores arguments as given; bind calls this only after every lookup returned a view.
   */
  private ActWalletAddAmountConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btDone, @NonNull AppCompatButton btRaiseIssue,
      @NonNull ImageView imgSuccess, @NonNull LinearLayout liBottomLayout,
      @NonNull LinearLayout liMainLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView txAmount, @NonNull TextView txCheckVerify, @NonNull TextView txMessage,
      @NonNull TextView txNote) {
    this.rootView = rootView;
    this.btDone = btDone;
    this.btRaiseIssue = btRaiseIssue;
    this.imgSuccess = imgSuccess;
    this.liBottomLayout = liBottomLayout;
    this.liMainLayout = liMainLayout;
    this.progressBar = progressBar;
    this.txAmount = txAmount;
    this.txCheckVerify = txCheckVerify;
    this.txMessage = txMessage;
    this.txNote = txNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWalletAddAmountConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWalletAddAmountConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; a non-null parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.act_wallet_add_amount_confirm, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActWalletAddAmountConfirmBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // Each null result breaks out with id set to that lookup's id; with btDone present but
    // btRaiseIssue absent, id is R.id.btRaiseIssue when the block exits.
    missingId: {
      id = R.id.btDone;
      AppCompatButton btDone = rootView.findViewById(id);
      if (btDone == null) {
        break missingId;
      }

      id = R.id.btRaiseIssue;
      AppCompatButton btRaiseIssue = rootView.findViewById(id);
      if (btRaiseIssue == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      ImageView imgSuccess = rootView.findViewById(id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.liBottomLayout;
      LinearLayout liBottomLayout = rootView.findViewById(id);
      if (liBottomLayout == null) {
        break missingId;
      }

      id = R.id.liMainLayout;
      LinearLayout liMainLayout = rootView.findViewById(id);
      if (liMainLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txAmount;
      TextView txAmount = rootView.findViewById(id);
      if (txAmount == null) {
        break missingId;
      }

      id = R.id.txCheckVerify;
      TextView txCheckVerify = rootView.findViewById(id);
      if (txCheckVerify == null) {
        break missingId;
      }

      id = R.id.txMessage;
      TextView txMessage = rootView.findViewById(id);
      if (txMessage == null) {
        break missingId;
      }

      id = R.id.txNote;
      TextView txNote = rootView.findViewById(id);
      if (txNote == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException even with
      // all ten children found.
      return new ActWalletAddAmountConfirmBinding((RelativeLayout) rootView, btDone, btRaiseIssue,
          imgSuccess, liBottomLayout, liMainLayout, progressBar, txAmount, txCheckVerify, txMessage,
          txNote);
    }
    // getResourceName gives the full name of the failed id, which becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

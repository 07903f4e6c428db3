/*
 * Binds the withdrawal layout to typed view references. inflate builds the view tree and passes
 * its root to bind, which finds each required child by ID. The children and the root
 * RelativeLayout go into final fields, set once by the private constructor. Callers may instead
 * call bind on a tree they have already inflated.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

/**
 * A view binding for the {@link com.eltedex.associate.R.layout#act_idea_walllet_withdrawal_money} layout resource file
 */
public final class ActIdeaWallletWithdrawalMoneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final LinearLayout liMainLayout;

  @NonNull
  public final TextView txWalletBalance;

  @NonNull
  public final TextView txWithdrawalMoney;

  @NonNull
  public final WebView webWalletDetails;

  private ActIdeaWallletWithdrawalMoneyBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etAmount, @NonNull LinearLayout liMainLayout,
      @NonNull TextView txWalletBalance, @NonNull TextView txWithdrawalMoney,
      @NonNull WebView webWalletDetails) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.liMainLayout = liMainLayout;
    this.txWalletBalance = txWalletBalance;
    this.txWithdrawalMoney = txWithdrawalMoney;
    this.webWalletDetails = webWalletDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActIdeaWallletWithdrawalMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActIdeaWallletWithdrawalMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can build layout params for it. attachToRoot is
    // always false so the root itself is returned, and attaching happens below. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.act_idea_walllet_withdrawal_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActIdeaWallletWithdrawalMoneyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it holding the first required ID that
    // was not found. Later views are not searched.
    missingId: {
      id = R.id.etAmount;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.liMainLayout;
      LinearLayout liMainLayout = rootView.findViewById(id);
      if (liMainLayout == null) {
        break missingId;
      }

      id = R.id.txWalletBalance;
      TextView txWalletBalance = rootView.findViewById(id);
      if (txWalletBalance == null) {
        break missingId;
      }

      id = R.id.txWithdrawalMoney;
      TextView txWithdrawalMoney = rootView.findViewById(id);
      if (txWithdrawalMoney == null) {
        break missingId;
      }

      id = R.id.webWalletDetails;
      WebView webWalletDetails = rootView.findViewById(id);
      if (webWalletDetails == null) {
        break missingId;
      }

      // Because of this cast, a tree whose root is not a RelativeLayout fails with
      // ClassCastException.
      return new ActIdeaWallletWithdrawalMoneyBinding((RelativeLayout) rootView, etAmount,
          liMainLayout, txWalletBalance, txWithdrawalMoney, webWalletDetails);
    }
    // Only reached by a break. The message names the missing view's resource, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

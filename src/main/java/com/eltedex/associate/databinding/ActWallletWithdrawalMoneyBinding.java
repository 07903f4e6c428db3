/*
 * Maps the act_walllet_withdrawal_money layout onto five typed view fields plus its RelativeLayout
 * root. Inflation goes through inflate, which always finishes by calling bind on the new root.
 * bind checks the views in order and throws on the first one absent, so an instance exists only
 * when the layout matches all five expected ids and types.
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

public final class ActWallletWithdrawalMoneyBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It holds the same object that was passed to bind, after a
   * RelativeLayout cast.
   */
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

  /**
   * A WebView bound by id like the other fields. This class only holds the reference.
   */
  @NonNull
  public final WebView webWalletDetails;

  private ActWallletWithdrawalMoneyBinding(@NonNull RelativeLayout rootView,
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
  public static ActWallletWithdrawalMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached. Layout parameters declared on the
    // root have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWallletWithdrawalMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation with attachment disabled, so the returned view is always the layout root. If
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.act_walllet_withdrawal_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWallletWithdrawalMoneyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Five lookups in field order, any of which can end the block early. If all five succeed, the
    // method returns from inside the block, and the throw below is skipped.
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

      // Before this point, lookups only confirm that each id exists. The RelativeLayout cast here
      // is the first check on the root's own type.
      return new ActWallletWithdrawalMoneyBinding((RelativeLayout) rootView, etAmount, liMainLayout,
          txWalletBalance, txWithdrawalMoney, webWalletDetails);
    }
    // The resource name of whichever id failed first, such as one ending in id/txWalletBalance,
    // becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

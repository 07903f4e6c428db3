/*
 * Binds the list_dmt_remitters_tranactions layout, giving typed access to its twelve child views.
 * It has the same fields as ListDmtRemittersBinding plus txAmount, txDate and txSurvey, and
 * follows the same path. An inflate overload builds the tree, and bind checks every child in a
 * fixed order. bind either throws for the first gap or returns a binding whose references never
 * change.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ListDmtRemittersTranactionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view below is non-null, since the constructor is reached only after all twelve
   * lookups succeed.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView txACall;

  @NonNull
  public final TextView txAmount;

  @NonNull
  public final TextView txCustomerName;

  @NonNull
  public final TextView txDate;

  @NonNull
  public final TextView txExpiryDate;

  @NonNull
  public final TextView txId;

  @NonNull
  public final TextView txProviderName;

  @NonNull
  public final TextView txSurvey;

  @NonNull
  public final TextView txVerify;

  @NonNull
  public final TextView txViewTransactions;

  /**
   * Private, so instances can only come from bind, which supplies the arguments in the same order
   * as the fields.
   */
  private ListDmtRemittersTranactionsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imgArrow, @NonNull TextView txACall,
      @NonNull TextView txAmount, @NonNull TextView txCustomerName, @NonNull TextView txDate,
      @NonNull TextView txExpiryDate, @NonNull TextView txId, @NonNull TextView txProviderName,
      @NonNull TextView txSurvey, @NonNull TextView txVerify, @NonNull TextView txViewTransactions) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgArrow = imgArrow;
    this.txACall = txACall;
    this.txAmount = txAmount;
    this.txCustomerName = txCustomerName;
    this.txDate = txDate;
    this.txExpiryDate = txExpiryDate;
    this.txId = txId;
    this.txProviderName = txProviderName;
    this.txSurvey = txSurvey;
    this.txVerify = txVerify;
    this.txViewTransactions = txViewTransactions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDmtRemittersTranactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDmtRemittersTranactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; false makes the inflater return the new root,
    // which is then attached by hand if requested.
    View root = inflater.inflate(R.layout.list_dmt_remitters_tranactions, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDmtRemittersTranactionsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // id is updated before each lookup so that, on a break out of this block, it holds exactly the
    // ID that could not be found.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = rootView.findViewById(R.id.imgArrow);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.txACall;
      TextView txACall = rootView.findViewById(R.id.txACall);
      if (txACall == null) {
        break missingId;
      }

      id = R.id.txAmount;
      TextView txAmount = rootView.findViewById(R.id.txAmount);
      if (txAmount == null) {
        break missingId;
      }

      id = R.id.txCustomerName;
      TextView txCustomerName = rootView.findViewById(R.id.txCustomerName);
      if (txCustomerName == null) {
        break missingId;
      }

      id = R.id.txDate;
      TextView txDate = rootView.findViewById(R.id.txDate);
      if (txDate == null) {
        break missingId;
      }

      id = R.id.txExpiryDate;
      TextView txExpiryDate = rootView.findViewById(R.id.txExpiryDate);
      if (txExpiryDate == null) {
        break missingId;
      }

      id = R.id.txId;
      TextView txId = rootView.findViewById(R.id.txId);
      if (txId == null) {
        break missingId;
      }

      id = R.id.txProviderName;
      TextView txProviderName = rootView.findViewById(R.id.txProviderName);
      if (txProviderName == null) {
        break missingId;
      }

      // Example: with txSurvey missing, nine lookups have already passed and id is R.id.txSurvey
      // when the break happens. If txAmount and txDate were both missing, only txAmount would be
      // reported, because the block is left at the first failure.
      id = R.id.txSurvey;
      TextView txSurvey = rootView.findViewById(R.id.txSurvey);
      if (txSurvey == null) {
        break missingId;
      }

      id = R.id.txVerify;
      TextView txVerify = rootView.findViewById(R.id.txVerify);
      if (txVerify == null) {
        break missingId;
      }

      id = R.id.txViewTransactions;
      TextView txViewTransactions = rootView.findViewById(R.id.txViewTransactions);
      if (txViewTransactions == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ListDmtRemittersTranactionsBinding((LinearLayout) rootView, cardView, imgArrow,
          txACall, txAmount, txCustomerName, txDate, txExpiryDate, txId, txProviderName, txSurvey,
          txVerify, txViewTransactions);
    }
    // Turns the numeric ID back into its resource name so the message identifies the view, for
    // example one ending in id/txSurvey.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the four child views of the list_kyepot_installment layout, under a RelativeLayout root,
 * into final non-null fields. Inflate creates the layout and passes its root to bind. Bind looks
 * up card_view, liMainLayout, txAmount and txGroupName in that order and builds the holder only
 * when all four are found. Otherwise it throws an exception naming the first ID that is missing.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ListKyepotInstallmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout liMainLayout;

  @NonNull
  public final TextView txAmount;

  @NonNull
  public final TextView txGroupName;

  private ListKyepotInstallmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull LinearLayout liMainLayout, @NonNull TextView txAmount,
      @NonNull TextView txGroupName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.liMainLayout = liMainLayout;
    this.txAmount = txAmount;
    this.txGroupName = txGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListKyepotInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListKyepotInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent.
    // Attaching happens on the next line only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.list_kyepot_installment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListKyepotInstallmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so a break leaves id at the missing view.
      // If both txAmount and txGroupName are absent, the error names txAmount because it is
      // checked first.
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.liMainLayout;
      LinearLayout liMainLayout = rootView.findViewById(id);
      if (liMainLayout == null) {
        break missingId;
      }

      id = R.id.txAmount;
      TextView txAmount = rootView.findViewById(id);
      if (txAmount == null) {
        break missingId;
      }

      id = R.id.txGroupName;
      TextView txGroupName = rootView.findViewById(id);
      if (txGroupName == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout, and it throws ClassCastException
      // otherwise.
      return new ListKyepotInstallmentBinding((RelativeLayout) rootView, cardView, liMainLayout,
          txAmount, txGroupName);
    }
    // id still holds the failed ID, which is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the list_two_wheeler_insuranse_details layout, a RelativeLayout root with a card and five
 * text views, in an immutable holder with one public field per view. The inflate methods create
 * the view tree and hand it to bind. bind checks the required ids one after another and either
 * returns a complete holder or throws a NullPointerException that names the first absent id.
 * Callers read the views through the fields, and the root is returned by getRoot.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ListTwoWheelerInsuranseDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView txAmount;

  @NonNull
  public final TextView txCurrentStatus;

  @NonNull
  public final TextView txIDV;

  @NonNull
  public final TextView txId;

  @NonNull
  public final TextView txName;

  /**
   * Private, so every instance passes through bind's null checks before any field is set.
   */
  private ListTwoWheelerInsuranseDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull TextView txAmount, @NonNull TextView txCurrentStatus,
      @NonNull TextView txIDV, @NonNull TextView txId, @NonNull TextView txName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.txAmount = txAmount;
    this.txCurrentStatus = txCurrentStatus;
    this.txIDV = txIDV;
    this.txId = txId;
    this.txName = txName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root is left detached and without parent
   * LayoutParams.
   */
  @NonNull
  public static ListTwoWheelerInsuranseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTwoWheelerInsuranseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. The parent, when given, only shapes the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.list_two_wheeler_insuranse_details, parent, false);
    // Attaching requires a non-null parent, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTwoWheelerInsuranseDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Six lookups run in sequence, and a break from any of them skips the constructor call and
    // goes straight to the error path.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.txAmount;
      TextView txAmount = rootView.findViewById(id);
      if (txAmount == null) {
        break missingId;
      }

      id = R.id.txCurrentStatus;
      TextView txCurrentStatus = rootView.findViewById(id);
      if (txCurrentStatus == null) {
        break missingId;
      }

      id = R.id.txIDV;
      TextView txIDV = rootView.findViewById(id);
      if (txIDV == null) {
        break missingId;
      }

      id = R.id.txId;
      TextView txId = rootView.findViewById(id);
      if (txId == null) {
        break missingId;
      }

      id = R.id.txName;
      TextView txName = rootView.findViewById(id);
      if (txName == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws a ClassCastException if the root passed to bind is some
      // other view type.
      return new ListTwoWheelerInsuranseDetailsBinding((RelativeLayout) rootView, cardView, txAmount,
          txCurrentStatus, txIDV, txId, txName);
    }
    // The id left over from the failing step is converted to its resource name. If only txIDV were
    // absent, the message would name txIDV's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

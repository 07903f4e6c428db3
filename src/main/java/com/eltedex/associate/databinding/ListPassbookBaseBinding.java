/*
 * Gives typed access to the six text views of the list_passbook_base layout, whose root is a
 * LinearLayout. The inflate overloads build the tree and pass it to bind. bind fetches each child
 * by ID and either returns a binding with all six references set or throws, so no field is ever
 * null.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ListPassbookBaseBinding implements ViewBinding {
  /**
   * Exposed through getRoot, and it is the same object that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txAmount;

  @NonNull
  public final TextView txDate;

  @NonNull
  public final TextView txId;

  @NonNull
  public final TextView txReference;

  @NonNull
  public final TextView txStatus;

  @NonNull
  public final TextView txTitle;

  /**
   * Reachable only from bind, which has already confirmed that every argument is non-null.
   */
  private ListPassbookBaseBinding(@NonNull LinearLayout rootView, @NonNull TextView txAmount,
      @NonNull TextView txDate, @NonNull TextView txId, @NonNull TextView txReference,
      @NonNull TextView txStatus, @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.txAmount = txAmount;
    this.txDate = txDate;
    this.txId = txId;
    this.txReference = txReference;
    this.txStatus = txStatus;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static ListPassbookBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPassbookBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. Attachment, if requested, happens on the next lines, which need
    // a non-null parent.
    View root = inflater.inflate(R.layout.list_passbook_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries txAmount, txDate, txId, txReference, txStatus and txTitle in that order and stops at the
   * first one that is absent. Example: a layout lacking both txId and txTitle reports txId,
   * because txId is checked first.
   */
  @NonNull
  public static ListPassbookBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.txAmount;
      TextView txAmount = rootView.findViewById(id);
      if (txAmount == null) {
        break missingId;
      }

      id = R.id.txDate;
      TextView txDate = rootView.findViewById(id);
      if (txDate == null) {
        break missingId;
      }

      id = R.id.txId;
      TextView txId = rootView.findViewById(id);
      if (txId == null) {
        break missingId;
      }

      id = R.id.txReference;
      TextView txReference = rootView.findViewById(id);
      if (txReference == null) {
        break missingId;
      }

      id = R.id.txStatus;
      TextView txStatus = rootView.findViewById(id);
      if (txStatus == null) {
        break missingId;
      }

      id = R.id.txTitle;
      TextView txTitle = rootView.findViewById(id);
      if (txTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is some other view type.
      return new ListPassbookBaseBinding((LinearLayout) rootView, txAmount, txDate, txId,
          txReference, txStatus, txTitle);
    }
    // Only reached by a break, with id set to the ID that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

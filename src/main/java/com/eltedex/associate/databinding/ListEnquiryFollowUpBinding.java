/*
 * Binds the list_enquiry_follow_up layout, a LinearLayout root with four TextViews, and exposes
 * them as typed fields. inflate builds the tree, and bind resolves every child, failing on the
 * first absent one before any instance exists.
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

public final class ListEnquiryFollowUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txDate;

  @NonNull
  public final TextView txFollowUpDate;

  @NonNull
  public final TextView txId;

  @NonNull
  public final TextView txNote;

  /**
   * Private so that only bind, after its checks, can create an instance.
   */
  private ListEnquiryFollowUpBinding(@NonNull LinearLayout rootView, @NonNull TextView txDate,
      @NonNull TextView txFollowUpDate, @NonNull TextView txId, @NonNull TextView txNote) {
    this.rootView = rootView;
    this.txDate = txDate;
    this.txFollowUpDate = txFollowUpDate;
    this.txId = txId;
    this.txNote = txNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListEnquiryFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEnquiryFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; false makes inflate return the root, so bind receives
    // the item view rather than the container.
    View root = inflater.inflate(R.layout.list_enquiry_follow_up, parent, false);
    if (attachToParent) {
      // A null parent here, with attachToParent true, throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEnquiryFollowUpBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups run txDate, txFollowUpDate, txId, txNote; this order decides which ID is reported
      // when several are missing.
      id = R.id.txDate;
      TextView txDate = rootView.findViewById(R.id.txDate);
      if (txDate == null) {
        break missingId;
      }

      id = R.id.txFollowUpDate;
      TextView txFollowUpDate = rootView.findViewById(R.id.txFollowUpDate);
      if (txFollowUpDate == null) {
        break missingId;
      }

      id = R.id.txId;
      TextView txId = rootView.findViewById(R.id.txId);
      if (txId == null) {
        break missingId;
      }

      id = R.id.txNote;
      TextView txNote = rootView.findViewById(R.id.txNote);
      if (txNote == null) {
        break missingId;
      }

      return new ListEnquiryFollowUpBinding((LinearLayout) rootView, txDate, txFollowUpDate, txId,
          txNote);
    }
    // Example: txNote missing after the other three succeed leaves id at R.id.txNote, and its
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated LinearLayout tree and holds direct, non-null references to eight of its child
 * views, each found by id once so callers need no later lookups. Either inflate overload builds
 * the tree from R.layout.ref_enq_follow_up and hands it to bind. bind checks every id in a fixed
 * order and then either constructs the instance or throws, naming the first id it could not find.
 * The fields are final, so a binding stays tied to the views it was built with, and a new tree
 * needs a fresh inflate or bind call.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class RefEnqFollowUpBinding implements ViewBinding {
  /**
   * Returned by getRoot and kept apart from the child fields, because the root itself is not one
   * of the ids looked up in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btSetFollowupDate;

  @NonNull
  public final EditText etAdditionalMessage;

  @NonNull
  public final EditText etDate;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout liFollowUpView;

  @NonNull
  public final RecyclerView rvEnqFollowUp;

  @NonNull
  public final TextView txCallCustomer;

  @NonNull
  public final TextView txEnquiryFollowUpDefault;

  /**
   * Private, so bind is the only way in, and it passes only views it has already checked to be
   * non-null.
   */
  private RefEnqFollowUpBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btSetFollowupDate, @NonNull EditText etAdditionalMessage,
      @NonNull EditText etDate, @NonNull ImageView imgClose,
      @NonNull LinearLayout liFollowUpView, @NonNull RecyclerView rvEnqFollowUp,
      @NonNull TextView txCallCustomer, @NonNull TextView txEnquiryFollowUpDefault) {
    this.rootView = rootView;
    this.btSetFollowupDate = btSetFollowupDate;
    this.etAdditionalMessage = etAdditionalMessage;
    this.etDate = etDate;
    this.imgClose = imgClose;
    this.liFollowUpView = liFollowUpView;
    this.rvEnqFollowUp = rvEnqFollowUp;
    this.txCallCustomer = txCallCustomer;
    this.txEnquiryFollowUpDefault = txEnquiryFollowUpDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefEnqFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefEnqFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container, while false
    // keeps the root detached so the addView below is the only attach; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.ref_enq_follow_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefEnqFollowUpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btSetFollowupDate;
      // findViewById searches rootView itself and its descendants, so a matching id nested at any
      // depth is accepted.
      AppCompatButton btSetFollowupDate = rootView.findViewById(id);
      if (btSetFollowupDate == null) {
        break missingId;
      }

      id = R.id.etAdditionalMessage;
      EditText etAdditionalMessage = rootView.findViewById(id);
      if (etAdditionalMessage == null) {
        break missingId;
      }

      id = R.id.etDate;
      EditText etDate = rootView.findViewById(id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.liFollowUpView;
      LinearLayout liFollowUpView = rootView.findViewById(id);
      if (liFollowUpView == null) {
        break missingId;
      }

      id = R.id.rvEnqFollowUp;
      RecyclerView rvEnqFollowUp = rootView.findViewById(id);
      if (rvEnqFollowUp == null) {
        break missingId;
      }

      id = R.id.txCallCustomer;
      TextView txCallCustomer = rootView.findViewById(id);
      if (txCallCustomer == null) {
        break missingId;
      }

      id = R.id.txEnquiryFollowUpDefault;
      TextView txEnquiryFollowUpDefault = rootView.findViewById(id);
      if (txEnquiryFollowUpDefault == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and that is only
      // reached after all eight lookups succeed.
      return new RefEnqFollowUpBinding((LinearLayout) rootView, btSetFollowupDate,
          etAdditionalMessage, etDate, imgClose, liFollowUpView, rvEnqFollowUp, txCallCustomer,
          txEnquiryFollowUpDefault);
    }
    // getResourceName turns the int id into its full package:type/entry name, so a missing etDate
    // gives a message ending in id/etDate; only the first missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

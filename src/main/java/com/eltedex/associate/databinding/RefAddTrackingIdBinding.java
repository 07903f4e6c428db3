/*
 * Binds the ref_add_tracking_id layout to typed fields. Its LinearLayout root holds two buttons, a
 * text input, a close image and an inner linear layout. The inflate methods create the tree and
 * pass it to bind. bind looks up the five required children in a fixed order and returns an
 * immutable holder only when all five are found. Otherwise it throws a NullPointerException that
 * names the first absent id.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class RefAddTrackingIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btAddTrackingId;

  @NonNull
  public final AppCompatButton btCreateAmazonOrder;

  @NonNull
  public final EditText etTrackingId;

  @NonNull
  public final ImageView imgCloseTrackingId;

  @NonNull
  public final LinearLayout liTrackingId;

  /**
   * Private, so only bind builds instances, after checking every view.
   */
  private RefAddTrackingIdBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btAddTrackingId, @NonNull AppCompatButton btCreateAmazonOrder,
      @NonNull EditText etTrackingId, @NonNull ImageView imgCloseTrackingId,
      @NonNull LinearLayout liTrackingId) {
    this.rootView = rootView;
    this.btAddTrackingId = btAddTrackingId;
    this.btCreateAmazonOrder = btCreateAmazonOrder;
    this.etTrackingId = etTrackingId;
    this.imgCloseTrackingId = imgCloseTrackingId;
    this.liTrackingId = liTrackingId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching. The root is returned on its own, without LayoutParams from a
   * container.
   */
  @NonNull
  public static RefAddTrackingIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefAddTrackingIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only guides the root's LayoutParams, and attaching is left
    // to the flag that follows.
    View root = inflater.inflate(R.layout.ref_add_tracking_id, parent, false);
    // Passing true without a parent would call addView on null, so attaching callers must supply a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefAddTrackingIdBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out with id set to that view, and the code after this block
    // reports it.
    missingId: {
      id = R.id.btAddTrackingId;
      // The two buttons are found as AppCompatButton, so a plain Button under that id would fail
      // the assignment with a ClassCastException.
      AppCompatButton btAddTrackingId = rootView.findViewById(id);
      if (btAddTrackingId == null) {
        break missingId;
      }

      id = R.id.btCreateAmazonOrder;
      AppCompatButton btCreateAmazonOrder = rootView.findViewById(id);
      if (btCreateAmazonOrder == null) {
        break missingId;
      }

      // The input field is typed as EditText, so its text can be read and changed through this
      // field directly.
      id = R.id.etTrackingId;
      EditText etTrackingId = rootView.findViewById(id);
      if (etTrackingId == null) {
        break missingId;
      }

      id = R.id.imgCloseTrackingId;
      ImageView imgCloseTrackingId = rootView.findViewById(id);
      if (imgCloseTrackingId == null) {
        break missingId;
      }

      id = R.id.liTrackingId;
      LinearLayout liTrackingId = rootView.findViewById(id);
      if (liTrackingId == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and any other root type throws a ClassCastException
      // here.
      return new RefAddTrackingIdBinding((LinearLayout) rootView, btAddTrackingId,
          btCreateAmazonOrder, etTrackingId, imgCloseTrackingId, liTrackingId);
    }
    // If every view from etTrackingId onward were absent, etTrackingId would be named, because it
    // is checked before the others.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

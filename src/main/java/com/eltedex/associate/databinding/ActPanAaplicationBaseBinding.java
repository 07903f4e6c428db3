/*
 * Binds the views of the act_pan_aaplication_base layout to typed, final fields. The inflate
 * overloads build the view tree from that layout, attach it to a parent if asked, and pass the
 * root to bind. bind looks up each required child by id and builds an instance only when all of
 * them are found. If any child is missing, bind throws, so a returned binding never holds a null
 * view.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ActPanAaplicationBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btOldApplications;

  @NonNull
  public final Button btScan;

  @NonNull
  public final LinearLayout liAadharcard;

  @NonNull
  public final RelativeLayout liBottom;

  @NonNull
  public final TextView txPrice;

  @NonNull
  public final TextView txTitle;

  @NonNull
  public final TextView txUnableToScan;

  @NonNull
  public final WebView webDetails;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private ActPanAaplicationBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btOldApplications, @NonNull Button btScan,
      @NonNull LinearLayout liAadharcard, @NonNull RelativeLayout liBottom, @NonNull TextView txPrice,
      @NonNull TextView txTitle, @NonNull TextView txUnableToScan, @NonNull WebView webDetails) {
    this.rootView = rootView;
    this.btOldApplications = btOldApplications;
    this.btScan = btScan;
    this.liAadharcard = liAadharcard;
    this.liBottom = liBottom;
    this.txPrice = txPrice;
    this.txTitle = txTitle;
    this.txUnableToScan = txUnableToScan;
    this.webDetails = webDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPanAaplicationBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot resolve the root's layout parameters against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPanAaplicationBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, and attaching is done by hand below, but the parent is still
    // used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.act_pan_aaplication_base, parent, false);
    if (attachToParent) {
      // Passing true for attachToParent requires a non-null parent, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPanAaplicationBaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below, so the block ends
    // normally only through the return.
    missingId: {
      id = R.id.btOldApplications;
      AppCompatButton btOldApplications = rootView.findViewById(id);
      if (btOldApplications == null) {
        break missingId;
      }

      id = R.id.btScan;
      Button btScan = rootView.findViewById(id);
      if (btScan == null) {
        break missingId;
      }

      id = R.id.liAadharcard;
      LinearLayout liAadharcard = rootView.findViewById(id);
      if (liAadharcard == null) {
        break missingId;
      }

      id = R.id.liBottom;
      RelativeLayout liBottom = rootView.findViewById(id);
      if (liBottom == null) {
        break missingId;
      }

      id = R.id.txPrice;
      TextView txPrice = rootView.findViewById(id);
      if (txPrice == null) {
        break missingId;
      }

      id = R.id.txTitle;
      TextView txTitle = rootView.findViewById(id);
      if (txTitle == null) {
        break missingId;
      }

      id = R.id.txUnableToScan;
      TextView txUnableToScan = rootView.findViewById(id);
      if (txUnableToScan == null) {
        break missingId;
      }

      id = R.id.webDetails;
      WebView webDetails = rootView.findViewById(id);
      if (webDetails == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other root type raises
      // ClassCastException here instead of the missing-view error.
      return new ActPanAaplicationBaseBinding((RelativeLayout) rootView, btOldApplications, btScan,
          liAadharcard, liBottom, txPrice, txTitle, txUnableToScan, webDetails);
    }
    // The name has the form "package:type/entry", e.g. "com.eltedex.associate:id/btScan".
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first missing view, so only that one is reported: if btScan and txTitle
    // are both absent, only btScan is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

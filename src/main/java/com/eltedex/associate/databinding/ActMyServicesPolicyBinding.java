/*
 * Wraps the act_my_services_policy layout, exposing a bottom LinearLayout, three TextViews, a
 * WebView and privacyPolicyView. privacyPolicyView is the RelativeLayout root itself rather than a
 * looked-up child. Both inflate overloads end in bind, which resolves the children by ID and
 * either builds the binding or throws a NullPointerException naming the first one missing.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;
import com.eltedex.associate.R;

public final class ActMyServicesPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout liBottomLayout;

  /**
   * Same object as rootView: bind assigns it from the root cast, so getRoot and this field return
   * one view.
   */
  @NonNull
  public final RelativeLayout privacyPolicyView;

  @NonNull
  public final TextView txAgree;

  @NonNull
  public final TextView txAgreeNote;

  @NonNull
  public final TextView txSummary;

  @NonNull
  public final WebView webview;

  private ActMyServicesPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout liBottomLayout, @NonNull RelativeLayout privacyPolicyView,
      @NonNull TextView txAgree, @NonNull TextView txAgreeNote, @NonNull TextView txSummary,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.liBottomLayout = liBottomLayout;
    this.privacyPolicyView = privacyPolicyView;
    this.txAgree = txAgree;
    this.txAgreeNote = txAgreeNote;
    this.txSummary = txSummary;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyServicesPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyServicesPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater size the root for that parent
    // without adding it. The addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_my_services_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyServicesPolicyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.liBottomLayout;
      LinearLayout liBottomLayout = rootView.findViewById(id);
      if (liBottomLayout == null) {
        break missingId;
      }

      // This view is the root, so it needs no lookup and cannot be missing. But the cast runs
      // before the txAgree lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when later views are absent.
      RelativeLayout privacyPolicyView = (RelativeLayout) rootView;

      id = R.id.txAgree;
      TextView txAgree = rootView.findViewById(id);
      if (txAgree == null) {
        break missingId;
      }

      id = R.id.txAgreeNote;
      TextView txAgreeNote = rootView.findViewById(id);
      if (txAgreeNote == null) {
        break missingId;
      }

      id = R.id.txSummary;
      TextView txSummary = rootView.findViewById(id);
      if (txSummary == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as privacyPolicyView.
      return new ActMyServicesPolicyBinding((RelativeLayout) rootView, liBottomLayout,
          privacyPolicyView, txAgree, txAgreeNote, txSummary, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

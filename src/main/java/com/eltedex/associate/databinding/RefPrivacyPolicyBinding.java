/*
 * Holds the RelativeLayout tree of R.layout.ref_privacy_policy: a WebView, a ProgressBar, a bottom
 * LinearLayout and three TextViews, each found once by id, plus the root again as
 * privacyPolicyView. Both inflate overloads build the tree and hand it to bind, which returns a
 * full binding or throws on the first missing id.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class RefPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout liBottomLayout;

  @NonNull
  public final ProgressBar pbProgress;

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

  /**
   * When called from bind, rootView and privacyPolicyView arrive as the same instance.
   */
  private RefPrivacyPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout liBottomLayout, @NonNull ProgressBar pbProgress,
      @NonNull RelativeLayout privacyPolicyView, @NonNull TextView txAgree,
      @NonNull TextView txAgreeNote, @NonNull TextView txSummary, @NonNull WebView webview) {
    this.rootView = rootView;
    this.liBottomLayout = liBottomLayout;
    this.pbProgress = pbProgress;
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
  public static RefPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params, and attaching happens by hand below;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.ref_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefPrivacyPolicyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.liBottomLayout;
      LinearLayout liBottomLayout = rootView.findViewById(id);
      if (liBottomLayout == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      // Unlike the lookups around it, privacyPolicyView is the root itself, so it is never null
      // and never sets id. The cast runs after liBottomLayout and pbProgress are found, so a wrong
      // root type throws ClassCastException only once those two exist.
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
      // The WebView is found like any other view, and nothing here loads content into it or
      // configures it.
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new RefPrivacyPolicyBinding((RelativeLayout) rootView, liBottomLayout, pbProgress,
          privacyPolicyView, txAgree, txAgreeNote, txSummary, webview);
    }
    // Example: with pbProgress missing, id still holds R.id.pbProgress from its lookup, so the
    // message ends in that resource name and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

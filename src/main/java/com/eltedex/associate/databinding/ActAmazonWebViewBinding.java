/*
 * Wraps the single WebView of the act_amazon_web_view layout together with its LinearLayout root.
 * inflate builds the tree, and bind looks the WebView up by ID, throwing with the resource name if
 * it is absent.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;
import com.eltedex.associate.R;

public final class ActAmazonWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webViewAmazon;

  private ActAmazonWebViewBinding(@NonNull LinearLayout rootView, @NonNull WebView webViewAmazon) {
    this.rootView = rootView;
    this.webViewAmazon = webViewAmazon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAmazonWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAmazonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields the layout root itself, which bind
    // requires. The root is added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.act_amazon_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAmazonWebViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.web_view_Amazon;
      WebView webViewAmazon = rootView.findViewById(id);
      if (webViewAmazon == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's LinearLayout root, not the WebView or
      // another child.
      return new ActAmazonWebViewBinding((LinearLayout) rootView, webViewAmazon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the act_web_view_q layout: a progress bar, a web view and a nested toolbar section. The
 * toolbar view found by id is wrapped by ToolbarBinding.bind, and the resulting nested binding is
 * stored as a field. This lets callers reach the toolbar's own views through it. Lookup failures
 * throw with the missing id's name, as in the other bindings.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ActWebViewQBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds a nested binding rather than a raw view. It is built from the view found under the
   * toolbarLayout id.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final WebView webview;

  private ActWebViewQBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull ToolbarBinding toolbarLayout, @NonNull WebView webview) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.toolbarLayout = toolbarLayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWebViewQBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWebViewQBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then attaches manually when asked. A true attachToParent with a null
    // parent throws before binding.
    View root = inflater.inflate(R.layout.act_web_view_q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWebViewQBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Fetched as a plain View, because only its existence is checked here; its contents are
      // handled by ToolbarBinding.bind.
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs before the webview lookup. Any exception thrown by this call propagates out of bind,
      // and the webview id is never checked.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The nested binding, not the raw toolbar view, is passed to the constructor.
      return new ActWebViewQBinding((RelativeLayout) rootView, progressBar, binding_toolbarLayout,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

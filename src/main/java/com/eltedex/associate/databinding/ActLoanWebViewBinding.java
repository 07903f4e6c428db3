/*
 * Binds the loan web view layout, a RelativeLayout root holding one required WebView. inflate
 * creates the tree, and bind finds webDetails and keeps it with the root in final fields.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

/**
 * A view binding for the {@link com.eltedex.associate.R.layout#act_loan_web_view} layout
 * resource file
 */
public final class ActLoanWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView webDetails;

  private ActLoanWebViewBinding(@NonNull RelativeLayout rootView, @NonNull WebView webDetails) {
    this.rootView = rootView;
    this.webDetails = webDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoanWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoanWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned, and it is attached by hand below.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.act_loan_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoanWebViewBinding bind(@NonNull View rootView) {
    int id;
    // If webDetails is absent, id still holds its ID at the break, and the error path turns it
    // into a resource name.
    missingId: {
      id = R.id.webDetails;
      WebView webDetails = rootView.findViewById(id);
      if (webDetails == null) {
        break missingId;
      }

      return new ActLoanWebViewBinding((RelativeLayout) rootView, webDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the subscription details layout's price TextView, subscribe TextView and details WebView
 * to final fields. Inflating through either inflate overload leads to bind. bind finds txPrice,
 * txSubscribe and webDetails in that order and builds the instance only when all three are
 * present. The first missing id is turned into its resource name and thrown inside a
 * NullPointerException.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ActSubscriptionDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txPrice;

  @NonNull
  public final TextView txSubscribe;

  /**
   * Typed WebView, so the view under R.id.webDetails must be one; a view of any other class fails
   * the assignment in bind.
   */
  @NonNull
  public final WebView webDetails;

  private ActSubscriptionDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txPrice, @NonNull TextView txSubscribe, @NonNull WebView webDetails) {
    this.rootView = rootView;
    this.txPrice = txPrice;
    this.txSubscribe = txSubscribe;
    this.webDetails = webDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached afterwards by hand when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_subscription_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSubscriptionDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txPrice;
      TextView txPrice = rootView.findViewById(id);
      if (txPrice == null) {
        break missingId;
      }

      id = R.id.txSubscribe;
      TextView txSubscribe = rootView.findViewById(id);
      if (txSubscribe == null) {
        break missingId;
      }

      // Looked up last, so its absence is reported only when both text views were found.
      id = R.id.webDetails;
      WebView webDetails = rootView.findViewById(id);
      if (webDetails == null) {
        break missingId;
      }

      return new ActSubscriptionDetailsBinding((RelativeLayout) rootView, txPrice, txSubscribe,
          webDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the act_gold_sell_transaction_status layout, exposing its send button, success image,
 * three linear layouts, three text views and web view as final fields. The two inflate methods
 * create the tree and delegate to bind. bind checks nine IDs in sequence and aborts on the first
 * null with an exception naming that ID. An instance exists only after all nine are found. getRoot
 * then returns the RelativeLayout root for use as content.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ActGoldSellTransactionStatusBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only via getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btSend;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final LinearLayout liBottomLayout;

  @NonNull
  public final LinearLayout liMainLayout;

  @NonNull
  public final LinearLayout liTransactionDetails;

  @NonNull
  public final TextView txNote;

  @NonNull
  public final TextView txTime;

  @NonNull
  public final TextView txTrackingId;

  @NonNull
  public final WebView webWalletDetails;

  /**
   * Private so construction goes through bind, which has already checked each argument for null.
   */
  private ActGoldSellTransactionStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btSend, @NonNull ImageView imgSuccess,
      @NonNull LinearLayout liBottomLayout, @NonNull LinearLayout liMainLayout,
      @NonNull LinearLayout liTransactionDetails, @NonNull TextView txNote,
      @NonNull TextView txTime, @NonNull TextView txTrackingId, @NonNull WebView webWalletDetails) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.imgSuccess = imgSuccess;
    this.liBottomLayout = liBottomLayout;
    this.liMainLayout = liMainLayout;
    this.liTransactionDetails = liTransactionDetails;
    this.txNote = txNote;
    this.txTime = txTime;
    this.txTrackingId = txTrackingId;
    this.webWalletDetails = webWalletDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGoldSellTransactionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGoldSellTransactionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching, which keeps root the layout's own top
    // view for bind.
    View root = inflater.inflate(R.layout.act_gold_sell_transaction_status, parent, false);
    if (attachToParent) {
      // attachToParent true requires a parent; with null the addView call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGoldSellTransactionStatusBinding bind(@NonNull View rootView) {
    int id;
    // Each check that fails breaks here, leaving id on the failed ID. If txTime is missing, for
    // example, the lookups for txTrackingId and webWalletDetails never run.
    missingId: {
      id = R.id.btSend;
      AppCompatButton btSend = rootView.findViewById(id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      ImageView imgSuccess = rootView.findViewById(id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.liBottomLayout;
      LinearLayout liBottomLayout = rootView.findViewById(id);
      if (liBottomLayout == null) {
        break missingId;
      }

      id = R.id.liMainLayout;
      LinearLayout liMainLayout = rootView.findViewById(id);
      if (liMainLayout == null) {
        break missingId;
      }

      id = R.id.liTransactionDetails;
      LinearLayout liTransactionDetails = rootView.findViewById(id);
      if (liTransactionDetails == null) {
        break missingId;
      }

      id = R.id.txNote;
      TextView txNote = rootView.findViewById(id);
      if (txNote == null) {
        break missingId;
      }

      id = R.id.txTime;
      TextView txTime = rootView.findViewById(id);
      if (txTime == null) {
        break missingId;
      }

      id = R.id.txTrackingId;
      TextView txTrackingId = rootView.findViewById(id);
      if (txTrackingId == null) {
        break missingId;
      }

      id = R.id.webWalletDetails;
      WebView webWalletDetails = rootView.findViewById(id);
      if (webWalletDetails == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActGoldSellTransactionStatusBinding((RelativeLayout) rootView, btSend, imgSuccess,
          liBottomLayout, liMainLayout, liTransactionDetails, txNote, txTime, txTrackingId,
          webWalletDetails);
    }
    // Builds the message from the name of the first ID not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

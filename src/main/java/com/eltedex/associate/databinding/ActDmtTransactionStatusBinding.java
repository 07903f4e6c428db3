/*
 * Gives typed access to the root RelativeLayout of the act_dmt_transaction_status layout and to
 * ten views inside it: two AppCompatButtons, an ImageView, three LinearLayouts, three TextViews
 * and a WebView. inflate builds the tree from the layout and forwards it to bind, which looks up
 * each id in order and keeps the views in final fields. Any missing id aborts binding with an
 * exception that names it, so a returned binding has all ten views.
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

public final class ActDmtTransactionStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btMore;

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

  /**
   * Only located by bind; bind neither loads content into this WebView nor changes its settings.
   */
  @NonNull
  public final WebView webWalletDetails;

  /**
   * Private; bind is the only path that builds a binding, and it passes ten views already checked
   * non-null.
   */
  private ActDmtTransactionStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btMore, @NonNull AppCompatButton btSend,
      @NonNull ImageView imgSuccess, @NonNull LinearLayout liBottomLayout,
      @NonNull LinearLayout liMainLayout, @NonNull LinearLayout liTransactionDetails,
      @NonNull TextView txNote, @NonNull TextView txTime, @NonNull TextView txTrackingId,
      @NonNull WebView webWalletDetails) {
    this.rootView = rootView;
    this.btMore = btMore;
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
    // Returns the root exactly as given to bind, so it is the view to place in a window or
    // container.
    return rootView;
  }

  @NonNull
  public static ActDmtTransactionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDmtTransactionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout parameters from it, while false keeps the inflater
    // from attaching so the addView below decides.
    View root = inflater.inflate(R.layout.act_dmt_transaction_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDmtTransactionStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The ten lookups go btMore through webWalletDetails; a null at any step breaks out with id
    // holding that step's id, so with imgSuccess and txTime both missing the message names
    // imgSuccess.
    missingId: {
      id = R.id.btMore;
      AppCompatButton btMore = rootView.findViewById(id);
      if (btMore == null) {
        break missingId;
      }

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

      // Runs only after all ten views were found; the cast still requires the root itself to be a
      // RelativeLayout.
      return new ActDmtTransactionStatusBinding((RelativeLayout) rootView, btMore, btSend,
          imgSuccess, liBottomLayout, liMainLayout, liTransactionDetails, txNote, txTime,
          txTrackingId, webWalletDetails);
    }
    // Maps the int id to its package:id/entry name so the exception text names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Keeps typed references to the act_bill_confirm layout's twelve child views and its
 * RelativeLayout root. The children are four AppCompatButtons, an ImageView, two LinearLayouts, a
 * ProgressBar, three TextViews and a WebView. inflate produces the tree and forwards its root to
 * bind, which can also be used directly on an existing tree. bind finds every view by id and stops
 * with an exception naming the first absent one, so construction happens only with all twelve
 * present; the fields are final, so an instance always refers to the same views.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ActBillConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btCustomerPaid;

  @NonNull
  public final AppCompatButton btDone;

  @NonNull
  public final AppCompatButton btMore;

  @NonNull
  public final AppCompatButton btRegisterCustomer;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final LinearLayout liBottomLayout;

  @NonNull
  public final LinearLayout liMainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txNote;

  @NonNull
  public final TextView txSuccessNote;

  @NonNull
  public final TextView txWalletDetails;

  /**
   * Looked up like the other children, so bind fails if the layout lacks a WebView with this id.
   */
  @NonNull
  public final WebView webWalletDetails;

  /**
   * Private; receives the views in the order bind found them, and only after each null check has
   * passed.
   */
  private ActBillConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btCustomerPaid, @NonNull AppCompatButton btDone,
      @NonNull AppCompatButton btMore, @NonNull AppCompatButton btRegisterCustomer,
      @NonNull ImageView imgSuccess, @NonNull LinearLayout liBottomLayout,
      @NonNull LinearLayout liMainLayout, @NonNull ProgressBar progressBar, @NonNull TextView txNote,
      @NonNull TextView txSuccessNote, @NonNull TextView txWalletDetails,
      @NonNull WebView webWalletDetails) {
    this.rootView = rootView;
    this.btCustomerPaid = btCustomerPaid;
    this.btDone = btDone;
    this.btMore = btMore;
    this.btRegisterCustomer = btRegisterCustomer;
    this.imgSuccess = imgSuccess;
    this.liBottomLayout = liBottomLayout;
    this.liMainLayout = liMainLayout;
    this.progressBar = progressBar;
    this.txNote = txNote;
    this.txSuccessNote = txSuccessNote;
    this.txWalletDetails = txWalletDetails;
    this.webWalletDetails = webWalletDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBillConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBillConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the inflater's return value, which bind requires;
    // with true the parent would come back and bind would run against it.
    View root = inflater.inflate(R.layout.act_bill_confirm, parent, false);
    // Attaching is done by hand after inflating; parent cannot be null on this path because
    // addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBillConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Falling out of this block, rather than returning from inside it, signals failure; id then
    // names the view whose lookup returned null, and no later view has been checked.
    missingId: {
      id = R.id.btCustomerPaid;
      AppCompatButton btCustomerPaid = rootView.findViewById(R.id.btCustomerPaid);
      if (btCustomerPaid == null) {
        break missingId;
      }

      id = R.id.btDone;
      AppCompatButton btDone = rootView.findViewById(R.id.btDone);
      if (btDone == null) {
        break missingId;
      }

      id = R.id.btMore;
      AppCompatButton btMore = rootView.findViewById(R.id.btMore);
      if (btMore == null) {
        break missingId;
      }

      id = R.id.btRegisterCustomer;
      AppCompatButton btRegisterCustomer = rootView.findViewById(R.id.btRegisterCustomer);
      if (btRegisterCustomer == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      ImageView imgSuccess = rootView.findViewById(R.id.imgSuccess);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.liBottomLayout;
      LinearLayout liBottomLayout = rootView.findViewById(R.id.liBottomLayout);
      if (liBottomLayout == null) {
        break missingId;
      }

      id = R.id.liMainLayout;
      LinearLayout liMainLayout = rootView.findViewById(R.id.liMainLayout);
      if (liMainLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txNote;
      TextView txNote = rootView.findViewById(R.id.txNote);
      if (txNote == null) {
        break missingId;
      }

      id = R.id.txSuccessNote;
      TextView txSuccessNote = rootView.findViewById(R.id.txSuccessNote);
      if (txSuccessNote == null) {
        break missingId;
      }

      id = R.id.txWalletDetails;
      TextView txWalletDetails = rootView.findViewById(R.id.txWalletDetails);
      if (txWalletDetails == null) {
        break missingId;
      }

      // Checked last, so a missing WebView is reported only when all eleven earlier views exist.
      id = R.id.webWalletDetails;
      WebView webWalletDetails = rootView.findViewById(R.id.webWalletDetails);
      if (webWalletDetails == null) {
        break missingId;
      }

      // All lookups succeeded; rootView must be a RelativeLayout or this cast throws
      // ClassCastException.
      return new ActBillConfirmBinding((RelativeLayout) rootView, btCustomerPaid, btDone, btMore,
          btRegisterCustomer, imgSuccess, liBottomLayout, liMainLayout, progressBar, txNote,
          txSuccessNote, txWalletDetails, webWalletDetails);
    }
    // Example: if btMore is the first missing view, id equals R.id.btMore and the exception
    // message ends with its resource name, of the form package:id/btMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

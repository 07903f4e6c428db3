/*
 * Binds a status screen with two buttons, a success image, a progress bar, two text views, a
 * WebView and two LinearLayouts, giving each a final field. Its nine children match the eight of
 * the settlement confirm screen's binding plus btRegisterCustomer, and bind checks them in
 * alphabetical order before building the object. Callers inflate through either overload or bind
 * an existing tree. Any missing child makes bind throw, so the constructor only ever receives
 * non-null views.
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

public final class ActAepsStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btDone;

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
  public final TextView txWalletDetails;

  @NonNull
  public final WebView webWalletDetails;

  private ActAepsStatusBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btDone,
      @NonNull AppCompatButton btRegisterCustomer, @NonNull ImageView imgSuccess,
      @NonNull LinearLayout liBottomLayout, @NonNull LinearLayout liMainLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView txNote,
      @NonNull TextView txWalletDetails, @NonNull WebView webWalletDetails) {
    this.rootView = rootView;
    this.btDone = btDone;
    this.btRegisterCustomer = btRegisterCustomer;
    this.imgSuccess = imgSuccess;
    this.liBottomLayout = liBottomLayout;
    this.liMainLayout = liMainLayout;
    this.progressBar = progressBar;
    this.txNote = txNote;
    this.txWalletDetails = txWalletDetails;
    this.webWalletDetails = webWalletDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAepsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAepsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout parameters of the right type.
    // The explicit addView below then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_aeps_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAepsStatusBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its ID in id first. A break on btRegisterCustomer, for example, which
    // is checked second, leaves id at R.id.btRegisterCustomer and skips the remaining seven
    // checks.
    missingId: {
      id = R.id.btDone;
      AppCompatButton btDone = rootView.findViewById(id);
      if (btDone == null) {
        break missingId;
      }

      id = R.id.btRegisterCustomer;
      AppCompatButton btRegisterCustomer = rootView.findViewById(id);
      if (btRegisterCustomer == null) {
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

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txNote;
      TextView txNote = rootView.findViewById(id);
      if (txNote == null) {
        break missingId;
      }

      id = R.id.txWalletDetails;
      TextView txWalletDetails = rootView.findViewById(id);
      if (txWalletDetails == null) {
        break missingId;
      }

      id = R.id.webWalletDetails;
      WebView webWalletDetails = rootView.findViewById(id);
      if (webWalletDetails == null) {
        break missingId;
      }

      // This is reached only when all nine views were found. The cast requires a RelativeLayout
      // root.
      return new ActAepsStatusBinding((RelativeLayout) rootView, btDone, btRegisterCustomer,
          imgSuccess, liBottomLayout, liMainLayout, progressBar, txNote, txWalletDetails,
          webWalletDetails);
    }
    // getResourceName gives the package:type/entry form of the missing ID, which is added to the
    // message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a screen with an amount input, two spinners each inside its own RelativeLayout, two arrow
 * images, three text labels, a proceed button, a WebView and a top LinearLayout, and exposes each
 * through a final field. Callers get an instance from an inflate overload, which builds the layout
 * and hands it to bind, or by calling bind on a tree they already hold. bind looks up all thirteen
 * children in a fixed order and builds the object only after every lookup succeeds. Otherwise it
 * throws, naming the first ID not found, so a returned binding never carries null fields.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ActAepsFundSettelmentBinding implements ViewBinding {
  /**
   * This field is private and returned by getRoot. It holds the passed-in tree cast to
   * RelativeLayout and is not looked up by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btProceed;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imgArrowDown;

  @NonNull
  public final LinearLayout liTop;

  @NonNull
  public final RelativeLayout rlSpinner;

  @NonNull
  public final RelativeLayout rlSpinnerPaymentMode;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Spinner spinnerPaymentMode;

  @NonNull
  public final TextView txAddMoreBank;

  @NonNull
  public final TextView txCurrentBalance;

  @NonNull
  public final TextView txTransactionDetails;

  /**
   * Unlike the other fields, its name differs from its layout ID: bind finds it under
   * R.id.web_view. Renaming either side must keep that lookup in step.
   */
  @NonNull
  public final WebView webView;

  private ActAepsFundSettelmentBinding(@NonNull RelativeLayout rootView, @NonNull Button btProceed,
      @NonNull EditText etAmount, @NonNull ImageView imageArrow, @NonNull ImageView imgArrowDown,
      @NonNull LinearLayout liTop, @NonNull RelativeLayout rlSpinner,
      @NonNull RelativeLayout rlSpinnerPaymentMode, @NonNull Spinner spinner,
      @NonNull Spinner spinnerPaymentMode, @NonNull TextView txAddMoreBank,
      @NonNull TextView txCurrentBalance, @NonNull TextView txTransactionDetails,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btProceed = btProceed;
    this.etAmount = etAmount;
    this.imageArrow = imageArrow;
    this.imgArrowDown = imgArrowDown;
    this.liTop = liTop;
    this.rlSpinner = rlSpinner;
    this.rlSpinnerPaymentMode = rlSpinnerPaymentMode;
    this.spinner = spinner;
    this.spinnerPaymentMode = spinnerPaymentMode;
    this.txAddMoreBank = txAddMoreBank;
    this.txCurrentBalance = txCurrentBalance;
    this.txTransactionDetails = txTransactionDetails;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAepsFundSettelmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Hands off with no parent and no attachment, which leaves the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAepsFundSettelmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The root is added to it separately below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_aeps_fund_settelment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAepsFundSettelmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to the missing view's ID. For example, if spinnerPaymentMode is absent, id holds
    // R.id.spinnerPaymentMode and the four lookups after it never run.
    missingId: {
      id = R.id.btProceed;
      Button btProceed = rootView.findViewById(id);
      if (btProceed == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.imageArrow;
      ImageView imageArrow = rootView.findViewById(id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.imgArrowDown;
      ImageView imgArrowDown = rootView.findViewById(id);
      if (imgArrowDown == null) {
        break missingId;
      }

      id = R.id.liTop;
      LinearLayout liTop = rootView.findViewById(id);
      if (liTop == null) {
        break missingId;
      }

      id = R.id.rlSpinner;
      RelativeLayout rlSpinner = rootView.findViewById(id);
      if (rlSpinner == null) {
        break missingId;
      }

      id = R.id.rlSpinnerPaymentMode;
      RelativeLayout rlSpinnerPaymentMode = rootView.findViewById(id);
      if (rlSpinnerPaymentMode == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinnerPaymentMode;
      Spinner spinnerPaymentMode = rootView.findViewById(id);
      if (spinnerPaymentMode == null) {
        break missingId;
      }

      id = R.id.txAddMoreBank;
      TextView txAddMoreBank = rootView.findViewById(id);
      if (txAddMoreBank == null) {
        break missingId;
      }

      id = R.id.txCurrentBalance;
      TextView txCurrentBalance = rootView.findViewById(id);
      if (txCurrentBalance == null) {
        break missingId;
      }

      id = R.id.txTransactionDetails;
      TextView txTransactionDetails = rootView.findViewById(id);
      if (txTransactionDetails == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActAepsFundSettelmentBinding((RelativeLayout) rootView, btProceed, etAmount,
          imageArrow, imgArrowDown, liTop, rlSpinner, rlSpinnerPaymentMode, spinner,
          spinnerPaymentMode, txAddMoreBank, txCurrentBalance, txTransactionDetails, webView);
    }
    // Turns the stored ID into its full resource name, in package:type/entry form, so the
    // exception message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the act_pan_aaplication_list_details layout to typed view fields, so callers use fields
 * instead of repeated findViewById calls. Either inflate method builds the view tree and passes
 * its root to bind. bind looks up each required child by id, in a fixed order, and returns a
 * binding only when every one is found. Otherwise it throws a NullPointerException that names the
 * first id it could not find. After construction the instance only holds references and never
 * looks views up again.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ActPanAaplicationListDetailsBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot already typed as RelativeLayout so callers need no
   * cast. It stays private, while child views are public final fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCouponCode;

  @NonNull
  public final CardView cvPayment;

  @NonNull
  public final EditText etCouponCode;

  @NonNull
  public final RelativeLayout liBottom;

  @NonNull
  public final LinearLayout liBottomLayout;

  @NonNull
  public final LinearLayout liCouponLayout;

  @NonNull
  public final TextView txAmount;

  @NonNull
  public final TextView txAmountFinal;

  @NonNull
  public final TextView txChoosePromo;

  @NonNull
  public final TextView txSendDoc;

  @NonNull
  public final TextView txStatus;

  @NonNull
  public final TextView txTakeSurvey;

  @NonNull
  public final TextView txViewAcknowledgement;

  @NonNull
  public final TextView txViewDoc;

  @NonNull
  public final TextView txViewGeneratedPan;

  @NonNull
  public final TextView txViewInvoice;

  @NonNull
  public final TextView txViewSample;

  @NonNull
  public final WebView webDetails;

  /**
   * Private, so instances come only from bind. Since bind checks every lookup before calling it,
   * each field here is known to be non-null.
   */
  private ActPanAaplicationListDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btCouponCode, @NonNull CardView cvPayment, @NonNull EditText etCouponCode,
      @NonNull RelativeLayout liBottom, @NonNull LinearLayout liBottomLayout,
      @NonNull LinearLayout liCouponLayout, @NonNull TextView txAmount,
      @NonNull TextView txAmountFinal, @NonNull TextView txChoosePromo, @NonNull TextView txSendDoc,
      @NonNull TextView txStatus, @NonNull TextView txTakeSurvey,
      @NonNull TextView txViewAcknowledgement, @NonNull TextView txViewDoc,
      @NonNull TextView txViewGeneratedPan, @NonNull TextView txViewInvoice,
      @NonNull TextView txViewSample, @NonNull WebView webDetails) {
    this.rootView = rootView;
    this.btCouponCode = btCouponCode;
    this.cvPayment = cvPayment;
    this.etCouponCode = etCouponCode;
    this.liBottom = liBottom;
    this.liBottomLayout = liBottomLayout;
    this.liCouponLayout = liCouponLayout;
    this.txAmount = txAmount;
    this.txAmountFinal = txAmountFinal;
    this.txChoosePromo = txChoosePromo;
    this.txSendDoc = txSendDoc;
    this.txStatus = txStatus;
    this.txTakeSurvey = txTakeSurvey;
    this.txViewAcknowledgement = txViewAcknowledgement;
    this.txViewDoc = txViewDoc;
    this.txViewGeneratedPan = txViewGeneratedPan;
    this.txViewInvoice = txViewInvoice;
    this.txViewSample = txViewSample;
    this.webDetails = webDetails;
  }

  /**
   * Always returns the same RelativeLayout given to the constructor, which is the view to hand to
   * setContentView or add to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActPanAaplicationListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPanAaplicationListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root's layout params come from the
    // parent. The inflater then returns the layout's own root rather than the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.act_pan_aaplication_list_details, parent, false);
    // A caller that passes attachToParent true must also pass a non-null parent, because addView
    // is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPanAaplicationListDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each lookup sets id first and then breaks out on null, so the first missing view stops the
    // search. Views later in the list are not looked up at all.
    missingId: {
      id = R.id.btCouponCode;
      Button btCouponCode = rootView.findViewById(id);
      if (btCouponCode == null) {
        break missingId;
      }

      id = R.id.cvPayment;
      CardView cvPayment = rootView.findViewById(id);
      if (cvPayment == null) {
        break missingId;
      }

      id = R.id.etCouponCode;
      EditText etCouponCode = rootView.findViewById(id);
      if (etCouponCode == null) {
        break missingId;
      }

      id = R.id.liBottom;
      RelativeLayout liBottom = rootView.findViewById(id);
      if (liBottom == null) {
        break missingId;
      }

      id = R.id.liBottomLayout;
      LinearLayout liBottomLayout = rootView.findViewById(id);
      if (liBottomLayout == null) {
        break missingId;
      }

      id = R.id.liCouponLayout;
      LinearLayout liCouponLayout = rootView.findViewById(id);
      if (liCouponLayout == null) {
        break missingId;
      }

      id = R.id.txAmount;
      TextView txAmount = rootView.findViewById(id);
      if (txAmount == null) {
        break missingId;
      }

      id = R.id.txAmountFinal;
      TextView txAmountFinal = rootView.findViewById(id);
      if (txAmountFinal == null) {
        break missingId;
      }

      id = R.id.txChoosePromo;
      TextView txChoosePromo = rootView.findViewById(id);
      if (txChoosePromo == null) {
        break missingId;
      }

      id = R.id.txSendDoc;
      TextView txSendDoc = rootView.findViewById(id);
      if (txSendDoc == null) {
        break missingId;
      }

      id = R.id.txStatus;
      TextView txStatus = rootView.findViewById(id);
      if (txStatus == null) {
        break missingId;
      }

      id = R.id.txTakeSurvey;
      TextView txTakeSurvey = rootView.findViewById(id);
      if (txTakeSurvey == null) {
        break missingId;
      }

      id = R.id.txViewAcknowledgement;
      TextView txViewAcknowledgement = rootView.findViewById(id);
      if (txViewAcknowledgement == null) {
        break missingId;
      }

      id = R.id.txViewDoc;
      TextView txViewDoc = rootView.findViewById(id);
      if (txViewDoc == null) {
        break missingId;
      }

      id = R.id.txViewGeneratedPan;
      TextView txViewGeneratedPan = rootView.findViewById(id);
      if (txViewGeneratedPan == null) {
        break missingId;
      }

      id = R.id.txViewInvoice;
      TextView txViewInvoice = rootView.findViewById(id);
      if (txViewInvoice == null) {
        break missingId;
      }

      id = R.id.txViewSample;
      TextView txViewSample = rootView.findViewById(id);
      if (txViewSample == null) {
        break missingId;
      }

      id = R.id.webDetails;
      WebView webDetails = rootView.findViewById(id);
      if (webDetails == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. A different root type would throw
      // ClassCastException here instead of the missing-view error.
      return new ActPanAaplicationListDetailsBinding((RelativeLayout) rootView, btCouponCode,
          cvPayment, etCouponCode, liBottom, liBottomLayout, liCouponLayout, txAmount,
          txAmountFinal, txChoosePromo, txSendDoc, txStatus, txTakeSurvey, txViewAcknowledgement,
          txViewDoc, txViewGeneratedPan, txViewInvoice, txViewSample, webDetails);
    }
    // Reached only through a break. For example, if txStatus is absent but every earlier view
    // exists, id equals R.id.txStatus. getResourceName then yields a name such as
    // com.eltedex.associate:id/txStatus for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

/**
 * Holds every view of the ref_slide_up_share_product layout, found once so callers read fields
 * instead of calling findViewById. After bind returns, every field is non-null.
 */
public final class RefSlideUpShareProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the layout root to both fields.
   */
  @NonNull
  public final RelativeLayout contentSlideUpShareView;

  @NonNull
  public final EditText etShareAmount;

  @NonNull
  public final ImageView imageShareClose;

  @NonNull
  public final LinearLayout liShareSMS;

  @NonNull
  public final LinearLayout liShareWhatsApp;

  @NonNull
  public final LinearLayout slideView;

  @NonNull
  public final TextView txShareActualPrice;

  @NonNull
  public final TextView txShareMaxSellingPrice;

  @NonNull
  public final TextView txShareProductName;

  @NonNull
  public final TextView txShareProfitPerPiece;

  @NonNull
  public final TextView txShareProfitPrice;

  @NonNull
  public final TextView txShareSMS;

  @NonNull
  public final TextView txShareWhatsApp;

  @NonNull
  public final WebView webShareDetails;

  private RefSlideUpShareProductBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentSlideUpShareView, @NonNull EditText etShareAmount,
      @NonNull ImageView imageShareClose, @NonNull LinearLayout liShareSMS,
      @NonNull LinearLayout liShareWhatsApp, @NonNull LinearLayout slideView,
      @NonNull TextView txShareActualPrice, @NonNull TextView txShareMaxSellingPrice,
      @NonNull TextView txShareProductName, @NonNull TextView txShareProfitPerPiece,
      @NonNull TextView txShareProfitPrice, @NonNull TextView txShareSMS,
      @NonNull TextView txShareWhatsApp, @NonNull WebView webShareDetails) {
    this.rootView = rootView;
    this.contentSlideUpShareView = contentSlideUpShareView;
    this.etShareAmount = etShareAmount;
    this.imageShareClose = imageShareClose;
    this.liShareSMS = liShareSMS;
    this.liShareWhatsApp = liShareWhatsApp;
    this.slideView = slideView;
    this.txShareActualPrice = txShareActualPrice;
    this.txShareMaxSellingPrice = txShareMaxSellingPrice;
    this.txShareProductName = txShareProductName;
    this.txShareProfitPerPiece = txShareProfitPerPiece;
    this.txShareProfitPrice = txShareProfitPrice;
    this.txShareSMS = txShareSMS;
    this.txShareWhatsApp = txShareWhatsApp;
    this.webShareDetails = webShareDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefSlideUpShareProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams, so whoever adds the
    // view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefSlideUpShareProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater builds LayoutParams from it without
    // attaching. Attaching is done by addView below, so the returned root is always the inflated
    // view and never the parent.
    View root = inflater.inflate(R.layout.ref_slide_up_share_product, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefSlideUpShareProductBinding bind(@NonNull View rootView) {
    // This cast throws ClassCastException if the layout root is not a RelativeLayout.
    RelativeLayout contentSlideUpShareView = (RelativeLayout) rootView;

    int id;
    // id is set before each lookup, so at the first null the code after this block names that
    // view. The lookups run in this fixed order, so only the first missing view is reported. The
    // label and the later String share the name missingId, which Java allows because labels have
    // their own namespace.
    missingId: {
      id = R.id.etShareAmount;
      EditText etShareAmount = rootView.findViewById(R.id.etShareAmount);
      if (etShareAmount == null) {
        break missingId;
      }

      id = R.id.imageShareClose;
      ImageView imageShareClose = rootView.findViewById(R.id.imageShareClose);
      if (imageShareClose == null) {
        break missingId;
      }

      id = R.id.liShareSMS;
      LinearLayout liShareSMS = rootView.findViewById(R.id.liShareSMS);
      if (liShareSMS == null) {
        break missingId;
      }

      id = R.id.liShareWhatsApp;
      LinearLayout liShareWhatsApp = rootView.findViewById(R.id.liShareWhatsApp);
      if (liShareWhatsApp == null) {
        break missingId;
      }

      id = R.id.slideView;
      LinearLayout slideView = rootView.findViewById(R.id.slideView);
      if (slideView == null) {
        break missingId;
      }

      id = R.id.txShareActualPrice;
      TextView txShareActualPrice = rootView.findViewById(R.id.txShareActualPrice);
      if (txShareActualPrice == null) {
        break missingId;
      }

      id = R.id.txShareMaxSellingPrice;
      TextView txShareMaxSellingPrice = rootView.findViewById(R.id.txShareMaxSellingPrice);
      if (txShareMaxSellingPrice == null) {
        break missingId;
      }

      id = R.id.txShareProductName;
      TextView txShareProductName = rootView.findViewById(R.id.txShareProductName);
      if (txShareProductName == null) {
        break missingId;
      }

      id = R.id.txShareProfitPerPiece;
      TextView txShareProfitPerPiece = rootView.findViewById(R.id.txShareProfitPerPiece);
      if (txShareProfitPerPiece == null) {
        break missingId;
      }

      id = R.id.txShareProfitPrice;
      TextView txShareProfitPrice = rootView.findViewById(R.id.txShareProfitPrice);
      if (txShareProfitPrice == null) {
        break missingId;
      }

      id = R.id.txShareSMS;
      TextView txShareSMS = rootView.findViewById(R.id.txShareSMS);
      if (txShareSMS == null) {
        break missingId;
      }

      id = R.id.txShareWhatsApp;
      TextView txShareWhatsApp = rootView.findViewById(R.id.txShareWhatsApp);
      if (txShareWhatsApp == null) {
        break missingId;
      }

      id = R.id.webShareDetails;
      WebView webShareDetails = rootView.findViewById(R.id.webShareDetails);
      if (webShareDetails == null) {
        break missingId;
      }

      // This line is reached only when all thirteen lookups found a view.
      return new RefSlideUpShareProductBinding((RelativeLayout) rootView,
          contentSlideUpShareView, etShareAmount, imageShareClose, liShareSMS, liShareWhatsApp,
          slideView, txShareActualPrice, txShareMaxSellingPrice, txShareProductName,
          txShareProfitPerPiece, txShareProfitPrice, txShareSMS, txShareWhatsApp, webShareDetails);
    }
    // This line is reached only through a break, so id still holds the lookup that failed. For
    // example, if webShareDetails is missing after twelve views were found, its full resource name
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

import in.myinnos.imagesliderwithswipeslibrary.SliderLayout;

/**
 * Binding for the act_catlog_amazon_order_new layout. All sixteen view fields are non-null because
 * only bind constructs it, after every lookup succeeds.
 */
public final class ActCatlogAmazonOrderNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnPlaceOrder;

  @NonNull
  public final ImageView imgAmazon;

  @NonNull
  public final ImageView imgPostImage;

  @NonNull
  public final LinearLayout liMainLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SliderLayout slider;

  @NonNull
  public final TextView txDeliveryChargers;

  @NonNull
  public final TextView txDescription;

  @NonNull
  public final TextView txFeaturesHeading;

  @NonNull
  public final TextView txMrp;

  @NonNull
  public final TextView txPhoneType;

  @NonNull
  public final TextView txPrice;

  @NonNull
  public final TextView txPriceText;

  @NonNull
  public final TextView txSalesPrice;

  @NonNull
  public final TextView txTime;

  @NonNull
  public final TextView txTitle;

  private ActCatlogAmazonOrderNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnPlaceOrder, @NonNull ImageView imgAmazon,
      @NonNull ImageView imgPostImage, @NonNull LinearLayout liMainLayout,
      @NonNull ScrollView scrollView, @NonNull SliderLayout slider,
      @NonNull TextView txDeliveryChargers, @NonNull TextView txDescription,
      @NonNull TextView txFeaturesHeading, @NonNull TextView txMrp, @NonNull TextView txPhoneType,
      @NonNull TextView txPrice, @NonNull TextView txPriceText, @NonNull TextView txSalesPrice,
      @NonNull TextView txTime, @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.btnPlaceOrder = btnPlaceOrder;
    this.imgAmazon = imgAmazon;
    this.imgPostImage = imgPostImage;
    this.liMainLayout = liMainLayout;
    this.scrollView = scrollView;
    this.slider = slider;
    this.txDeliveryChargers = txDeliveryChargers;
    this.txDescription = txDescription;
    this.txFeaturesHeading = txFeaturesHeading;
    this.txMrp = txMrp;
    this.txPhoneType = txPhoneType;
    this.txPrice = txPrice;
    this.txPriceText = txPriceText;
    this.txSalesPrice = txSalesPrice;
    this.txTime = txTime;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCatlogAmazonOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCatlogAmazonOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; the parent only shapes the root's layout params. A
    // true attachToParent requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.act_catlog_amazon_order_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCatlogAmazonOrderNewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.ViewIds.btnPlaceOrder;
      // The generic findViewById casts to the declared type. A view with this ID but a different
      // class throws ClassCastException here rather than reaching the missing-view error.
      AppCompatButton btnPlaceOrder = rootView.findViewById(R.ViewIds.btnPlaceOrder);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      id = R.ViewIds.imgAmazon;
      ImageView imgAmazon = rootView.findViewById(R.ViewIds.imgAmazon);
      if (imgAmazon == null) {
        break missingId;
      }

      id = R.ViewIds.imgPostImage;
      ImageView imgPostImage = rootView.findViewById(R.ViewIds.imgPostImage);
      if (imgPostImage == null) {
        break missingId;
      }

      id = R.ViewIds.liMainLayout;
      LinearLayout liMainLayout = rootView.findViewById(R.ViewIds.liMainLayout);
      if (liMainLayout == null) {
        break missingId;
      }

      id = R.ViewIds.scrollView;
      ScrollView scrollView = rootView.findViewById(R.ViewIds.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.ViewIds.slider;
      // SliderLayout comes from an external library, but it is cast like the platform views. The
      // layout must declare that class, or a subclass, under this ID.
      SliderLayout slider = rootView.findViewById(R.ViewIds.slider);
      if (slider == null) {
        break missingId;
      }

      id = R.ViewIds.txDeliveryChargers;
      TextView txDeliveryChargers = rootView.findViewById(R.ViewIds.txDeliveryChargers);
      if (txDeliveryChargers == null) {
        break missingId;
      }

      id = R.ViewIds.txDescription;
      TextView txDescription = rootView.findViewById(R.ViewIds.txDescription);
      if (txDescription == null) {
        break missingId;
      }

      id = R.ViewIds.txFeaturesHeading;
      TextView txFeaturesHeading = rootView.findViewById(R.ViewIds.txFeaturesHeading);
      if (txFeaturesHeading == null) {
        break missingId;
      }

      id = R.ViewIds.txMrp;
      TextView txMrp = rootView.findViewById(R.ViewIds.txMrp);
      if (txMrp == null) {
        break missingId;
      }

      id = R.ViewIds.txPhoneType;
      TextView txPhoneType = rootView.findViewById(R.ViewIds.txPhoneType);
      if (txPhoneType == null) {
        break missingId;
      }

      id = R.ViewIds.txPrice;
      TextView txPrice = rootView.findViewById(R.ViewIds.txPrice);
      if (txPrice == null) {
        break missingId;
      }

      id = R.ViewIds.txPriceText;
      // Compared with ActCatlogAmazonOrderBinding, this layout must also provide txPriceText.
      // Checking it between txPrice and txSalesPrice decides which ID is reported when several are
      // missing.
      TextView txPriceText = rootView.findViewById(R.ViewIds.txPriceText);
      if (txPriceText == null) {
        break missingId;
      }

      id = R.ViewIds.txSalesPrice;
      TextView txSalesPrice = rootView.findViewById(R.ViewIds.txSalesPrice);
      if (txSalesPrice == null) {
        break missingId;
      }

      id = R.ViewIds.txTime;
      TextView txTime = rootView.findViewById(R.ViewIds.txTime);
      if (txTime == null) {
        break missingId;
      }

      id = R.ViewIds.txTitle;
      TextView txTitle = rootView.findViewById(R.ViewIds.txTitle);
      if (txTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. A root that is not a RelativeLayout fails
      // this cast.
      return new ActCatlogAmazonOrderNewBinding((RelativeLayout) rootView, btnPlaceOrder, imgAmazon,
          imgPostImage, liMainLayout, scrollView, slider, txDeliveryChargers, txDescription,
          txFeaturesHeading, txMrp, txPhoneType, txPrice, txPriceText, txSalesPrice, txTime,
          txTitle);
    }
    // Only the first missing view in lookup order is reported, even if later views are also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

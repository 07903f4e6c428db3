/*
 * Wraps the sixteen views of the act_catlog_amazon_order_new layout in final, typed fields, among
 * them a SliderLayout image slider, a scroll view, several price and description text views and a
 * place-order button. inflate builds the tree from R.layout.act_catlog_amazon_order_new and always
 * finishes by calling bind. bind can also be called directly on an existing tree. bind looks up
 * each ID in declaration order and constructs the binding only if none is missing. Otherwise it
 * throws on the first absent ID, so a returned binding never holds a null field.
 */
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

  /**
   * Declared with the slider library's SliderLayout type, so the view under R.id.slider must be
   * that class. Otherwise the assignment in bind throws ClassCastException before the null check
   * runs.
   */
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

  /**
   * Like every other field, txPriceText is required: if the layout lacks R.id.txPriceText, bind
   * throws rather than leaving this field null.
   */
  @NonNull
  public final TextView txPriceText;

  @NonNull
  public final TextView txSalesPrice;

  @NonNull
  public final TextView txTime;

  @NonNull
  public final TextView txTitle;

  /**
   * Private, so instances come only from bind, after each of the sixteen views has been found.
   */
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
    // Returns the RelativeLayout passed to bind, the top of the tree that all the fields were
    // searched in.
    return rootView;
  }

  @NonNull
  public static ActCatlogAmazonOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned tree is detached and
    // has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCatlogAmazonOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so root is the inflated layout and
    // not parent. Parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.act_catlog_amazon_order_new, parent, false);
    // attachToParent being true needs a non-null parent, or this line throws NullPointerException.
    // The binding returned is the same either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCatlogAmazonOrderNewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, which skips the constructor call and falls through
    // to the throw. The return inside the block is the only normal exit.
    missingId: {
      id = R.id.btnPlaceOrder;
      AppCompatButton btnPlaceOrder = rootView.findViewById(R.id.btnPlaceOrder);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      id = R.id.imgAmazon;
      ImageView imgAmazon = rootView.findViewById(R.id.imgAmazon);
      if (imgAmazon == null) {
        break missingId;
      }

      id = R.id.imgPostImage;
      ImageView imgPostImage = rootView.findViewById(R.id.imgPostImage);
      if (imgPostImage == null) {
        break missingId;
      }

      id = R.id.liMainLayout;
      LinearLayout liMainLayout = rootView.findViewById(R.id.liMainLayout);
      if (liMainLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.slider;
      // The generic findViewById casts its result to SliderLayout here, so a wrong view class
      // under this ID fails with ClassCastException rather than the missing-view message.
      SliderLayout slider = rootView.findViewById(R.id.slider);
      if (slider == null) {
        break missingId;
      }

      id = R.id.txDeliveryChargers;
      TextView txDeliveryChargers = rootView.findViewById(R.id.txDeliveryChargers);
      if (txDeliveryChargers == null) {
        break missingId;
      }

      id = R.id.txDescription;
      TextView txDescription = rootView.findViewById(R.id.txDescription);
      if (txDescription == null) {
        break missingId;
      }

      id = R.id.txFeaturesHeading;
      TextView txFeaturesHeading = rootView.findViewById(R.id.txFeaturesHeading);
      if (txFeaturesHeading == null) {
        break missingId;
      }

      id = R.id.txMrp;
      TextView txMrp = rootView.findViewById(R.id.txMrp);
      if (txMrp == null) {
        break missingId;
      }

      id = R.id.txPhoneType;
      TextView txPhoneType = rootView.findViewById(R.id.txPhoneType);
      if (txPhoneType == null) {
        break missingId;
      }

      id = R.id.txPrice;
      TextView txPrice = rootView.findViewById(R.id.txPrice);
      if (txPrice == null) {
        break missingId;
      }

      id = R.id.txPriceText;
      // If txPriceText is missing, the first twelve lookups have already succeeded, id now equals
      // R.id.txPriceText, and the three later IDs are never searched.
      TextView txPriceText = rootView.findViewById(R.id.txPriceText);
      if (txPriceText == null) {
        break missingId;
      }

      id = R.id.txSalesPrice;
      TextView txSalesPrice = rootView.findViewById(R.id.txSalesPrice);
      if (txSalesPrice == null) {
        break missingId;
      }

      id = R.id.txTime;
      TextView txTime = rootView.findViewById(R.id.txTime);
      if (txTime == null) {
        break missingId;
      }

      id = R.id.txTitle;
      TextView txTitle = rootView.findViewById(R.id.txTitle);
      if (txTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast. Otherwise bind throws ClassCastException
      // even though every child view was present.
      return new ActCatlogAmazonOrderNewBinding((RelativeLayout) rootView, btnPlaceOrder, imgAmazon,
          imgPostImage, liMainLayout, scrollView, slider, txDeliveryChargers, txDescription,
          txFeaturesHeading, txMrp, txPhoneType, txPrice, txPriceText, txSalesPrice, txTime,
          txTitle);
    }
    // Builds the message from id, which holds the first ID whose lookup returned null.
    // getResourceName gives it in package:id/name form, so a missing txTitle reports
    // package:id/txTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

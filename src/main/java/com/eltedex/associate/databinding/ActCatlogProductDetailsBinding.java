/*
 * Binds the eighteen views of the act_catlog_product_details layout to typed final fields, among
 * them an image slider, a card holding the video views, and the price and description texts. The
 * static inflate methods create the tree from the layout and then call bind. bind can also wrap a
 * tree that was inflated elsewhere. bind looks up each id in a fixed order and throws as soon as
 * one is missing, so a constructed instance always has every view present.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;
import com.eltedex.associate.R;

import in.myinnos.imagesliderwithswipeslibrary.SliderLayout;

public final class ActCatlogProductDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a TextView, so the layout's btAddCart element must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btAddCart;

  @NonNull
  public final AppCompatButton btName;

  /**
   * This field is filled from the id card_view_video, whose name differs from the field name, so a
   * search for one name will not find the other.
   */
  @NonNull
  public final CardView cardViewVideo;

  @NonNull
  public final ImageView imgPostImage;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final LinearLayout liBottomLayout;

  @NonNull
  public final LinearLayout liMainLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SliderLayout slider;

  @NonNull
  public final TextView txDescription;

  @NonNull
  public final TextView txEstimated;

  @NonNull
  public final TextView txEstimatedMessage;

  @NonNull
  public final TextView txFeaturesHeading;

  @NonNull
  public final TextView txMrp;

  @NonNull
  public final TextView txPhoneType;

  @NonNull
  public final TextView txPrice;

  /**
   * Typed as an AppCompatButton, so the txShare element in the layout must be that class or a
   * subclass of it.
   */
  @NonNull
  public final AppCompatButton txShare;

  @NonNull
  public final TextView txTitle;

  /**
   * Private so that every argument has passed bind's null checks; the order of the parameters
   * matches the order of the arguments in bind's return statement.
   */
  private ActCatlogProductDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btAddCart, @NonNull AppCompatButton btName,
      @NonNull CardView cardViewVideo, @NonNull ImageView imgPostImage, @NonNull ImageView imgVideo,
      @NonNull LinearLayout liBottomLayout, @NonNull LinearLayout liMainLayout,
      @NonNull ScrollView scrollView, @NonNull SliderLayout slider,
      @NonNull TextView txDescription, @NonNull TextView txEstimated,
      @NonNull TextView txEstimatedMessage, @NonNull TextView txFeaturesHeading,
      @NonNull TextView txMrp, @NonNull TextView txPhoneType, @NonNull TextView txPrice,
      @NonNull AppCompatButton txShare, @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.btAddCart = btAddCart;
    this.btName = btName;
    this.cardViewVideo = cardViewVideo;
    this.imgPostImage = imgPostImage;
    this.imgVideo = imgVideo;
    this.liBottomLayout = liBottomLayout;
    this.liMainLayout = liMainLayout;
    this.scrollView = scrollView;
    this.slider = slider;
    this.txDescription = txDescription;
    this.txEstimated = txEstimated;
    this.txEstimatedMessage = txEstimatedMessage;
    this.txFeaturesHeading = txFeaturesHeading;
    this.txMrp = txMrp;
    this.txPhoneType = txPhoneType;
    this.txPrice = txPrice;
    this.txShare = txShare;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCatlogProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so layout_ attributes on the root are not yet turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCatlogProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to size the layout params. Attaching is done by hand
    // below, and only when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.act_catlog_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same root is bound whether or not it was attached, so getRoot returns the inflated
    // RelativeLayout in both cases.
    return bind(root);
  }

  @NonNull
  public static ActCatlogProductDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run inside this labeled block; any null breaks straight to the throw after it,
    // skipping construction.
    missingId: {
      id = R.id.btAddCart;
      // The cast is unchecked until run time: if this id belongs to a view that is not a TextView,
      // a ClassCastException is thrown instead of the missing-view error.
      TextView btAddCart = (TextView) rootView.findViewById(id);
      if (btAddCart == null) {
        break missingId;
      }

      id = R.id.btName;
      AppCompatButton btName = (AppCompatButton) rootView.findViewById(id);
      if (btName == null) {
        break missingId;
      }

      // The order of lookups sets which id is reported when several are missing. For example, if
      // both card_view_video and slider are absent, only card_view_video is named.
      id = R.id.card_view_video;
      CardView cardViewVideo = (CardView) rootView.findViewById(id);
      if (cardViewVideo == null) {
        break missingId;
      }

      id = R.id.imgPostImage;
      ImageView imgPostImage = (ImageView) rootView.findViewById(id);
      if (imgPostImage == null) {
        break missingId;
      }

      id = R.id.imgVideo;
      ImageView imgVideo = (ImageView) rootView.findViewById(id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.liBottomLayout;
      LinearLayout liBottomLayout = (LinearLayout) rootView.findViewById(id);
      if (liBottomLayout == null) {
        break missingId;
      }

      id = R.id.liMainLayout;
      LinearLayout liMainLayout = (LinearLayout) rootView.findViewById(id);
      if (liMainLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.slider;
      SliderLayout slider = (SliderLayout) rootView.findViewById(id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.txDescription;
      TextView txDescription = (TextView) rootView.findViewById(id);
      if (txDescription == null) {
        break missingId;
      }

      id = R.id.txEstimated;
      TextView txEstimated = (TextView) rootView.findViewById(id);
      if (txEstimated == null) {
        break missingId;
      }

      id = R.id.txEstimatedMessage;
      TextView txEstimatedMessage = (TextView) rootView.findViewById(id);
      if (txEstimatedMessage == null) {
        break missingId;
      }

      id = R.id.txFeaturesHeading;
      TextView txFeaturesHeading = (TextView) rootView.findViewById(id);
      if (txFeaturesHeading == null) {
        break missingId;
      }

      id = R.id.txMrp;
      TextView txMrp = (TextView) rootView.findViewById(id);
      if (txMrp == null) {
        break missingId;
      }

      id = R.id.txPhoneType;
      TextView txPhoneType = (TextView) rootView.findViewById(id);
      if (txPhoneType == null) {
        break missingId;
      }

      id = R.id.txPrice;
      TextView txPrice = (TextView) rootView.findViewById(id);
      if (txPrice == null) {
        break missingId;
      }

      id = R.id.txShare;
      AppCompatButton txShare = (AppCompatButton) rootView.findViewById(id);
      if (txShare == null) {
        break missingId;
      }

      id = R.id.txTitle;
      TextView txTitle = (TextView) rootView.findViewById(id);
      if (txTitle == null) {
        break missingId;
      }

      // This point is reached only after all eighteen lookups succeed; the cast further requires
      // the root to be a RelativeLayout.
      return new ActCatlogProductDetailsBinding((RelativeLayout) rootView, btAddCart, btName,
          cardViewVideo, imgPostImage, imgVideo, liBottomLayout, liMainLayout, scrollView, slider,
          txDescription, txEstimated, txEstimatedMessage, txFeaturesHeading, txMrp, txPhoneType,
          txPrice, txShare, txTitle);
    }
    // Because id was last set just before the failed lookup, the message names exactly that view,
    // such as package:id/txMrp when txMrp is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the act_catlog_product_images layout, exposing its image slider and title text as typed
 * fields. inflate builds the tree and passes it to bind, which fails on the first missing view and
 * otherwise returns an unchanging instance.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;
import com.eltedex.associate.R;

import in.myinnos.imagesliderwithswipeslibrary.SliderLayout;

public final class ActCatlogProductImagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SliderLayout slider;

  @NonNull
  public final TextView txTitle;

  private ActCatlogProductImagesBinding(@NonNull RelativeLayout rootView,
      @NonNull SliderLayout slider, @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.slider = slider;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCatlogProductImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is unattached and its layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCatlogProductImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens just after, and when
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.act_catlog_product_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCatlogProductImagesBinding bind(@NonNull View rootView) {
    int id;
    // A missing slider breaks out before txTitle is looked up, so only the slider id is reported.
    missingId: {
      id = R.id.slider;
      SliderLayout slider = (SliderLayout) rootView.findViewById(id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.txTitle;
      TextView txTitle = (TextView) rootView.findViewById(id);
      if (txTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActCatlogProductImagesBinding((RelativeLayout) rootView, slider, txTitle);
    }
    // The id left from the failed lookup is turned into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the act_ngo_base_view layout, whose root is a LinearLayout, exposing two ImageViews, two
 * RelativeLayouts and a TextView. Both inflate overloads lead to bind, which finds each child by
 * ID in field order. bind either returns a complete binding or throws a NullPointerException
 * naming the first ID not found.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;
import com.eltedex.associate.R;

public final class ActNgoBaseViewBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBG1;

  @NonNull
  public final ImageView imgBG2;

  @NonNull
  public final RelativeLayout rlBA;

  @NonNull
  public final RelativeLayout rlEmpolyee;

  @NonNull
  public final TextView txMessage;

  private ActNgoBaseViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBG1,
      @NonNull ImageView imgBG2, @NonNull RelativeLayout rlBA, @NonNull RelativeLayout rlEmpolyee,
      @NonNull TextView txMessage) {
    this.rootView = rootView;
    this.imgBG1 = imgBG1;
    this.imgBG2 = imgBG2;
    this.rlBA = rlBA;
    this.rlEmpolyee = rlEmpolyee;
    this.txMessage = txMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNgoBaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNgoBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only informs the root's layout parameters. The addView
    // below does the attaching and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_ngo_base_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNgoBaseViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // id is overwritten before each lookup, so after a break it holds the failing ID. For example,
    // with imgBG1 and imgBG2 found but rlBA absent, getResourceName below reports rlBA's resource
    // name.
    missingId: {
      id = R.id.imgBG1;
      ImageView imgBG1 = rootView.findViewById(id);
      if (imgBG1 == null) {
        break missingId;
      }

      id = R.id.imgBG2;
      ImageView imgBG2 = rootView.findViewById(id);
      if (imgBG2 == null) {
        break missingId;
      }

      id = R.id.rlBA;
      RelativeLayout rlBA = rootView.findViewById(id);
      if (rlBA == null) {
        break missingId;
      }

      id = R.id.rlEmpolyee;
      RelativeLayout rlEmpolyee = rootView.findViewById(id);
      if (rlEmpolyee == null) {
        break missingId;
      }

      id = R.id.txMessage;
      TextView txMessage = rootView.findViewById(id);
      if (txMessage == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all five lookups, so a root of another type raises
      // ClassCastException rather than the missing-view message.
      return new ActNgoBaseViewBinding((LinearLayout) rootView, imgBG1, imgBG2, rlBA, rlEmpolyee,
          txMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

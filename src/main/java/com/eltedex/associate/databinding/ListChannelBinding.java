/*
 * Binds the list_channel layout to four required children exposed as public final fields. inflate
 * builds the tree and hands the root to bind, which finds each child in a fixed order. It throws a
 * NullPointerException naming the first missing id, so a returned binding never holds null.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ListChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView txCategory;

  @NonNull
  public final TextView txChannelName;

  @NonNull
  public final TextView txNumber;

  /**
   * Private, so bind is the only source of instances.
   */
  private ListChannelBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLogo,
      @NonNull TextView txCategory, @NonNull TextView txChannelName, @NonNull TextView txNumber) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.txCategory = txCategory;
    this.txChannelName = txChannelName;
    this.txNumber = txNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching via addView keeps root the inflated view bind needs;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListChannelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name below.
    int id;
    missingId: {
      // First in the order, so imgLogo is reported before any other missing id.
      id = R.id.imgLogo;
      ImageView imgLogo = rootView.findViewById(R.id.imgLogo);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txCategory;
      TextView txCategory = rootView.findViewById(R.id.txCategory);
      if (txCategory == null) {
        break missingId;
      }

      id = R.id.txChannelName;
      TextView txChannelName = rootView.findViewById(R.id.txChannelName);
      if (txChannelName == null) {
        break missingId;
      }

      id = R.id.txNumber;
      TextView txNumber = rootView.findViewById(R.id.txNumber);
      if (txNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new ListChannelBinding((LinearLayout) rootView, imgLogo, txCategory, txChannelName,
          txNumber);
    }
    // If only txNumber is absent, three lookups pass and id holds R.id.txNumber, named as
    // package:id/txNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

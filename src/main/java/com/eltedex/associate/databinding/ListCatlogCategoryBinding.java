/*
 * Binds the list_catlog_category layout to five required children held in public final fields.
 * inflate builds the tree and passes its root to bind, which searches in a fixed order. It throws
 * a NullPointerException naming the first id it cannot find, so a returned binding holds no null
 * view.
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

public final class ListCatlogCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBG;

  @NonNull
  public final TextView txId;

  @NonNull
  public final TextView txName;

  @NonNull
  public final TextView txSubHeading;

  @NonNull
  public final TextView txTag;

  /**
   * Private, so every instance comes from bind after all five views were found.
   */
  private ListCatlogCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBG,
      @NonNull TextView txId, @NonNull TextView txName, @NonNull TextView txSubHeading,
      @NonNull TextView txTag) {
    this.rootView = rootView;
    this.imgBG = imgBG;
    this.txId = txId;
    this.txName = txName;
    this.txSubHeading = txSubHeading;
    this.txTag = txTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCatlogCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no LayoutParams taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCatlogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps root the inflated view that bind
    // requires; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.list_catlog_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCatlogCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name below.
    int id;
    missingId: {
      // imgBG is looked up first, so it is reported ahead of any other missing id.
      id = R.id.imgBG;
      ImageView imgBG = rootView.findViewById(R.id.imgBG);
      if (imgBG == null) {
        break missingId;
      }

      id = R.id.txId;
      TextView txId = rootView.findViewById(R.id.txId);
      if (txId == null) {
        break missingId;
      }

      id = R.id.txName;
      TextView txName = rootView.findViewById(R.id.txName);
      if (txName == null) {
        break missingId;
      }

      id = R.id.txSubHeading;
      TextView txSubHeading = rootView.findViewById(R.id.txSubHeading);
      if (txSubHeading == null) {
        break missingId;
      }

      id = R.id.txTag;
      TextView txTag = rootView.findViewById(R.id.txTag);
      if (txTag == null) {
        break missingId;
      }

      // Reached only once all five lookups returned views; the cast needs a LinearLayout root.
      return new ListCatlogCategoryBinding((LinearLayout) rootView, imgBG, txId, txName,
          txSubHeading, txTag);
    }
    // If txTag alone is absent, four lookups succeed and id holds R.id.txTag, reported as
    // package:id/txTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

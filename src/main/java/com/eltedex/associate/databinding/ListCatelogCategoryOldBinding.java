/*
 * Binds the list_catelog_category_old layout to six required children held in public final fields.
 * inflate builds the tree and passes its root to bind, which looks each child up in a fixed order.
 * It throws a NullPointerException naming the first missing id, so no partly filled binding
 * escapes.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ListCatelogCategoryOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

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
   * Private, so instances exist only after bind found all six views.
   */
  private ListCatelogCategoryOldBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imgBG, @NonNull TextView txId,
      @NonNull TextView txName, @NonNull TextView txSubHeading, @NonNull TextView txTag) {
    this.rootView = rootView;
    this.cardView = cardView;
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
  public static ListCatelogCategoryOldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root's layout_ attributes yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCatelogCategoryOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView rather than the inflater keeps root the inflated view for bind; a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.list_catelog_category_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCatelogCategoryOldBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name below.
    int id;
    missingId: {
      // The first lookup also decides which id is reported when several are missing.
      id = R.id.card_view;
      CardView card_view = rootView.findViewById(R.id.card_view);
      if (card_view == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException unless the root of the layout is a LinearLayout.
      return new ListCatelogCategoryOldBinding((LinearLayout) rootView, card_view, imgBG, txId,
          txName, txSubHeading, txTag);
    }
    // With txSubHeading absent, four lookups succeed and id holds R.id.txSubHeading, named in the
    // message as package:id/txSubHeading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

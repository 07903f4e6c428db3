/*
 * Binds the list_fmcg_create layout, giving callers its LinearLayout root plus a card, a delete
 * image, an inner LinearLayout and four text views as final fields. inflate builds the view tree
 * and delegates to bind. bind resolves seven IDs in a fixed order and either builds the holder or
 * throws, naming the first absent ID. Callers read the fields directly and use getRoot for the
 * view to show or add to a container.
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

public final class ListFmcgCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout liOrder;

  @NonNull
  public final TextView txId;

  @NonNull
  public final TextView txProductName;

  @NonNull
  public final TextView txProductPrice;

  @NonNull
  public final TextView txProductQuantity;

  /**
   * Private so bind is the only way to an instance, which means every field passed its null check
   * before being stored.
   */
  private ListFmcgCreateBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgDelete, @NonNull LinearLayout liOrder, @NonNull TextView txId,
      @NonNull TextView txProductName, @NonNull TextView txProductPrice,
      @NonNull TextView txProductQuantity) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgDelete = imgDelete;
    this.liOrder = liOrder;
    this.txId = txId;
    this.txProductName = txProductName;
    this.txProductPrice = txProductPrice;
    this.txProductQuantity = txProductQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFmcgCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, so the
    // returned view is detached and gets default layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFmcgCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true the view is added
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_fmcg_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFmcgCreateBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches rootView and its descendants; the seven IDs are checked in order, so
    // only the earliest gap is reported, e.g. a layout lacking both imgDelete and txId reports
    // imgDelete.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.liOrder;
      LinearLayout liOrder = rootView.findViewById(id);
      if (liOrder == null) {
        break missingId;
      }

      id = R.id.txId;
      TextView txId = rootView.findViewById(id);
      if (txId == null) {
        break missingId;
      }

      id = R.id.txProductName;
      TextView txProductName = rootView.findViewById(id);
      if (txProductName == null) {
        break missingId;
      }

      id = R.id.txProductPrice;
      TextView txProductPrice = rootView.findViewById(id);
      if (txProductPrice == null) {
        break missingId;
      }

      id = R.id.txProductQuantity;
      TextView txProductQuantity = rootView.findViewById(id);
      if (txProductQuantity == null) {
        break missingId;
      }

      return new ListFmcgCreateBinding((LinearLayout) rootView, cardView, imgDelete, liOrder, txId,
          txProductName, txProductPrice, txProductQuantity);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, so
    // the absent view can be found by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

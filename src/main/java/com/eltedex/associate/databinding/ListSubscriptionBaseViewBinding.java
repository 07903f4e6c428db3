/*
 * Gives typed access to the list_subscription_base_view layout: a card, one image, an inner
 * LinearLayout and four text views. Both inflate overloads funnel into bind. bind checks each of
 * the seven ids in turn and builds the binding only when all are found; otherwise it throws with
 * the missing view's resource name.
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

public final class ListSubscriptionBaseViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgPrice;

  @NonNull
  public final LinearLayout liOrder;

  @NonNull
  public final TextView txId;

  @NonNull
  public final TextView txSubMessage;

  @NonNull
  public final TextView txSubText;

  @NonNull
  public final TextView txTitle;

  /**
   * Reached only from bind, which has already rejected any null view, so the fields need no checks
   * of their own.
   */
  private ListSubscriptionBaseViewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imgPrice, @NonNull LinearLayout liOrder,
      @NonNull TextView txId, @NonNull TextView txSubMessage, @NonNull TextView txSubText,
      @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgPrice = imgPrice;
    this.liOrder = liOrder;
    this.txId = txId;
    this.txSubMessage = txSubMessage;
    this.txSubText = txSubText;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSubscriptionBaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the bound view tree; if attachToParent is true, the root has also been added to
   * parent.
   */
  @NonNull
  public static ListSubscriptionBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root, while a non-null parent still
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.list_subscription_base_view, parent, false);
    // Needs a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id is reported. If both txSubText and txTitle are absent,
   * only txSubText is named, because the search stops there.
   */
  @NonNull
  public static ListSubscriptionBaseViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the throw, with
    // id still holding the view that failed.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgPrice;
      ImageView imgPrice = rootView.findViewById(R.id.imgPrice);
      if (imgPrice == null) {
        break missingId;
      }

      id = R.id.liOrder;
      LinearLayout liOrder = rootView.findViewById(R.id.liOrder);
      if (liOrder == null) {
        break missingId;
      }

      id = R.id.txId;
      TextView txId = rootView.findViewById(R.id.txId);
      if (txId == null) {
        break missingId;
      }

      id = R.id.txSubMessage;
      TextView txSubMessage = rootView.findViewById(R.id.txSubMessage);
      if (txSubMessage == null) {
        break missingId;
      }

      id = R.id.txSubText;
      TextView txSubText = rootView.findViewById(R.id.txSubText);
      if (txSubText == null) {
        break missingId;
      }

      id = R.id.txTitle;
      TextView txTitle = rootView.findViewById(R.id.txTitle);
      if (txTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other type throws ClassCastException at this cast,
      // after all child lookups have passed.
      return new ListSubscriptionBaseViewBinding((LinearLayout) rootView, cardView, imgPrice,
          liOrder, txId, txSubMessage, txSubText, txTitle);
    }
    // Turns the numeric id into its full name, such as the package name followed by :id/imgPrice,
    // so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

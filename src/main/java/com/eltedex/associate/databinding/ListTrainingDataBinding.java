/*
 * Holds typed references to the views of the list_training_data layout: a RelativeLayout root, a
 * card, an arrow image, two linear layouts and five text views. An instance can be built in two
 * ways. The inflate methods create the layout and then call bind, or a caller can pass an existing
 * root to bind directly. bind finds each child by id and throws a NullPointerException naming the
 * first id it cannot find. The finished object never changes, so the views are looked up once and
 * then read from the public fields.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ListTrainingDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout liMainLayout;

  @NonNull
  public final LinearLayout liOrder;

  @NonNull
  public final TextView txCurrentStatus;

  @NonNull
  public final TextView txCustomerName;

  @NonNull
  public final TextView txId;

  @NonNull
  public final TextView txProductName;

  @NonNull
  public final TextView txStatus;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already been
   * checked non-null before it is stored here.
   */
  private ListTrainingDataBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgArrow, @NonNull LinearLayout liMainLayout,
      @NonNull LinearLayout liOrder, @NonNull TextView txCurrentStatus,
      @NonNull TextView txCustomerName, @NonNull TextView txId, @NonNull TextView txProductName,
      @NonNull TextView txStatus) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgArrow = imgArrow;
    this.liMainLayout = liMainLayout;
    this.liOrder = liOrder;
    this.txCurrentStatus = txCurrentStatus;
    this.txCustomerName = txCustomerName;
    this.txId = txId;
    this.txProductName = txProductName;
    this.txStatus = txStatus;
  }

  /**
   * Returns the outermost inflated view, the one a caller adds to a hierarchy; the child fields
   * all sit somewhere beneath it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the root's own
   * layout_width and layout_height attributes are not applied at this point.
   */
  @NonNull
  public static ListTrainingDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTrainingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create LayoutParams that match it;
    // attachToRoot stays false so that attaching happens in just one place, on the next lines.
    View root = inflater.inflate(R.layout.list_training_data, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTrainingDataBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // In this labeled block, each break jumps to the error code after the block with id still set
    // to the view that failed, while a full pass returns from inside the block.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.liMainLayout;
      LinearLayout liMainLayout = rootView.findViewById(id);
      if (liMainLayout == null) {
        break missingId;
      }

      id = R.id.liOrder;
      LinearLayout liOrder = rootView.findViewById(id);
      if (liOrder == null) {
        break missingId;
      }

      id = R.id.txCurrentStatus;
      TextView txCurrentStatus = rootView.findViewById(id);
      if (txCurrentStatus == null) {
        break missingId;
      }

      id = R.id.txCustomerName;
      TextView txCustomerName = rootView.findViewById(id);
      if (txCustomerName == null) {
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

      id = R.id.txStatus;
      TextView txStatus = rootView.findViewById(id);
      if (txStatus == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a RelativeLayout fails here with a
      // ClassCastException instead of the missing-id error.
      return new ListTrainingDataBinding((RelativeLayout) rootView, cardView, imgArrow,
          liMainLayout, liOrder, txCurrentStatus, txCustomerName, txId, txProductName, txStatus);
    }
    // getResourceName turns the numeric id into its readable resource name for the message. For
    // example, if both txId and txStatus are absent, txId is checked first and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

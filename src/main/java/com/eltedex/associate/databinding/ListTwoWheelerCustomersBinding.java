/*
 * Binds the list_two_wheeler_customers layout, a RelativeLayout root holding a card, an arrow
 * image and six text views, to one immutable object with a public field per view. Both inflate
 * methods create the view tree and pass it to bind. bind can also be called on a tree created some
 * other way, and it walks the eight required ids in a fixed order. A failed lookup stops the walk
 * and throws a NullPointerException carrying that id's resource name, so no partly filled binding
 * is ever returned.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ListTwoWheelerCustomersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView txACall;

  @NonNull
  public final TextView txCurrentStatus;

  @NonNull
  public final TextView txCustomerName;

  @NonNull
  public final TextView txExpiryDate;

  @NonNull
  public final TextView txId;

  @NonNull
  public final TextView txProviderName;

  /**
   * Only bind calls this, after it has confirmed every view exists, so the non-null promise on the
   * public fields holds for every instance.
   */
  private ListTwoWheelerCustomersBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imgArrow, @NonNull TextView txACall,
      @NonNull TextView txCurrentStatus, @NonNull TextView txCustomerName,
      @NonNull TextView txExpiryDate, @NonNull TextView txId, @NonNull TextView txProviderName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgArrow = imgArrow;
    this.txACall = txACall;
    this.txCurrentStatus = txCurrentStatus;
    this.txCustomerName = txCustomerName;
    this.txExpiryDate = txExpiryDate;
    this.txId = txId;
    this.txProviderName = txProviderName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a container. The root gets no LayoutParams from a parent, and
   * nothing is attached.
   */
  @NonNull
  public static ListTwoWheelerCustomersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTwoWheelerCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that container
    // without adding it yet.
    View root = inflater.inflate(R.layout.list_two_wheeler_customers, parent, false);
    // A true flag with a null parent would reach addView on null, so callers that attach must also
    // supply the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTwoWheelerCustomersBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any break leaves id holding the value assigned just before it, and the code after the block
    // uses that value to build the error message.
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

      // The lookup order is the order of the checks, so it decides which id is reported when more
      // than one view is absent.
      id = R.id.txACall;
      TextView txACall = rootView.findViewById(id);
      if (txACall == null) {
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

      id = R.id.txExpiryDate;
      TextView txExpiryDate = rootView.findViewById(id);
      if (txExpiryDate == null) {
        break missingId;
      }

      id = R.id.txId;
      TextView txId = rootView.findViewById(id);
      if (txId == null) {
        break missingId;
      }

      id = R.id.txProviderName;
      TextView txProviderName = rootView.findViewById(id);
      if (txProviderName == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout, and any other type throws a
      // ClassCastException here.
      return new ListTwoWheelerCustomersBinding((RelativeLayout) rootView, cardView, imgArrow,
          txACall, txCurrentStatus, txCustomerName, txExpiryDate, txId, txProviderName);
    }
    // The exception message joins the fixed prefix with the resource name, for example the name of
    // txACall if that was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

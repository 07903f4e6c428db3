/*
 * Binds the views of an inflated list_search_billing_units layout: a LinearLayout root, a CardView
 * and three TextViews. The inflate overloads build the tree and pass it to bind, which looks up
 * the four required children in a fixed order and either returns a binding or throws a
 * NullPointerException naming the first absent view. Fields are final and set only through the
 * private constructor.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ListSearchBillingUnitsBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it as a LinearLayout, narrowing the View type of the ViewBinding
   * interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView txId;

  @NonNull
  public final TextView txName;

  @NonNull
  public final TextView txRegisterBy;

  private ListSearchBillingUnitsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull TextView txId, @NonNull TextView txName,
      @NonNull TextView txRegisterBy) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.txId = txId;
    this.txName = txName;
    this.txRegisterBy = txRegisterBy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSearchBillingUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so no layout params are derived for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSearchBillingUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params at this point; attaching waits for the explicit addView,
    // which runs only when attachToParent is true and throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.list_search_billing_units, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSearchBillingUnitsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Order is card_view, txId, txName, txRegisterBy; with txName missing, id holds R.id.txName at
    // the break and txRegisterBy is not searched.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(R.id.card_view);
      if (cardView == null) {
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

      id = R.id.txRegisterBy;
      TextView txRegisterBy = rootView.findViewById(R.id.txRegisterBy);
      if (txRegisterBy == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast requires the bound view to be a LinearLayout.
      return new ListSearchBillingUnitsBinding((LinearLayout) rootView, cardView, txId, txName,
          txRegisterBy);
    }
    // Maps the id left by the break to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

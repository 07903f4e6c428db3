/*
 * Binds the views of an inflated list_recharge_base layout, a LinearLayout holding a CardView, an
 * ImageView and two TextViews, to final fields. Inflation always goes through bind, which resolves
 * the four children by id in declaration order and throws on the first one that is absent. The
 * binding keeps no state beyond these references.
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

public final class ListRechargeBaseBinding implements ViewBinding {
  /**
   * Private root returned by getRoot as a LinearLayout rather than the plain View of the
   * ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgBG;

  @NonNull
  public final TextView txId;

  @NonNull
  public final TextView txTitle;

  private ListRechargeBaseBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgBG, @NonNull TextView txId, @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgBG = imgBG;
    this.txId = txId;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRechargeBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRechargeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never done by the inflater itself; the parent only supplies layout params here,
    // and the root is added in the next step when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_recharge_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRechargeBaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run card_view, imgBG, txId, txTitle; if card_view and imgBG exist but txId is
    // missing, id equals R.id.txId at the break and txTitle is not checked.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(R.id.card_view);
      if (cardView == null) {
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

      id = R.id.txTitle;
      TextView txTitle = rootView.findViewById(R.id.txTitle);
      if (txTitle == null) {
        break missingId;
      }

      // All four children were found; the cast requires the given view itself to be a
      // LinearLayout.
      return new ListRechargeBaseBinding((LinearLayout) rootView, cardView, imgBG, txId, txTitle);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

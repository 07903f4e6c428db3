/*
 * Binds R.layout.act_customer_details, exposing eleven child views (a CardView, an ImageView, a
 * LinearLayout, a GridView, a ScrollView and six TextViews) plus its RelativeLayout root. Callers
 * either use inflate, which inflates unattached, optionally adds the result to parent and calls
 * bind, or call bind on a tree they already have. bind checks the IDs in field order and throws on
 * the first absent one, so no returned binding has a null field.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;
import com.eltedex.associate.R;

public final class ActCustomerDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved from R.id.card_view, not an ID spelled like the field, so a rename on either side
   * must be mirrored in bind.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgBG;

  @NonNull
  public final LinearLayout liMainLayout;

  /**
   * Typed GridView, so the view under R.id.listView must be a GridView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GridView listView;

  /**
   * A ScrollView found by ID inside the root. It cannot be the root object itself, since the root
   * must cast to RelativeLayout.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txLaunguage;

  @NonNull
  public final TextView txMessage;

  @NonNull
  public final TextView txName;

  @NonNull
  public final TextView txPhone;

  @NonNull
  public final TextView txVerified;

  @NonNull
  public final TextView txVillage;

  private ActCustomerDetailsBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgBG, @NonNull LinearLayout liMainLayout, @NonNull GridView listView,
      @NonNull ScrollView scrollView, @NonNull TextView txLaunguage, @NonNull TextView txMessage,
      @NonNull TextView txName, @NonNull TextView txPhone, @NonNull TextView txVerified,
      @NonNull TextView txVillage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgBG = imgBG;
    this.liMainLayout = liMainLayout;
    this.listView = listView;
    this.scrollView = scrollView;
    this.txLaunguage = txLaunguage;
    this.txMessage = txMessage;
    this.txName = txName;
    this.txPhone = txPhone;
    this.txVerified = txVerified;
    this.txVillage = txVillage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.act_customer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCustomerDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported by name.
    int id;
    // Example: if card_view through listView are found but scrollView is missing, id is
    // R.id.scrollView at the break and the thrown message names that ID.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgBG;
      ImageView imgBG = rootView.findViewById(id);
      if (imgBG == null) {
        break missingId;
      }

      id = R.id.liMainLayout;
      LinearLayout liMainLayout = rootView.findViewById(id);
      if (liMainLayout == null) {
        break missingId;
      }

      id = R.id.listView;
      GridView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txLaunguage;
      TextView txLaunguage = rootView.findViewById(id);
      if (txLaunguage == null) {
        break missingId;
      }

      id = R.id.txMessage;
      TextView txMessage = rootView.findViewById(id);
      if (txMessage == null) {
        break missingId;
      }

      id = R.id.txName;
      TextView txName = rootView.findViewById(id);
      if (txName == null) {
        break missingId;
      }

      id = R.id.txPhone;
      TextView txPhone = rootView.findViewById(id);
      if (txPhone == null) {
        break missingId;
      }

      id = R.id.txVerified;
      TextView txVerified = rootView.findViewById(id);
      if (txVerified == null) {
        break missingId;
      }

      id = R.id.txVillage;
      TextView txVillage = rootView.findViewById(id);
      if (txVillage == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The argument order must match the
      // constructor, because seven of the parameters differ only by position among same-typed
      // TextViews and the rest.
      return new ActCustomerDetailsBinding((RelativeLayout) rootView, cardView, imgBG,
          liMainLayout, listView, scrollView, txLaunguage, txMessage, txName, txPhone, txVerified,
          txVillage);
    }
    // getResourceName converts the id into its package:type/entry form. It throws
    // Resources.NotFoundException for an id that rootView's resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
